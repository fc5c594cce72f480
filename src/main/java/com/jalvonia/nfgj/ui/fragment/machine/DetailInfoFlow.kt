package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds a cold flow that, each time it is collected, fetches the detail for the fragment's
 * vehicleId once and emits that single response.
 */
fun VehicleAddFragment.detailInfoFlow(): Flow<BaseResponse<AgrialMachineDetailProtocol>> {
    return flow {
        emit(RetrofitFactory.get().getAgrialMachineUpdateDetailInfo(vehicleId))
    }
}
