/*
 * Wraps the signing JSON in an application/json body and emits the single contract-signing
 * response. Each collection of the flow sends the request again.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

internal fun doContractSigningFlow(strJson: String): Flow<BaseResponse<Any>> = flow {
    val body = RequestBody.create(MediaType.parse("application/json"), strJson)
    val service = RetrofitFactory.get()
    emit(service.contractSigning(body))
}
