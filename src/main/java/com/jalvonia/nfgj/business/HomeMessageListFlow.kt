/*
 * Maps a news list response into list-ready InfoProtocol items and wraps the result in a flow that
 * emits it once. Message and status are always copied, while paging fields and items are filled
 * only when the source reports success.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.InfoProtocol
import com.jalvonia.nfgj.http.bean.RefInfoMediasProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun homeMessageListFlow(response: BaseResponse<CommonList<RefInfoMediasProtocol>>): Flow<BaseResponse<CommonList<InfoProtocol>>> {
    val baseResponse = BaseResponse<CommonList<InfoProtocol>>()
    val dataProtocolList = mutableListOf<InfoProtocol>()
    // The result list is created up front, so even a failed response emits a non-null, empty list
    // that callers can read without null checks.
    baseResponse.result = CommonList(dataProtocolList)

    baseResponse.message = response.message
    baseResponse.status = response.status

    if (response.isSuccess()) {
        baseResponse.result.pageSize = response.result.pageSize
        baseResponse.result.pageNumber = response.result.pageNumber
        baseResponse.result.totalRow = response.result.totalRow
        baseResponse.result.totalPage = response.result.totalPage

        if (!response.result.records.isNullOrEmpty()) {
            // 把资讯及其媒体数据转换为列表展示数据，封面取第一个媒体的地址
            response.result.records.forEach {
                val dataProtocol = InfoProtocol()
                dataProtocol.content = it.info.content
                dataProtocol.title = it.info.title
                dataProtocol.createTime = it.info.createTime
                dataProtocol.source = it.info.source
                dataProtocol.url = it.info.url
                if (!it.mediaProtocolList.isNullOrEmpty()) {
                    // Only the first media entry becomes the cover, and items without media keep
                    // coverUrl unset.
                    dataProtocol.coverUrl = it.mediaProtocolList[0].url
                }

                dataProtocolList.add(dataProtocol)
            }
        }

    }

    return flow { emit(baseResponse) }
}
