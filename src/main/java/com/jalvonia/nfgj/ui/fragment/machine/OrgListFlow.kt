/*
 * Wraps a single getOrgList call in a cold flow; the unchecked cast types its result as a response
 * holding a list of organizations.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.bean.OrganizationProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun VehicleAddFragment.orgListFlow(): Flow<BaseResponse<List<OrganizationProtocol>>> {
    return flow {
        emit(RetrofitFactory.get().getOrgList() as BaseResponse<List<OrganizationProtocol>>)
    }
}
