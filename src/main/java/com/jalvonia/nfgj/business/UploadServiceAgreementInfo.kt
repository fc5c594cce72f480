/*
 * Uploads service agreement data lazily: the request runs only when the returned Flow is
 * collected, which then emits its response.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * 上传服务协议信息
 */
fun uploadServiceAgreementInfo(body: RequestBody): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    emit(service.doServiceAgreementUpload(body))
}
