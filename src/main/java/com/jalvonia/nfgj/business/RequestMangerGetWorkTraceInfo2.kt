/*
 * Fetches work trace data for the given workType and emits the service response to the collector
 * unchanged, with no error handling around the call.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.RefLandWorkWithTraceProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class RequestMangerGetWorkTraceInfo2(
    private val workType: Long
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<RefLandWorkWithTraceProtocol>>) {
        val service = RetrofitFactory.get()

        val response = service.getWorkTraceList(workType)

        collector.emit(response)
    }
}
