/*
 * Uploads a batch of implement-media records one at a time, driven by handler messages.
 * startUpload resets the shared state and posts MSG_UPLOAD_NEXT_INFO. For each record,
 * doUploadNextInfo picks the pictures to upload or delete and queues them as file tasks through
 * the base helper. doPicResult counts each picture result, then MSG_UPLOAD_CONFIRM_DATA sends the
 * record itself. sendUploadResult posts MSG_UPLOAD_RESULT, and doUploadResult records the outcome,
 * advances curUpDownIndex and loops until doUploadOver.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import unnamed.AppLogger
import unnamed.FileUtil
import unnamed.ToastUtil
import unnamed.UploadCallback

/**
 * 数据上报功能和图片上报功能
 */
class ElementInfoUploadHelper(fragment: BaseFragment<*>) :
    BaseDownUploadHelper<RefAgrialImplementMediasProtocol>(fragment) {

    /**
     * Handler message codes used by handleMessage; a message's arg1 carries the outcome for
     * MSG_UPLOAD_RESULT.
     */
    companion object {
        const val TAG = "AgrialMachineInfoUploadHelper"

        //上报下个波次数据
        const val MSG_UPLOAD_NEXT_INFO = 0

        //提交数据
        const val MSG_UPLOAD_CONFIRM_DATA = 2

        //上报结果
        const val MSG_UPLOAD_RESULT = 3
    }

    //数据添加还是修改
    var isUpdate = false

    /**
     * 添加图片上传任务
     */
    private fun addPicTask() {
        // Each selected picture becomes one task, a delete if its delete flag is set and otherwise
        // an upload; doAddPicTask hands the list to the base helper, whose per-picture results
        // come back through doPicResult.
        val taskList = mutableListOf<FileTask>()
        picFiles.forEach { file ->
            val task = FileTask(file)
            if (file.isDelete()) {
                task.setDelete()
            } else {
                task.setUpload()
            }
            task.isNoPickSkip = false
            taskList.add(task)
        }
        doAddPicTask(taskList)
    }

    /**
     * 上传下一波数据
     */
    private fun doUploadNextInfo() {
        // Once every record has been tried, e.g. index 3 of 3 records, the batch finishes instead
        // of reading past the list.
        if (curUpDownIndex >= upDownDatas.size) {
            doUploadOver()
            return
        }
        curUpDownInfo = upDownDatas[curUpDownIndex]
        firstLineTip = getFirstLineStr(curUpDownInfo!!)
        secondLineTip = null
        doShowLoading()

        // The Gson round trip builds a separate copy, so later changes to curUpDownInfo don't
        // reach the entry kept in upDownDatas; failDatas also receives this copy.
        val tempInfo = curUpDownInfo
        val tempGson = Gson()
        val tempJson = tempGson.toJson(tempInfo)
        curUpDownInfo = tempGson.fromJson(tempJson, RefAgrialImplementMediasProtocol::class.java)

        //查找出要上传的图片  必须根据文件路径去判断文件是否存在 防止集合内包含了不存在的图片信息
        val picInfoList = curUpDownInfo!!.mediaList

        // A record without media skips picture upload and goes straight to submitting the data.
        if (picInfoList == null || picInfoList.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
            return
        }

        //筛选需要处理的图片
        picFiles.clear()
        // Selection order matters: source 1 is skipped first, net-deleted entries and entries with
        // data are always kept, locally deleted or url-less entries are dropped, and only the rest
        // need a file on disk.
        picInfoList.forEach {
            if (it.source == 1) {//只上传本地添加的图片
                return@forEach
            }
            if (it.isNetDelete()) {
                //添加未上传的本地删除图片，或者所有网侧删除的图片
                picFiles.add(it)
                return@forEach
            }

            //添加填报的图片
            if (it.data != null) {
                picFiles.add(it)
                return@forEach
            }

            //添加已经拍摄但未上传的图片
            if (it.isDelete()) {
                return@forEach
            }
            if (TextUtils.isEmpty(it.url)) {
                return@forEach
            }
            if (!FileUtil.exists(it.url, true)) {
                firstLineTip = "图片不存在" + it.fileName
                sendUploadResult(false)
                // This returns from doUploadNextInfo itself, not just the lambda, so no tasks are
                // queued and the record is reported failed.
                return
            }
            picFiles.add(it)
        }

        // Reset here so doPicResult counts from zero for this record.
        curPicIndex = 0

        // If filtering left nothing to send, the record still gets submitted after the short
        // delay.
        if (picFiles.size > 0) {
            secondLineTip = "开始上传图片"
            doShowLoading()
            addPicTask()
        } else {
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
        }

    }

    /**
     * 上传单条数据结果
     */
    private fun doUploadResult(msg: Message) {
        // arg1 is 0 for success and 1 for failure, as set by sendUploadResult.
        if (msg.arg1 == 0) {
            firstLineTip = String.format(
                "【%d/%d】%s的数据上传成功",
                curUpDownIndex + 1,
                upDownDatas.size,
                curUpDownInfo!!.info.ownerName
            )
        } else {
            //失败的数据
            failDatas.add(curUpDownInfo!!)
        }
        doShowLoading()
        // The index advances on failure too, so one failed record doesn't stop the rest of the
        // batch.
        curUpDownIndex++
        handler.sendEmptyMessageDelayed(MSG_UPLOAD_NEXT_INFO, DELAY_TIME.toLong())
    }

    /**
     * 获取第一行的提示文字
     * @param curArchiveInfo RefAgrialImplementMediasProtocol
     */
    private fun getFirstLineStr(curArchiveInfo: RefAgrialImplementMediasProtocol): String {
        // With curUpDownIndex 0 and three records this yields 【1/3】.
        return String.format(
            "【%d/%d】正在上传%s的数据信息",
            curUpDownIndex + 1,
            upDownDatas.size,
            ""
        )
    }

    /**
     * 发送上传结果
     * @param isSuc Boolean
     */
    fun sendUploadResult(isSuc: Boolean) {
        // The success flag is encoded as arg1 (0 or 1) on a MSG_UPLOAD_RESULT message delivered
        // after 500 ms.
        if (isSuc) {
            handler.sendMessageDelayed(
                handler.obtainMessage(
                    MSG_UPLOAD_RESULT,
                    0,
                    0
                ), 500
            )
        } else {
            handler.sendMessageDelayed(
                handler.obtainMessage(
                    MSG_UPLOAD_RESULT,
                    1,
                    0
                ), 500
            )
        }
    }

    /**
     * 单个图片上传结果
     * @param msg Message
     */
    override fun doPicResult(msg: Message?) {
        super.doPicResult(msg)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:$curPicIndex")
        // Counted before checking, so with three pictures the third success makes curPicIndex 3
        // and triggers the data submit.
        curPicIndex++
        if (msg!!.arg1 == 0) {
            secondLineTip = getSecondLineStr()
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        } else {
            // Any single picture failure marks the whole record failed, with the message text
            // appended when one is supplied.
            val tipErr = if (msg.obj != null) {
                "${getPicUploadErrorStr()},${msg.obj as String}"
            } else {
                getPicUploadErrorStr()
            }
            secondLineTip = tipErr
            sendUploadResult(false)
        }
    }

    /**
     * handlerMessage
     * @param msg Message
     */
    override fun handleMessage(msg: Message) {
        // After release, messages still queued on the handler are ignored.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)
        AppLogger.info(
            TAG,
            "handlerMessage,msg=$msg,curUploadIndex=$curUpDownIndex,curUploadPicIndex=$curPicIndex"
        )
        when (msg.what) {
            MSG_UPLOAD_NEXT_INFO -> {
                doUploadNextInfo()
            }
            MSG_UPLOAD_CONFIRM_DATA -> {
                doAgrialMachineInfoAdd(isUpdate)
            }
            MSG_UPLOAD_RESULT -> {
                doUploadResult(msg)
            }
        }
    }

    /**
     * 开始上报带有图片的数据
     * @param isUpdate Boolean 是否是更新
     * @param dataList List<RefAgrialImplementMediasProtocol>
     * @param callback UploadCallback
     */
    fun startUpload(
        isUpdate: Boolean = false,
        dataList: List<RefAgrialImplementMediasProtocol>,
        callback: UploadCallback
    ) {
        // A second call while a batch runs is ignored; its list and callback are not stored.
        if (isWorking) {
            return
        }
        this.isUpdate = isUpdate
        this.callback = callback
        isWorking = true
        failDatas.clear()
        upDownDatas.clear()
        upDownDatas.addAll(dataList)
        curUpDownIndex = 0
        // Every field above is set before the first message is posted, because doUploadNextInfo
        // reads them.
        handler.sendEmptyMessageDelayed(MSG_UPLOAD_NEXT_INFO, DELAY_TIME_SHORT.toLong())
    }

    /**
     * 新增或修改农机信息
     * @param isUpdate Boolean 当前是收到增加还是修改请求
     */
    @SuppressLint("CheckResult")
    private fun doAgrialMachineInfoAdd(isUpdate: Boolean) {
        // If mFragment is null, no request is sent and no result message is posted.
        mFragment?.lifecycleScope
            ?.launchWhenCreated {
                RetrofitFactory.transform<Any>()
                    .invoke(
                        RequestManger.getInstance()
                            .implementAddOrUpdate(curUpDownInfo!!, isUpdate)
                    )
                    .collect {
                        AppLogger.debug(
                            TAG,
                            "doUploadConfirmData:o=$it"
                        )
                        // Success and failure both go through sendUploadResult, so the batch
                        // continues either way; on failure the server message, if any, is also
                        // toasted.
                        if (it.isSuccess) {
                            sendUploadResult(true)
                        } else {
                            if (!it.message.isNullOrEmpty()){
                                ToastUtil.show(it.message)
                            }
                            secondLineTip = "数据传输失败${it.message}"
                            sendUploadResult(false)
                        }
                    }
            }
    }

    /**
     * 获取图片上传错误提示文字
     * @return String
     */
    private fun getPicUploadErrorStr(): String {
        // curPicIndex has already been incremented, so the first picture failing of four shows
        // 【1/4】.
        return String.format("图片【%d/%d】上传失败", curPicIndex, picFiles.size)
    }

    /**
     * 获取第二行提示文字
     * @return String
     */
    private fun getSecondLineStr(): String {
        return String.format("图片上传【%d/%d】成功", curPicIndex, picFiles.size)
    }
}
