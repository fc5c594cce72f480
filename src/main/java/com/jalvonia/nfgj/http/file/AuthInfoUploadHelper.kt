/*
 * Uploads or deletes the media files attached to one AuthOrgProtocol, then submits the record
 * itself through RequestManger.updateAuthInfo. startUpload selects the files that need work and
 * queues them as tasks. Each per-file result comes back on the base class's handler thread into
 * doPicResult. When the result count reaches the number of queued files, or when there is nothing
 * to send, MSG_UPLOAD_CONFIRM_DATA is posted and doUpdateAuthInfo submits the record. isWorking is
 * the shared busy flag, cleared by doUploadOver and by every failure path.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import unnamed.AppLogger
import unnamed.FileChecker
import unnamed.ToastUtil
import unnamed.UploadCallback

/**
 * isPersonal and isUpdate are passed to updateAuthInfo. isUpdate also picks the status value that
 * is posted and decides whether the user's auth type is copied after success.
 */
class AuthInfoUploadHelper(
    fragment: BaseFragment<*>,
    val isPersonal: Boolean = false,
    val isUpdate: Boolean = false
) :
    BaseDownUploadHelper<AuthOrgProtocol>(fragment) {

    companion object {
        const val TAG = "AgrialMachineInfoUploadHelper"

        const val MSG_UPLOAD_CONFIRM_DATA = 2
    }

    override fun doPicResult(message: Message?) {
        super.doPicResult(message)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:$curPicIndex")
        // The counter moves before it is checked. With three files, it reads 3 after the third
        // success, and the confirm step is posted.
        curPicIndex++
        if (message!!.arg1 == 0) {//完成
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(
                    MSG_UPLOAD_CONFIRM_DATA,
                    DELAY_TIME_SHORT.toLong()
                )
            }
        } else {
            // onFail has already cancelled the remaining tasks, and the message object carries
            // that error text when there is one.
            secondLineTip =
                if (message.obj != null) getPicUploadErrorStr() + "," + (message.obj as String) else getPicUploadErrorStr()
            uploadImgFail()
        }
    }

    override fun handleMessage(msg: Message) {
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(
            TAG,
            "handlerMessage,msg=$msg,curUploadIndex=$curUpDownIndex,curUploadPicIndex=$curPicIndex"
        )
        when (msg.what) {
            MSG_UPLOAD_CONFIRM_DATA -> doUpdateAuthInfo()
            else -> {}
        }
    }


    fun startUpload(info: AuthOrgProtocol, callback: UploadCallback) {
        // A call made while an upload is still running is ignored. isWorking is cleared in
        // doUploadOver or when the upload fails.
        if (isWorking) {
            return
        }
        this.callback = callback
        isWorking = true
        failDatas.clear()
        upDownDatas.clear()
        upDownDatas.add(info)
        curUpDownInfo = info
        doUploadNextInfo()
    }

    private fun doUploadNextInfo() {
        doShowLoading()
        val info = curUpDownInfo!!
        val fileInfos = info.mediaProtocolList
        if (fileInfos.isNullOrEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
            return
        }
        picFiles.clear()
        for (f in fileInfos) {
            // Files flagged isNetDelete are queued before the success and source checks, so they
            // are sent even when marked as uploaded.
            if (f.isNetDelete) {
                picFiles.add(f)
                continue
            }
            if (f.isUploadSuccess || f.source == 1) {
                continue
            }
            if (f.data != null) {
                picFiles.add(f)
                continue
            }
            // A local file that fails the check aborts the whole upload before any task starts.
            // Files marked isDelete that reach this point are left out.
            if (!f.isDelete && !f.url.isNullOrEmpty()) {
                if (FileChecker.isFileValid(f.url, true)) {
                    picFiles.add(f)
                } else {
                    uploadImgFail()
                    return
                }
            }
        }
        curPicIndex = 0 //是从零开始的，所以不用change到下一个
        if (picFiles.size > 0) {
            secondLineTip = "开始上传图片"
            addPicTask()
            return
        }
        handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
    }

    /**
     * 上传图片失败
     */
    private fun uploadImgFail() {
        ToastUtil.show("图片上传失败")
        isWorking = false
        callback?.hideUploadLoading()
    }

    @SuppressLint("CheckResult")
    private fun doUpdateAuthInfo() {
        // Nothing is launched once release has cleared mFragment. The collect block runs in the
        // fragment's lifecycle scope, not on the handler thread.
        mFragment?.lifecycleScope?.launchWhenCreated {
            RetrofitFactory.transform<Any>()(
                RequestManger.instance.updateAuthInfo(
                    curUpDownInfo!!,
                    isPersonal,
                    isUpdate
                )
            ).collect {
                AppLogger.debug(TAG, "doUploadConfirmData:o=$it")

                if (it.isSuccess) {
                    // Status 2 marks an update and 1 marks a first submission.
                    if (isUpdate) {
                        GlobalVars.idenAuthSucess.postValue(2)
                    } else {
                        GlobalVars.idenAuthSucess.postValue(1)
                    }
                    // Only a first submission copies the auth type name and value into the cached
                    // user info.
                    if (!isUpdate) {
                        GlobalVars.userInfo?.authTypeName =
                            curUpDownInfo?.info?.authTypeName
                        GlobalVars.userInfo?.authType = curUpDownInfo!!.info!!.authType.toInt()
                    }
                    doUploadOver()
                } else {
                    // The server's message is shown when present, otherwise a generic text.
                    // Clearing the busy flag allows a retry.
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

    private fun getPicUploadErrorStr(): String {
        // The counter has already been advanced, so the first number is the one-based position: a
        // failure on the first of three files reads 1/3.
        return String.format("图片【%d/%d】上传失败", curPicIndex, picFiles.size)
    }

    private fun addPicTask() {
        val picTasks: MutableList<FileTask> = ArrayList()
        for (f in picFiles) {
            // Each file becomes a delete task when isDelete is set and an upload task otherwise.
            // The list is never empty here, so it goes straight to the dealer.
            val picTask = FileTask(f)
            if (f.isDelete) {
                picTask.setDelete()
            } else {
                picTask.setUpload()
            }
            picTask.isNoPickSkip = false
            picTasks.add(picTask)
        }
        doAddPicTask(picTasks)
    }

}
