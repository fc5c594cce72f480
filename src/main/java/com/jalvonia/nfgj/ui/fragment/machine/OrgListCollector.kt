/*
 * Turns the organization list response into a picker: on success with a non-empty list it shows
 * one option per organization name, and a pick writes that organization's id into the fragment's
 * info and its name into downItem3.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.bean.OrganizationProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OptionPickerDialog
import unnamed.ToastUtil

class OrgListCollector(private val fragment: VehicleAddFragment) : FlowCollector<BaseResponse<List<OrganizationProtocol>>> {

    override suspend fun emit(value: BaseResponse<List<OrganizationProtocol>>) {
        fragment.hideLoading()
        if (value.isSuccess) {
            if (value.result.isNotEmpty()) {
                val dialog = OptionPickerDialog(fragment.attachActivity)
                dialog.setItems(value.result.map { it.name!! }.toMutableList())
                // position indexes value.result directly because the items were mapped from it in
                // the same order.
                dialog.setOnOptionPickedListener { position, option ->
                    fragment.info.orgId = value.result[position].id!!
                    fragment.viewBinding.downItem3.setContent(option as String)
                }
                dialog.show()
            }
        } else {
            if (!value.message.isNullOrEmpty()) {
                ToastUtil.show(value.message)
            }
        }
    }
}
