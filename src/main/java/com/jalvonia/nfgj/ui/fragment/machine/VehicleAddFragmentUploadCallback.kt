/*
 * Connects upload progress to the vehicle form fragment: the loading callbacks show and hide its
 * loading indicator, and the final failure count decides which toast appears.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import unnamed.ToastUtil
import unnamed.UploadCallback

class VehicleAddFragmentUploadCallback(private val fragment: VehicleAddFragment): UploadCallback {
    override fun showMessage(message: String?) {
    }

    override fun showUploadLoading(tip: String?) {
        fragment.showLoading()
    }

    override fun hideUploadLoading() {
        fragment.hideLoading()
    }

    override fun onDataUploadOver(totalCount: Int, failCount: Int) {
        if (failCount == 0) {
            ToastUtil.show("保存成功")
            // Steps back from the page 2000 ms after the success toast, posted on the fragment's
            // handler.
            fragment.handler.postDelayed({ fragment.stepBack() }, 2000)
        } else {
            ToastUtil.show("提交失败，请修改信息再次提交")
        }
    }
}
