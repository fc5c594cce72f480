/*
 * Emits the one add-staff response for a body the caller has built. The request runs again on each
 * collection.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

internal fun addStaffFlow(body: RequestBody): Flow<BaseResponse<Any>> = flow {
    val service = RetrofitFactory.get()
    emit(service.addStaff(body))
}
