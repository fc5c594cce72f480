/*
 * Base class for helpers that run file upload or delete tasks and report progress through an
 * UploadCallback. FileUpDownDealer reports each file result through the listener methods, which
 * post MSG_PIC_RESULT to a handler on a dedicated "upload" HandlerThread. Subclasses react in
 * doPicResult and add their own messages in handleMessage. Destroying the fragment's view triggers
 * release, after which isRelease turns callbacks and messages into no-ops.
 */
package com.jalvonia.nfgj.http.file

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.http.bean.FileInfo
import unnamed.FileUpDownListener
import unnamed.UploadCallback

open class BaseDownUploadHelper<T>(
    var mFragment: BaseFragment<*>?
) : FileUpDownListener {

    companion object {
        private const val TAG = "BaseDownUploadHelper"

        const val DELAY_TIME = 500

        const val MSG_PIC_RESULT = 10
        const val DELAY_TIME_SHORT = 10
    }

    var isWorking = false

    var isRelease = false

    var handler: Handler

    // 当前处理的数据下标
    var curUpDownIndex = 0

    /**
     * 当前处理的数据
     */
    var curUpDownInfo: T? = null

    // 当前处理图片的下标
    var curPicIndex = 0
    var callback: UploadCallback? = null

    var failDatas: MutableList<T>
    var fileUpDownDealer: FileUpDownDealer
    var picFiles: MutableList<FileInfo>
    var upDownDatas: MutableList<T> = mutableListOf()
    private val handlerThread = HandlerThread("upload")

    var firstLineTip: String? = null
    var secondLineTip: String? = null

    var isSuccess = false

    init {
        // Follows the view lifecycle rather than the fragment's own, so release happens when the
        // view is destroyed.
        mFragment?.viewLifecycleOwner?.lifecycle?.addObserver(object :
            LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (!isRelease && Lifecycle.Event.ON_DESTROY == event) {
                    release()
                }
            }
        })

        handlerThread.start()
        // Messages are handled on the upload thread, so doPicResult and subclass handlers run
        // there, not on the main thread.
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                this@BaseDownUploadHelper.handleMessage(msg)
            }
        }
        picFiles = mutableListOf()
        failDatas = mutableListOf()
        fileUpDownDealer = FileUpDownDealer(this)
    }

    fun doShowLoading() {
        val sbContent = StringBuilder()
        sbContent.append(firstLineTip)
        if (!TextUtils.isEmpty(secondLineTip)) {
            sbContent.append("\n")
            sbContent.append(secondLineTip)
        }
        callback?.showUploadLoading(sbContent.toString())
    }

    open fun doUploadOver() {
        callback?.also {
            it.hideUploadLoading()
            // Both counts come from the two lists: one record with no failure reads 共上传1条，失败0条.
            it.showMessage(
                "共上传" + upDownDatas.size + "条，失败" + failDatas.size + "条"
            )
            it.onDataUploadOver(upDownDatas.size, failDatas.size)
        }
        isWorking = false
    }

    fun doAddPicTask(fileTasks: List<FileTask>) {
        // An empty task list still produces a result message with arg1 at 0, which subclasses read
        // as a success.
        if (fileTasks.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_PIC_RESULT, DELAY_TIME_SHORT.toLong())
        } else {
            fileUpDownDealer.start(fileTasks)
        }
    }

    override fun onSuccess(file: FileInfo) {
        if (isRelease) {
            return
        }
        // The two-argument obtainMessage puts 0 into obj and leaves arg1 at its default 0, which
        // marks success.
        handler.obtainMessage(MSG_PIC_RESULT, 0).sendToTarget()
    }

    override fun onFail(file: FileInfo, errMsg: String) {
        if (isRelease) {
            return
        }
        // Remaining tasks are cancelled first. Then arg1 set to 1 signals failure, with the error
        // text in obj.
        fileUpDownDealer.cancelAll()
        handler.obtainMessage(MSG_PIC_RESULT, 1, 0, errMsg).sendToTarget()
    }

    override fun onCancel(file: FileInfo) {
    }

    open fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_PIC_RESULT -> doPicResult(msg)
            else -> {}
        }
    }

    open fun doPicResult(message: Message?) {
    }

    fun release() {
        mFragment = null
        // This flag is set before the dealer and the thread stop, so late listener calls and
        // queued messages return early.
        isRelease = true
        fileUpDownDealer.release()
        handlerThread.quitSafely()
        callback = null

        // quitSafely may still dispatch messages that are already due. This call clears whatever
        // is left, and isRelease turns any dispatched message into a no-op.
        handler.removeCallbacksAndMessages(null)
    }
}
