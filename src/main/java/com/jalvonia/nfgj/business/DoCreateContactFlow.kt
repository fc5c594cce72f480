/*
 * Emits the one create-contract response for a body the caller has built, and exceptions from the
 * call reach the collector.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

internal fun doCreateContactFlow(body: RequestBody): Flow<BaseResponse<String>> = flow {
    val service = RetrofitFactory.get()
    emit(service.createContract(body))
}
