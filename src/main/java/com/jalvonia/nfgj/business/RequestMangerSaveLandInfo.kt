/*
 * Wraps land info JSON in an application/json body and emits the server's response, calling the
 * add service when isUpdate is false and the update service otherwise.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseResponse<Any>>.saveLandInfo(strJson: String, isUpdate: Boolean) {

    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), strJson)

    if (!isUpdate) {
        emit(RetrofitFactory.get().addLandInfo(body))
    } else {
        emit(RetrofitFactory.get().updateLandInfo(body))
    }
}
