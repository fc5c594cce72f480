/*
 * Posts a work report body through a cold Flow, so the request runs each time the Flow is
 * collected.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * @description 上传承包地地块劳作上报信息
 * @param body
 * @return [Flow<BaseResponse<Any>>]
 */
fun uploadContractWorkReportInfo(body: RequestBody): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    // A thrown request error ends the Flow without any emission.
    emit(service.doContractWorkReport(body))
}
