/*
 * Uploads one AgrialMachineDetailProtocol record in two stages: first its pictures, then the
 * record itself, with each step driven by messages on the base helper's handler. startUpload
 * stores the record in curUpDownInfo, and doUploadNextInfo picks the files that need work into
 * picFiles and queues them as tasks. doPicResult counts each finished task in curPicIndex. Once
 * all tasks succeed, MSG_UPLOAD_CONFIRM_DATA makes handleMessage post the record; any failure goes
 * through MSG_UPLOAD_RESULT, which adds the record to failDatas and ends the run.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message

import androidx.lifecycle.lifecycleScope

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory

import unnamed.AppLogger
import unnamed.FileUtil
import unnamed.ToastUtil
import unnamed.UploadCallback

class AgrialMachineInfoUploadHelper(fragment: BaseFragment<*>) :
    BaseDownUploadHelper<AgrialMachineDetailProtocol>(fragment) {
    companion object {
        const val TAG = "AgrialMachineInfoUploadHelper"
        const val MSG_UPLOAD_CONFIRM_DATA = 2
        const val MSG_UPLOAD_RESULT = 3
    }


    /**
     * Set by startUpload and passed unchanged to agrialMachineAdd when the record is posted.
     */
    var isUpdate = false
    private fun doUploadNextInfo() {
        doShowLoading()
        val info = curUpDownInfo
        val files = info!!.files
        if (files == null || files.isEmpty()) {
            // A record with no files skips the picture stage and posts the record after 50 ms.
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
        } else {
            picFiles.clear()
            for (fileInfo in files) {
                if (fileInfo.source == 1) {
                    //代表不需要处理了
                    continue
                }
                // This check comes before isDelete, so a file flagged by isNetDelete is queued as
                // a task and not dropped by the isDelete branch below.
                if (fileInfo.isNetDelete()) {
                    picFiles.add(fileInfo)
                    continue
                }
                if (fileInfo.data != null) {
                    picFiles.add(fileInfo)
                    continue
                }
                if (fileInfo.isDelete()) {
                    continue
                }
                // A local path must still exist. One missing file aborts the whole upload with a
                // failure result naming that file, before any task is queued. Files with no url,
                // no data and no delete flag are silently left out.
                if (!fileInfo.url.isNullOrEmpty()) {
                    val file = FileUtil.exists(fileInfo.url, true)
                    if (!file) {
                        firstLineTip = "图片不存在${fileInfo.fileName}"
                        sendUploadResult(false)
                        return
                    }
                    picFiles.add(fileInfo)
                }
            }
            // The counter restarts for this record, because doPicResult compares it with the size
            // of the new picFiles list.
            curPicIndex = 0
            if (picFiles.size > 0) {
                secondLineTip = "开始上传图片"
                addPicTask()
            } else {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        }


    }

    override fun doPicResult(msg: Message?) {
        super.doPicResult(msg)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:${curPicIndex}")
        // The index is raised before the check. For example, with 3 tasks, the third success makes
        // it 3, and 3 >= 3 triggers posting the record. The tip then reads 3/3.
        curPicIndex = curPicIndex + 1
        if (msg!!.arg1 == 0) {
            secondLineTip = getSecondLineStr()
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())

            }
        } else {
            // On failure, the shown index counts the failing task. If the first of 2 tasks fails,
            // the tip reads 1/2, with any error text from msg.obj appended after a comma.
            val extra = if (msg.obj != null) {
                getPicUploadErrorStr() + "," + msg.obj as String
            } else {
                getPicUploadErrorStr()
            }
            secondLineTip = extra
            sendUploadResult(false)

        }
    }

    private fun getPicUploadErrorStr(): String {
        return String.format("图片【%d/%d】上传失败", curPicIndex, picFiles.size)
    }

    private fun getSecondLineStr(): String {
        return String.format("图片上传【%d/%d】成功", curPicIndex, picFiles.size)
    }


    private fun addPicTask() {
        val list: MutableList<FileTask> = ArrayList()
        for (fileInfo in picFiles) {
            val fileTask = FileTask(fileInfo)
            if (fileInfo.isDelete()) {
                // Files whose isDelete() is true become delete tasks; all others become upload
                // tasks.
                fileTask.setDelete()
            } else {
                fileTask.setUpload()
            }
            fileTask.isNoPickSkip = false
            list.add(fileTask)
        }
        doAddPicTask(list)
    }


    override fun handleMessage(msg: Message) {
        // After release, every message is ignored, including those handled by the base class.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(
            TAG,
            "handlerMessage,msg=$msg,curUploadIndex=" + curUpDownIndex + ",curUploadPicIndex=" + curPicIndex
        )
        when (msg.what) {
            MSG_UPLOAD_CONFIRM_DATA -> doAgrialMachineInfoAdd(isUpdate)
            MSG_UPLOAD_RESULT -> {
                doUploadResult(msg)
            }
        }
    }

    /**
     * arg1 carries the outcome: 0 for success, 1 for failure. doUploadResult reads it after
     * DELAY_TIME.
     */
    private fun sendUploadResult(success: Boolean) {
        if (success) {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_UPLOAD_RESULT, 0, 0), DELAY_TIME.toLong())
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_UPLOAD_RESULT, 1, 0), DELAY_TIME.toLong())
        }
    }

    private fun doUploadResult(msg: Message) {
        if (msg.arg1 == 0) {
            val info: AgrialMachineDetailProtocol = curUpDownInfo!!
            firstLineTip = (
                String.format(
                    "【%d/%d】%s的数据上传成功",
                    curUpDownIndex + 1,
                    upDownDatas.size,
                    info.info.ownerName
                )
            )
        } else {
            // On failure, the record is added to failDatas, the loading view is hidden, and the
            // run ends through doUploadOver.
            failDatas.add(curUpDownInfo!!)
            callback?.hideUploadLoading()
            doUploadOver()
        }
    }

    fun startUpload(
        isUpdate: Boolean = false,
        info: AgrialMachineDetailProtocol,
        callback: UploadCallback
    ) {
        // A call made while an upload is running is ignored, and its record and callback are
        // discarded.
        if (isWorking) {
            return
        }
        this.isUpdate = isUpdate
        this.callback = callback
        isWorking = true
        failDatas.clear()
        curUpDownInfo = info
        doUploadNextInfo()
    }

    @SuppressLint("CheckResult")
    private fun doAgrialMachineInfoAdd(isUpdate: Boolean) {
        // Nothing is sent if mFragment is null. The request runs in the fragment's lifecycle
        // scope.
        mFragment?.run {
            lifecycleScope.launchWhenCreated {
                RetrofitFactory.transform<Any>()(
                    RequestManger.instance.agrialMachineAdd(
                        curUpDownInfo!!,
                        isUpdate
                    )
                ).collect {
                    // The loading view is hidden on both outcomes. On failure it is hidden again
                    // later in doUploadResult.
                    callback?.hideUploadLoading()
                    AppLogger.debug(TAG, "doUploadConfirmData:o=$it")
                    if (it.isSuccess()) {
                        doUploadOver()
                    } else {
                        // Shows the server message when there is one, otherwise a fixed fallback
                        // text.
                        if (it.message.isNullOrEmpty()) {
                            ToastUtil.show("上传失败")
                        } else {
                            ToastUtil.show(it.message)
                        }
                        sendUploadResult(false)
                    }
                }
            }
        }
    }


}
