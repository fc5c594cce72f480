/*
 * Sends the machine JSON as an application/json body and emits one response from either the add
 * call or the update call.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

internal fun agrialMachineAddFlow(strJson: String, isUpdate: Boolean): Flow<BaseResponse<Any>> = flow {
    val body = RequestBody.create(MediaType.parse("application/json"), strJson)
    val service = RetrofitFactory.get()
    // Both branches get the same body, so the JSON must match whichever call the isUpdate flag
    // selects.
    if (!isUpdate) {
        emit(service.agrialMachineAdd(body))
    } else {
        emit(service.agrialMachineUpdate(body))
    }
}
