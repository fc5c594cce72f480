/*
 * Rebinds a land work record to a contract by id and version, returning a cold Flow that emits one
 * server response per collection.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * @description 承包地地块劳作重新绑定合同
 * @param landWorkId
 * @param contractId
 * @param landWorkVersion
 * @return [Flow<BaseResponse<Any>>]
 */
fun workReBindContractInfo(
    landWorkId: Long,
    contractId: Long,
    landWorkVersion: Int
): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    // The three arguments pass to the request unchanged.
    emit(service.doReBindContract(landWorkId, contractId, landWorkVersion))
}
