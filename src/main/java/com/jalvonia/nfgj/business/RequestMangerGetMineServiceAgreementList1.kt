/*
 * Fetches one page of service agreements, optionally filtered by status, and emits the service's
 * response to the given collector.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 服务协议列表
 *
 * @property pageNumber Int 当前页码
 * @property pageSize Int 每页数量
 * @property status Int? 状态
 */
class RequestMangerGetMineServiceAgreementList1(
    private val pageNumber: Int,
    private val pageSize: Int,
    private val status: Int?,
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CommonList<TownOrganizationProtocol>>>) {

        val service = RetrofitFactory.get()

        val response =
            service.getServiceAgreementList(pageNumber, pageSize, status)

        // Nothing here catches errors, so a failed call throws out of invoke and nothing is
        // emitted.
        collector.emit(response)
    }
}
