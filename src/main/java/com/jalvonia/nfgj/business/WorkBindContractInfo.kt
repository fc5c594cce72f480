package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * @description 承包地地块劳作绑定合同
 * @param landWorkId
 * @param contractId
 * @param landWorkVersion
 * @return [Flow<BaseResponse<Any>>]
 */
fun workBindContractInfo(
    landWorkId: Long,
    contractId: Long,
    landWorkVersion: Int
): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    // Binds a single land work; the RequestBody overload below sends a batch. Ids and version are
    // passed through unchecked.
    emit(service.doBindContract(landWorkId, contractId, landWorkVersion))
}

/**
 * @description 承包地地块劳作合同批量绑定
 * @param body
 * @return [Flow<BaseResponse<Any>>]
 */
fun workBindContractInfo(
    body: RequestBody
): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    emit(service.doBatchBindContract(body))
}
