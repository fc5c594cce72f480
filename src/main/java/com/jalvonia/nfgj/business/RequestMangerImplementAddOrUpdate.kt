/*
 * Sends a JSON string to the server as an add or an update and emits the one response.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseResponse<Any>>.implementAddOrUpdate(strJson: String, isUpdate: Boolean) {

    // strJson is sent as given, unchecked, typed application/json.
    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), strJson)

    if (!isUpdate) {
        emit(RetrofitFactory.get().implementAdd(body))
    } else {
        emit(RetrofitFactory.get().implementUpdate(body))
    }
}
