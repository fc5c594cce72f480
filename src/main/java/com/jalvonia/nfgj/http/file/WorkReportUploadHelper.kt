/*
 * Uploads a work report's media files and then the report itself, with each step driven by
 * messages on the base helper's handler. startUpload marks the helper busy and doUploadNextInfo
 * picks out the media that still need work. addPicTask turns each picked item into a delete or
 * upload task, and doPicResult counts the results until the batch is done, then posts
 * MSG_UPLOAD_CONFIRM_DATA. handleMessage turns that message into the report request: success calls
 * doUploadOver, and failure shows a toast. Every failure path clears isWorking and hides the
 * callback's loading view.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.RefContractWorkMediasProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import unnamed.AppLogger
import unnamed.FileUtil
import unnamed.ToastUtil
import unnamed.UploadCallback

class WorkReportUploadHelper(fragment: BaseFragment<*>): BaseDownUploadHelper<RefContractWorkMediasProtocol>(fragment) {

    /**开始上传*/
    fun startUpload(info: RefContractWorkMediasProtocol, callback: UploadCallback) {
        // A call made while an upload is running is dropped, not queued.
        if (isWorking) {
            return
        }
        this.callback = callback
        isWorking = true
        failDatas.clear()
        curUpDownInfo = info
        doUploadNextInfo()
    }

    private fun doUploadNextInfo() {
        doShowLoading()
        // The local picFiles shadows the field of the same name, so the field is reached through
        // this@WorkReportUploadHelper below.
        var carData = curUpDownInfo as RefContractWorkMediasProtocol
        var picFiles = carData.mediaList
        // With no media at all, go straight to the report request after 50 ms.
        if ((null == picFiles) || picFiles.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
        } else {
            this.picFiles.clear()
            picFiles.forEach {
                // Items marked as deleted on the server are always queued, and addPicTask turns
                // them into delete tasks.
                if (it.isNetDelete()) {
                    this@WorkReportUploadHelper.picFiles.add(it)
                } else if (!it.isUploadSuccess && it.source != 1) {
                    //上传图片
                    if (null != it.data) {//只上传本地带data的数据
                        this@WorkReportUploadHelper.picFiles.add(it)
                    } else if (!it.isDelete()) {//本地数据为空且未标记删除时，按url检查
                        val url = it.url
                        if (!url.isNullOrEmpty()) {
                            // A referenced local file that is missing ends the whole upload,
                            // because the return leaves doUploadNextInfo, not just the lambda.
                            // Items with neither data nor url are skipped.
                            if (!FileUtil.isFileExists(it.url, true)) {
                                uploadImgFail()
                                return
                            } else {
                                this@WorkReportUploadHelper.picFiles.add(it)
                            }
                        }
                    }
                }
            }
            // Resets the index so doPicResult counts this batch from zero.
            curPicIndex = 0
            if (this@WorkReportUploadHelper.picFiles.size > 0) {
                secondLineTip = "开始上传图片"
                addPicTask()
            } else {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        }
    }

    /**生成图片任务*/
    private fun addPicTask() {
        val taskList: MutableList<FileTask> = ArrayList<FileTask>()
        for (picInfo in picFiles) {
            val fileTask = FileTask(picInfo)
            if (picInfo.isDelete()) {
                fileTask.setDelete()
            } else {
                fileTask.setUpload()
            }
            fileTask.isNoPickSkip = false
            taskList.add(fileTask)
        }
        doAddPicTask(taskList)
    }

    override fun doPicResult(msg: Message?) {
        super.doPicResult(msg)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:" + curPicIndex)
        // The finished task is counted before the check. With 3 files, results 1 and 2 only
        // refresh the loading view, and the third result (index 3 >= size 3) posts the report
        // request.
        curPicIndex++
        if (msg!!.arg1 == 0) {
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        } else {
            // The index is already incremented here, so a failure on the second of 3 files reads
            // 图片【2/3】上传失败.
            secondLineTip = if (msg.obj != null) {
                getPicUploadErrorStr() + "," + msg.obj as String
            } else {
                getPicUploadErrorStr()
            }
            uploadImgFail()
        }
    }

    private fun getPicUploadErrorStr(): String {
        return String.format("图片【%d/%d】上传失败", curPicIndex, picFiles.size)
    }

    /**
     * Clearing isWorking lets startUpload run again.
     */
    private fun uploadImgFail() {
        ToastUtil.show("图片上传失败")
        isWorking = false
        callback?.hideUploadLoading()
    }

    override fun handleMessage(msg: Message) {
        // Messages that arrive after release are dropped before the base class sees them.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(TAG, "handlerMessage,msg=$msg,curUploadIndex=$curUpDownIndex,curUploadPicIndex=$curPicIndex")
        when (msg.what) {
            MSG_UPLOAD_CONFIRM_DATA -> doUpdateAuthInfo()
        }
    }

    companion object{
        const val TAG = "AgrialMachineInfoUploadHelper"

        /**
         * The only what value handled here, sent after all media are done or when none need
         * uploading.
         */
        const val MSG_UPLOAD_CONFIRM_DATA = 2
    }

    /**上传作业报告信息*/
    @SuppressLint("CheckResult")
    private fun doUpdateAuthInfo() {
        // Nothing is sent when mFragment is null.
        mFragment?.lifecycleScope?.launchWhenCreated {
            RequestManger.instance.uploadContractWorkReportInfo(curUpDownInfo as RefContractWorkMediasProtocol)
                    .let(RetrofitFactory.transform())
                    .collect {
                        AppLogger.debug(TAG, "doUploadConfirmData:o=$it")
                        // On failure the server's message is shown when present, and isWorking is
                        // cleared so the upload can be retried.
                        if (it.isSuccess()) doUploadOver() else {
                            if (it.message.isNullOrEmpty()) {
                                ToastUtil.show("上传失败")
                            } else {
                                ToastUtil.show(it.message)
                            }
                            isWorking = false
                            callback?.hideUploadLoading()
                        }
                    }
        }
    }
}
