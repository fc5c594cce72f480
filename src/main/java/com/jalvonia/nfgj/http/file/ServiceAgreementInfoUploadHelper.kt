/*
 * Uploads a RefTownOrganizationProtocol's media files and then submits the protocol itself,
 * chaining both requests in the fragment's lifecycle scope. startUpload stores the callback, shows
 * loading and uploads a copy of mediaList. On success, it swaps in the returned results and calls
 * doServiceAgreementInfoAdd. That call toasts any failure and then hides loading through the
 * stored callback.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint

import androidx.lifecycle.lifecycleScope

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory

import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.ToastUtil
import unnamed.UploadCallback

class ServiceAgreementInfoUploadHelper(val fragment: BaseFragment<*>) {
    var callback: UploadCallback? = null

    fun startUpload(info: RefTownOrganizationProtocol, callBack: UploadCallback) {
        this.callback = callBack
        this.callback?.showUploadLoading(null)

        val list = arrayListOf<FileInfo>()
        // Passing a separate list means the later clear of mediaList leaves the submitted list
        // unchanged.
        list.addAll(info.mediaList)

        fragment.lifecycleScope.launch {
            RequestFileManager.instance.multiFileUpload(list)
                .let(RetrofitFactory.transformShowError())
                .collect {
                    if (it.isSuccess) {
                        info.mediaList.clear()
                        // The upload results replace the local entries before the protocol is
                        // submitted.
                        info.mediaList.addAll(it.result)
                        doServiceAgreementInfoAdd(info)
                    } else {
                        // On upload failure, loading is hidden on the fragment rather than through
                        // the callback.
                        fragment.hideLoading()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun doServiceAgreementInfoAdd(info: RefTownOrganizationProtocol) {
        fragment.lifecycleScope.launchWhenCreated {
            RequestManger.instance.uploadServiceAgreementInfo(info)
                .let(RetrofitFactory.transform())
                .collect {
                    AppLogger.debug("FarmingPublishUploadHelper", "doUploadConfirmData:o=$it")

                    if (!it.isSuccess) {
                        if (it.message.isNullOrEmpty()) {
                            ToastUtil.show("上传失败")
                        } else {
                            ToastUtil.show(it.message)
                        }
                    }

                    // This runs after both success and failure, ending the loading started in
                    // startUpload.
                    callback?.hideUploadLoading()
                }
        }
    }
}
