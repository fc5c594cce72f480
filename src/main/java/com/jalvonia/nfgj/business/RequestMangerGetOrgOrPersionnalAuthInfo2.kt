/*
 * Fetches personal authentication info for requestId and passes the service response straight to
 * the collector; nothing catches errors, so a failed call throws out of invoke.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取个人认证信息
 *
 * @property requestId 请求ID
 */
class RequestMangerGetOrgOrPersionnalAuthInfo2(
    private val requestId: Long
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<AuthOrgProtocol>>
    ) {
        val service = RetrofitFactory.get()

        // 请求接口数据
        val response = service.getPersonalAuthInfo(requestId)

        collector.emit(response)
    }
}
