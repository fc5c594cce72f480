/*
 * Uploads a farming publish record in two stages: first its changed media files go through the
 * base helper's file task queue, then the record itself goes out through
 * RequestManger.publishFarmingInfo. startUpload stores the options and the record.
 * doUploadNextInfo picks which media need work and queues them as FileTask objects, and
 * doPicResult counts each file's result. When every picked file succeeds, or none needed work, a
 * MSG_UPLOAD_CONFIRM_DATA message on the handler triggers the record request. isWorking stays true
 * for the whole run and is cleared on each shown failure path, which blocks overlapping runs.
 */
package com.jalvonia.nfgj.http.file

import android.annotation.SuppressLint
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import java.util.ArrayList
import unnamed.AppLogger
import unnamed.ToastUtil
import unnamed.UploadCallback
import unnamed.FileUtil

class FarmingPublishUploadHelper(fragment: BaseFragment<*>) :
    BaseDownUploadHelper<RefAgrialHallProtocol>(fragment) {

    var publishType: String? = null
    var isUpdate = false
    var uploadType = 0

    companion object {
        const val TAG = "FarmingPublishUploadHelper"
        const val MSG_UPLOAD_CONFIRM_DATA = 2
    }

    override fun handleMessage(msg: Message) {
        // After release, queued messages are dropped, including a delayed confirm.
        if (isRelease) {
            return
        }
        super.handleMessage(msg)

        AppLogger.info(TAG, "handlerMessage,msg=$msg,curUploadIndex=$curUpDownIndex,curUploadPicIndex=" + curPicIndex)
        if (msg.what == MSG_UPLOAD_CONFIRM_DATA) {
            doAgrialMachineInfoAdd()
        }
    }

    /**
     * @param info 需要上传的信息
     */
    fun startUpload(info: RefAgrialHallProtocol, publishType: String, isUpdate: Boolean, uploadType: Int = 0, callback: UploadCallback) {
        // A second call while a run is active is ignored, not queued.
        if (isWorking) {
            return
        }
        this.callback = callback
        this.uploadType = uploadType
        isWorking = true
        // These options are stored before starting because the confirm request reads publishType,
        // isUpdate and uploadType later.
        this.publishType = publishType
        this.isUpdate = isUpdate
        failDatas.clear()
        curUpDownInfo = info
        doUploadNextInfo()
    }


    /**
     * 上传下一个检测信息
     */
    private fun doUploadNextInfo() {
        doShowLoading()

        // 上传中
        val info = curUpDownInfo as RefAgrialHallProtocol
        val picList = info.mediaProtocolList
        if (picList.isNullOrEmpty()) {
            // 图片为空跳过 无循环下一条
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, 50)
            return
        }

        picFiles.clear()
        // The order of checks matters. Net-deleted files are always kept. Next, files already
        // uploaded or with source 1 are skipped, and files with local data are kept. Deleted or
        // url-less files are then skipped, and a url that exists as a file is kept. For example,
        // [net-deleted A, uploaded B, local C] gives picFiles [A, C].
        for (file in picList) {
            if (file.isNetDelete) {
                // 已经在网络删除了只用删除数据不用上传
                picFiles.add(file)
                continue
            }

            if (file.isUploadSuccess || file.source == 1) {
                // 只上传新增 且没有上传而且数据不为空的图片
                continue
            }

            // 文件数据 本地选择
            if (file.data != null) {
                picFiles.add(file)
                continue
            }

            // 没删除而且有路径的 强制更新
            if (file.isDelete || file.url.isNullOrEmpty()) {
                continue
            }

            // 网络下载的更新
            if (FileUtil.exists(file.url, true)) {
                picFiles.add(file)
                continue
            }
            // A remaining file whose url does not exist stops the whole run before any task is
            // queued.
            uploadImgFail()
            return
        }

        curPicIndex = 0
        if (picFiles.size > 0) {
            secondLineTip = "开始上传图片"
            addPicTask()
        } else {
            // 图片都没有要上传，直接执行下一单
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
        }
    }

    /**
     * 图片上传失败
     */
    private fun uploadImgFail() {
        ToastUtil.show("图片上传失败")
        isWorking = false
        callback?.hideUploadLoading()
    }

    private fun getPicUploadErrorStr(): String {
        return String.format("图片【%d/%d】上传失败", curPicIndex, picFiles.size)
    }

    private fun addPicTask() {
        val tasks = ArrayList<FileTask>()
        for (file in picFiles) {
            val task = FileTask(file)
            // Deleted files become delete tasks; every other picked file is uploaded.
            if (file.isDelete) {
                task.setDelete()
            } else {
                task.setUpload()
            }
            task.isNoPickSkip = false
            tasks.add(task)
        }
        doAddPicTask(tasks)
    }

    override fun doPicResult(msg: Message?) {
        super.doPicResult(msg)
        AppLogger.debug(TAG, "doPicResult,curPicIndex=:" + curPicIndex)

        // The index is incremented before the check. With 3 files, the third success makes it 3
        // and sends the confirm; a failure on the second shows 图片【2/3】.
        curPicIndex++
        if (msg!!.arg1 == 0) {
            // 图片上传 更新  进度
            doShowLoading()
            if (curPicIndex >= picFiles.size) {
                // 全部上传成功 下一个
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_CONFIRM_DATA, DELAY_TIME_SHORT.toLong())
            }
        } else {
            // 图片上传失败
            if (msg.obj != null) {
                secondLineTip = getPicUploadErrorStr() + "," + (msg.obj as String)
            } else {
                secondLineTip = getPicUploadErrorStr()
            }
            // The run stops here; later results do not trigger the record request.
            uploadImgFail()
        }
    }


    /**
     * 上传入件确认数据
     */
    @SuppressLint("CheckResult")
    private fun doAgrialMachineInfoAdd() {
        mFragment?.let {
            it.lifecycleScope.launchWhenCreated {
                // The request runs in the fragment's lifecycleScope and waits until the fragment
                // is at least CREATED. publishType!! relies on startUpload having set it.
                val o = RequestManger.instance.publishFarmingInfo(curUpDownInfo as RefAgrialHallProtocol, publishType!!, isUpdate, uploadType)
                RetrofitFactory.transform<Any>().invoke(o).collect {
                    AppLogger.debug(TAG, "doUploadConfirmData:o=" + it)
                    if (it.isSuccess()) {
                        // 上传成功 重置下一个
                        doUploadOver()
                    } else {
                        if (it.message.isNullOrEmpty()) {
                            ToastUtil.show("上传失败")
                        } else {
                            ToastUtil.show(it.message)
                        }
                        // Clearing isWorking lets startUpload be called again.
                        isWorking = false
                        callback?.hideUploadLoading()
                    }
                }
            }
        }
    }


}
