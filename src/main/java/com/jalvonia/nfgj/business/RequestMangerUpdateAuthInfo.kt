/*
 * Submits authentication info as a JSON body and emits the server's response; two flags pick one
 * of four calls, covering personal or organization info, each as a first commit or an update.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseResponse<Any>>.updateAuthInfo(
    strJson: String,
    isUpdate: Boolean,
    isPersonal: Boolean
) {

    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), strJson)

    // Example: isUpdate false with isPersonal true calls commitPersonalAuthInfo.
    if (isUpdate) {
        if (isPersonal) {
            emit(RetrofitFactory.get().updatePersonalAuthInfo(body))
        } else {
            emit(RetrofitFactory.get().updateOrgAuthInfo(body))
        }
    } else {

        if (isPersonal) {
            emit(RetrofitFactory.get().commitPersonalAuthInfo(body))
        } else {
            emit(RetrofitFactory.get().commitOrgAuthInfo(body))
        }
    }

}
