/*
 * Sends the request body to the work confirmation endpoint through a cold Flow that emits one
 * server response per collection.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * @description 上传承包地地块劳作确认信息
 * @param body
 * @return [Flow<BaseResponse<Any>>]
 */
fun uploadContractLandWorkConfirmInfo(body: RequestBody): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    // Nothing is sent until collection, and request errors reach the collector.
    emit(service.doContractLandWorkConfirm(body))
}
