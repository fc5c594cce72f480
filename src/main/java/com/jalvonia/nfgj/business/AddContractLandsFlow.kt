/*
 * Wraps the JSON string in an application/json body and sends it to the add-contract-lands call
 * when the flow is collected.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

internal fun addContractLandsFlow(strJson: String): Flow<BaseResponse<Any>> = flow {
    val body = RequestBody.create(MediaType.parse("application/json"), strJson)
    val service = RetrofitFactory.get()
    // Exactly one value is emitted, and any exception from the call reaches the collector.
    emit(service.doAddContractLands(body))
}
