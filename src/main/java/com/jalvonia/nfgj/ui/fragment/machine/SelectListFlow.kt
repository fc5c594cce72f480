package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a cold flow that, each time it is collected, requests the select list for type once and
 * emits the response, cast to a list of options.
 */
fun VehicleAddFragment.selectListFlow(type: String): Flow<BaseResponse<List<CommonPopwuInfo>>> {
    return flow {
        emit(RetrofitFactory.get().getCommonSelectList(type) as BaseResponse<List<CommonPopwuInfo>>)
    }
}
