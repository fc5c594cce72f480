/*
 * Uploads a service agreement record in two stages: its pending media files first, then the record
 * itself to the server. startUpload stores the callback and record, marks the helper busy and
 * calls doUploadNextInfo. That method picks the media that need work and either queues them
 * through addPicTask or posts MSG_UPLOAD_CONFIRM_DATA straight away. Each picture result arrives
 * in doPicResult, which advances curPicIndex and posts the confirm message once every queued
 * picture is done; handleMessage then calls doServiceAgreementInfoAdd. The shared isWorking flag
 * is set at start and cleared on each failure path here, so startUpload refuses new work while a
 * run is active.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import unnamed.AppLogger
import unnamed.ToastUtil
import unnamed.UploadCallback
import unnamed.FileUtil

class ServiceAgreementUploadHelper(fragment: BaseFragment<*>) :
    BaseDownUploadHelper<RefTownOrganizationProtocol>(fragment) {
    companion object {
        /**
         * Posting this code ends the picture stage; handleMessage answers it by submitting the
         * record.
         */
        const val MSG_UPLOAD_CONFIRM_DATA = 2
        const val TAG = "FarmingPublishUploadHelper"
    }

    var uploadType: Int = 0

    //是否是更新
    var isUpdate: Boolean = false

    //发布类型
    var publishType: String? = null


    /**
     * Called once per finished picture, and an arg1 of 0 counts as success. curPicIndex goes up
     * before the check, so with 3 files the confirm message is posted after the third result, when
     * the index reaches 3.
     */
    override fun doPicResult(msg: Message?) {
        super.doPicResult(msg)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:$curPicIndex")
        curPicIndex++
        if (msg!!.arg1 == 0) {
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        } else {
            var tipStr: String = getPicUploadErrorStr()
            msg.obj?.let {
                //上传失败
                tipStr += "," + it as String
            }
            secondLineTip = tipStr
            uploadImgFail()
        }
    }

    override fun handleMessage(msg: Message) {
        // Once released, the helper ignores queued messages, so a delayed confirm message cannot
        // submit the record.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(
            TAG,
            "handlerMessage,msg=$msg,curUploadIndex=$curUpDownIndex,curUploadPicIndex=$curPicIndex"
        )
        when (msg.what) {
            MSG_UPLOAD_CONFIRM_DATA -> {
                doServiceAgreementInfoAdd()
            }
        }
    }

    /**
     * Uses the already incremented curPicIndex, so a failure on the first of three pictures reads
     * 1/3.
     */
    private fun getPicUploadErrorStr(): String {
        return String.format(
            "图片【%d/%d】上传失败",
            curPicIndex,
            picFiles.size
        )
    }

    /**
     * Locally deleted files become delete tasks and all others become upload tasks; the base class
     * runs them and reports each one through doPicResult.
     */
    private fun addPicTask() {
        val failTask = mutableListOf<FileTask>()
        picFiles.forEach {
            val fileTask = FileTask(it)
            if (it.isDelete) {
                //已被删除
                fileTask.setDelete()
            } else {
                //待上传
                fileTask.setUpload()
            }
            fileTask.isNoPickSkip = false
            failTask.add(fileTask)
        }
        doAddPicTask(failTask)
    }

    private fun doUploadNextInfo() {
        doShowLoading()
        val task: RefTownOrganizationProtocol = curUpDownInfo!! as RefTownOrganizationProtocol
        val picFiles: List<FileInfo>? = task.mediaList
        // With no media there is nothing to upload, so the record is submitted after 50 ms.
        if (null == picFiles || picFiles.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
        } else {
            this.picFiles.clear()
            picFiles.forEach {
                // Net-deleted items are always kept. Other items are kept only if they are not yet
                // uploaded and their source is not 1, and only if they have data or an existing
                // local file at url.
                if (it.isNetDelete) {
                    this.picFiles.add(it)
                } else if (!it.isUploadSuccess && it.source != 1) {
                    if (it.data != null) {
                        this.picFiles.add(it)
                    } else if (!it.isDelete) {
                        if (it.url != null && it.url.isNotEmpty()) {
                            // A missing local file stops the whole run before anything is queued
                            // or submitted. Items with no data and an empty url are skipped
                            // without error.
                            if (!FileUtil.exists(it.url, true)) {
                                //url无效
                                uploadImgFail()
                                return
                            } else {
                                this.picFiles.add(it)
                            }
                        }
                    }
                }
            }
            // Reset so that doPicResult counts from the first queued picture.
            curPicIndex = 0
            if (this@ServiceAgreementUploadHelper.picFiles.size > 0) {
                secondLineTip = "开始上传图片"
                addPicTask()
            } else {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        }
    }

    /**
     * Clearing isWorking lets startUpload accept the next call.
     */
    private fun uploadImgFail() {
        ToastUtil.showToast("图片上传失败")
        isWorking = false
        callback?.hideUploadLoading()
    }

    fun startUpload(info: RefTownOrganizationProtocol, callback: UploadCallback) {
        // A call made while busy is ignored, and the first callback stays in place.
        if (isWorking) {
            return
        }
        this.callback = callback
        this.uploadType = uploadType
        isWorking = true
        this.publishType = publishType
        this.isUpdate = isUpdate
        failDatas.clear()
        curUpDownInfo = info
        doUploadNextInfo()
    }


    @SuppressLint("CheckResult")
    private fun doServiceAgreementInfoAdd() {
        // If mFragment is null nothing is launched and isWorking stays set. The request waits
        // until the fragment's lifecycle is at least created.
        mFragment?.lifecycleScope?.launchWhenCreated {
            RetrofitFactory.transform<Any>()(
                RequestManger.getInstance().uploadServiceAgreementInfo(curUpDownInfo!! as RefTownOrganizationProtocol)
            ).collect {
                AppLogger.debug(TAG, "doUploadConfirmData:o=$it")
                if (it.isSuccess) {
                    doUploadOver()
                } else {
                    // Falls back to a generic message when the server gives none.
                    if (TextUtils.isEmpty(it.message)) {
                        ToastUtil.showToast("上传失败")
                    } else {
                        ToastUtil.showToast(it.message)
                    }
                    isWorking = false
                    callback?.hideUploadLoading()
                }
            }
        }
    }

}
