/*
 * Posts a caller-built request body to the given request path to save farming publish info, then
 * emits the server's response.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseResponse<Any>>.publishFarmingInfo(requestPath: String, body: RequestBody) {

    emit(RetrofitFactory.get().saveFarmingPublishInfo(requestPath, body))

}
