/*
 * Handles the one response from the vehicle detail request: it ends the loading state, stores the
 * returned detail and its info on the fragment, and refreshes the form, or toasts the server
 * message on failure.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConfirmDialog
import unnamed.ToastUtil

class DetailInfoCollector(private val fragment: VehicleAddFragment) : FlowCollector<BaseResponse<AgrialMachineDetailProtocol>> {

    override suspend fun emit(value: BaseResponse<AgrialMachineDetailProtocol>) {
        fragment.hideLoading()
        if (value.isSuccess) {
            fragment.vehicleInfo = value.result
            fragment.info = fragment.vehicleInfo.info
            // Runs only after both vehicleInfo and info are assigned, so the form is filled from
            // this response.
            fragment.initDeatailInfo()

            //状态为1且有失败原因时，提示去修改
            if (fragment.status == 1) {
                if (!fragment.info.failReason.isNullOrEmpty()) {
                    ConfirmDialog.Builder(fragment.attachActivity)
                        .setCancelable(false)
                        .setPositiveText("去修改")
                        .setTitle("温馨提示")
                        .setMessage(fragment.info.failReason)
                        .setPositiveListener {
                            // Choosing to modify calls stepBack; the negative listener is empty,
                            // and setCancelable(false) leaves the two buttons as the only choices.
                            fragment.stepBack()
                        }
                        .setNegativeListener {
                        }.build().show()
                }
            }
        } else {
            if (!value.message.isNullOrEmpty()) {
                ToastUtil.show(value.message)
            }
        }
    }
}
