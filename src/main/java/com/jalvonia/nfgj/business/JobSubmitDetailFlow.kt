/*
 * Emits the given response unchanged, once, each time the flow is collected; no request or mapping
 * happens here.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.flow

internal fun jobSubmitDetailFlow(curResponse: BaseResponse<CommonList<LandWorkProtocol>>) = flow<BaseResponse<CommonList<LandWorkProtocol>>> {
    emit(curResponse)
}
