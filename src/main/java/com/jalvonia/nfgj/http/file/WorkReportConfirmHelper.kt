/*
 * Uploads the media of one work-confirmation record, then submits the record through
 * uploadContractLandWorkConfirmInfo. startUpload stores the record and callback in shared base
 * state, sets isWorking and runs doUploadNextInfo, which filters mediaList into picFiles and
 * queues one upload or delete task per entry. doPicResult counts each result in curPicIndex; when
 * all succeed, a delayed MSG_UPLOAD_CONFIRM_DATA makes handleMessage post the record. Any failure
 * shows a toast, hides the callback's loading view and clears isWorking so startUpload can run
 * again.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.RefAuditMediasProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import unnamed.AppLogger
import unnamed.ToastUtil
import unnamed.UploadCallback
import unnamed.FileUtil

class WorkReportConfirmHelper(fragment: BaseFragment<*>) :
    BaseDownUploadHelper<RefAuditMediasProtocol>(fragment) {
    companion object {
        const val TAG = "AgrialMachineInfoUploadHelper"

        //确认数据
        const val MSG_UPLOAD_CONFIRM_DATA = 2
    }

    /**
     * Each selected media entry becomes one task, set to delete or upload from its own delete flag
     * and with isNoPickSkip false, and the list is passed to doAddPicTask at once.
     */
    private fun addPicTask() {
        val fileTaskList = arrayListOf<FileTask>()
        picFiles.forEach {
            val fileTask = FileTask(it)
            if (it.isDelete()) {
                fileTask.setDelete()
            } else {
                fileTask.setUpload()
            }
            fileTask.isNoPickSkip = false
            fileTaskList.add(fileTask)
        }
        doAddPicTask(fileTaskList)
    }


    private fun doUploadNextInfo() {
        doShowLoading()
        val refAuditMediasProtocol =
            curUpDownInfo as RefAuditMediasProtocol
        //需要上传的明细图片
        val agrialMachineDetailProtocols =
            refAuditMediasProtocol.mediaList
        // An empty or null mediaList skips the picture stage and posts the record after 50 ms.
        if (agrialMachineDetailProtocols.isNullOrEmpty()) {
            handler.sendEmptyMessageDelayed(
                MSG_UPLOAD_CONFIRM_DATA,
                50
            )
            return
        }
        picFiles.clear()
        // Order matters: net-deleted entries are kept before the skip test, so they are queued
        // even if already uploaded or with source 1. Other entries already uploaded or with source
        // 1 are skipped; entries with in-memory data are kept; remaining non-deleted entries with
        // a url need an existing local file, and one missing file ends the upload before any task
        // is queued.
        for (fileInfo in agrialMachineDetailProtocols) {
            if (fileInfo.isNetDelete()) {
                picFiles.add(fileInfo)
                continue
            }
            if (fileInfo.isUploadSuccess || fileInfo.source == 1) {
                continue
            }
            if (fileInfo.data != null) {
                picFiles.add(fileInfo)
                continue
            }
            if (!fileInfo.isDelete()) {
                if (!fileInfo.url.isNullOrEmpty()) {
                    if (!FileUtil.exists(
                            fileInfo.url,
                            true
                        )
                    ) {
                        uploadImgFail()
                        return
                    } else {
                        picFiles.add(fileInfo)
                    }
                }
            }
        }
        curPicIndex = 0
        if (picFiles.size > 0) {
            secondLineTip = "开始上传图片"
            addPicTask()
        } else {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
        }
    }

    private fun uploadImgFail() {
        ToastUtil.showToast("图片上传失败")
        callback?.hideUploadLoading()
        isWorking = false
    }

    override fun doPicResult(message: Message?) {
        super.doPicResult(message)
        AppLogger.debug(
            TAG,
            "doPicResult,curPicIndex=:$curPicIndex"
        )
        // Incremented before the check, so for 4 entries the fourth success gives 4 >= 4 and
        // schedules the post, while a failure on the first tip reads 【1/4】 followed by the obj
        // text when present.
        curPicIndex += 1
        if (message!!.arg1 == 0) {
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        } else {
            //失败了
            var errStr = if (message.obj != null) {
                getPicUploadErrorStr() + "," + (message.obj as String)
            } else {
                getPicUploadErrorStr()
            }
            secondLineTip = errStr
            uploadImgFail()
        }
    }

    override fun handleMessage(msg: Message) {
        // After release, pending messages, including a scheduled post, do nothing.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(
            TAG,
            "handlerMessage,msg=" + msg + ",curUploadIndex=" +
                    curUpDownIndex + ",curUploadPicIndex=" + curPicIndex
        )

        when (msg.what) {
            MSG_UPLOAD_CONFIRM_DATA -> {
                doUpdateAuthInfo()
            }
        }
    }

    fun startUpload(
        info: RefAuditMediasProtocol,
        callback: UploadCallback
    ) {
        // Ignored while busy, so the record and callback of the running upload stay in place.
        if (isWorking)
            return
        this.callback = callback
        isWorking = true
        failDatas.clear()
        curUpDownInfo = info
        doUploadNextInfo()
    }

    /**
     * 上传作业确认信息
     */
    @SuppressLint("CheckResult")
    private fun doUpdateAuthInfo() {
        // Needs a non-null fragment and lifecycle scope and starts once the lifecycle reaches
        // CREATED; on success doUploadOver follows, otherwise the server message, or a generic
        // text when blank, is shown and the upload ends.
        mFragment?.lifecycleScope?.launchWhenCreated {
            RetrofitFactory.transform<Any>()(
                RequestManger.getInstance()
                    .uploadContractLandWorkConfirmInfo(curUpDownInfo as RefAuditMediasProtocol)
            )
                .collect {
                    AppLogger.debug(
                        TAG,
                        "doUploadConfirmData:o=$it"
                    )
                    if (it.isSuccess())
                        doUploadOver()
                    else {
                        if (it.message.isNullOrEmpty()) {
                            ToastUtil.showToast("上传失败")
                        } else {
                            ToastUtil.showToast(it.message)
                        }
                        callback?.hideUploadLoading()
                        isWorking = false
                    }
                }
        }
    }


    private fun getPicUploadErrorStr(): String {
        return String.format(
            "图片【%d/%d】上传失败",
            curPicIndex,
            picFiles.size
        )
    }

}
