/*
 * Fetches organization authentication info for requestId and emits the response unchanged; it
 * returns the same AuthOrgProtocol type as the personal lookup but calls getOrgAuthInfo.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取组织机构认证信息
 *
 * @property requestId Long
 */
class RequestMangerGetOrgOrPersionnalAuthInfo3(
    private val requestId: Long
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<AuthOrgProtocol>>
    ) {

        val service = RetrofitFactory.get()

        val response = service.getOrgAuthInfo(requestId)

        collector.emit(response)
    }
}
