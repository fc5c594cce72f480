/*
 * Runs batches of file tasks (download, upload or delete) as coroutines and reports each outcome
 * to a callback that can be replaced. The network flows run on a small thread pool. start cancels
 * the previous batch, then launches one child coroutine per task. exec handles cancelled tasks and
 * missing upload files itself and passes every other task to doDelete, doUpload or doDownload.
 * Each of those retries its request according to the task's retryCount and wraps the outcome in a
 * TaskResult, which exec's local callback turns into onCancel, onSuccess or onFail.
 */
package com.jalvonia.nfgj.http.file

import com.jalvonia.nfgj.GlobalVars
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.FileTaskCallback
import unnamed.FileUtils
import unnamed.StorageDirs
import unnamed.LoginSession

class FileUpDownDealer(private var callback: FileTaskCallback?) {
    companion object {
        private const val TAG = "FileUpDownDealer"
    }

    /**
     * Holds only the batch launched by the latest start call, so cancelAll reaches that batch
     * alone.
     */
    private var job: Job? = null
    private val curTasks = mutableListOf<FileTask>()
    /**
     * The core size is 1 when offline and 8 otherwise. Because the LinkedBlockingQueue is
     * unbounded, the pool never grows past its core size, so offline work runs one request at a
     * time.
     */
    private val mExecutor =
        ThreadPoolExecutor(
            if (GlobalVars.isOffLine) 1 else 8, 8, 60 * 1000, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>()
        )

    init {
        // Lets even core threads exit after 60 s idle, so an idle dealer keeps no threads alive.
        mExecutor.allowCoreThreadTimeOut(true)
    }

    /**
     * In bytes mode the payload is stored in archiveFile.data; otherwise the file is saved under
     * its fileName in the download directory.
     */
    private suspend fun doDownload(task: FileTask, function: (TaskResult) -> Unit) {
        val fileInfo = task.archiveFile
        if (task.isDownBytes) {
            RequestFileManager.getInstance()
                .fileDownloadBytes(fileInfo.fileId)
                .flowOn(mExecutor.asCoroutineDispatcher())
                .retryWhen { e, counter ->
                    AppLogger.error(TAG, "fileDownload retryWhen,count=$counter,e=$e")
                    // The counter is 0 on the first failure, so retryCount 3 allows retries at
                    // counters 0 and 1, which is three attempts in all. A cancelled task stops
                    // retrying at its next failure.
                    !task.isCanceled && counter < task.retryCount - 1
                }
                .catch {
                    AppLogger.error(TAG, "fileDownload catch,e=$it")
                    it.printStackTrace()
                    // This is reached only after retries are used up; it reports a failure and the
                    // flow then completes without calling collect.
                    function(TaskResult(task, false, "图片下载失败"))
                }
                .collect {
                    AppLogger.debug(TAG, "fileDownload result,it=$it")
                    // An empty payload counts as a failure, just like an exception.
                    if (it.isNotEmpty()) {
                        fileInfo.data = it
                        function(TaskResult(task, true))
                    } else {
                        function(TaskResult(task, false, "图片下载失败"))
                    }
                }
        } else {
            val savePath = StorageDirs.downloadDir().absolutePath + File.separator + fileInfo.fileName
            RequestFileManager.getInstance()
                .fileDownload(fileInfo.fileId, savePath)
                .flowOn(mExecutor.asCoroutineDispatcher())
                .retryWhen { e, counter ->
                    AppLogger.error(TAG, "fileDownload retryWhen,count=$counter,e=$e")
                    // Unlike bytes mode, this ignores isCanceled and allows one more retry:
                    // retryCount 3 gives up to four attempts.
                    counter < task.retryCount
                }
                .catch {
                    AppLogger.error(TAG, "fileDownload catch,e=$it")
                    it.printStackTrace()
                    function(TaskResult(task, false, "图片下载失败"))
                }
                .collect {
                    AppLogger.debug(TAG, "fileDownload result,it=$it")
                    if (it.isNotEmpty()) {
                        function(TaskResult(task, true))
                    } else {
                        function(TaskResult(task, false, "图片下载失败"))
                    }
                }
        }
    }

    /**
     * In-memory data is first written to a picture path, and url and fileName are pointed at it.
     * That temporary file is deleted after either success or failure.
     */
    private suspend fun doUpload(task: FileTask, function: (TaskResult) -> Unit) {
        val fileInfo = task.archiveFile
        if (fileInfo.data != null) {
            val pickPath = StorageDirs.pictureFilePath(LoginSession.uniqueName())
            if (!FileUtils.saveBytes(fileInfo.data, pickPath)) {
                function(TaskResult(task, false, "图片保存失败"))
                return
            }
            fileInfo.url = pickPath
            fileInfo.fileName = File(pickPath).name
        }
        // Only the name sent to the server changes: "scan" is sent as "scan.jpg", "a.png" is sent
        // unchanged, and fileInfo.fileName is left as it was.
        val fileName = if (fileInfo.fileName.indexOf(".") == -1)
            fileInfo.fileName + ".jpg" else fileInfo.fileName
        AppLogger.debug(TAG, "file info $fileInfo")
        RequestFileManager.getInstance()
            .fileUpload(fileName, fileInfo.url, fileInfo.tag, fileInfo.guid, task.archiveFile.flag.toString())
            .retryWhen { e, counter ->
                AppLogger.error(TAG, "fileUpload retryWhen,count=$counter,e=$e")
                !task.isCanceled && counter < task.retryCount - 1
            }
            .catch {
                AppLogger.error(TAG, "fileUpload catch,e=$it")
                it.printStackTrace()
                function(TaskResult(task, false, "图片上传失败"))
                if (fileInfo.data != null) {//删除临时文件
                    FileUtils.deleteFile(fileInfo.url)
                }
            }
            .flowOn(mExecutor.asCoroutineDispatcher())
            .collect {
                AppLogger.debug(TAG, "fileUpload result,it=$it")
                // The path is captured before the callback runs, and the temp file is deleted only
                // after the task has been reported.
                val tempPath = if (fileInfo.data != null) fileInfo.url else null
                if (it.isSuccess) {
                    // Marks the server result as uploaded before it is merged into the task.
                    it.result.isUploadSuccess = true
                    task.updateFileInfo(it.result)
                    function(TaskResult(task, true))
                } else {
                    function(TaskResult(task, false, "图片上传失败"))
                }
                if (tempPath != null) {//删除临时文件
                    FileUtils.deleteFile(tempPath)
                }
            }
    }

    /**
     * The notify methods lock on the dealer, so concurrent task coroutines deliver callbacks one
     * at a time. When callback is null they do nothing.
     */
    @Synchronized
    private fun notifyTaskCancel(task: FileTask) {
        callback?.onCancel(task.archiveFile)
    }

    @Synchronized
    private fun notifyTaskFail(task: FileTask, msg: String?) {
        callback?.onFail(task.archiveFile, msg)
    }

    @Synchronized
    private fun notifyTaskSuccess(task: FileTask) {
        callback?.onSuccess(task.archiveFile)
    }

    /**
     * Cancelling the job also cancels every task coroutine launched under it by start.
     */
    @Synchronized
    fun cancelAll() {
        if (job != null) {
            if (!job?.isCancelled!!) {
                job?.cancel()
            }
        }
    }

    suspend fun doDelete(task: FileTask, function: (TaskResult) -> Unit) {
        val fileInfo = task.archiveFile
        RequestFileManager.getInstance()
            .fileDelete(fileInfo.fileId)
            .flowOn(mExecutor.asCoroutineDispatcher())
            .retryWhen { e, counter ->
                AppLogger.error(TAG, "fileDelete retryWhen,count=$counter,e=$e")
                // Uses the same retry limit as the bytes download.
                !task.isCanceled && counter < task.retryCount - 1
            }
            .catch {
                AppLogger.error(TAG, "fileDelete catch,e=$it")
                it.printStackTrace()
                function(TaskResult(task, false, "图片删除失败"))
            }
            .collect {
                AppLogger.debug(TAG, "fileDelete result,it=$it")
                if (it.isSuccess) {
                    function(TaskResult(task, true))
                } else {
                    function(TaskResult(task, false, "图片删除失败"))
                }
            }
    }

    /**
     * Checks cancellation first, then missing upload files, before any request is made.
     */
    suspend fun exec(task: FileTask) {
        if (task.isCanceled) {
            AppLogger.debug(TAG, "exec task cancel,task=$task")
            notifyTaskCancel(task)
            return
        }
        AppLogger.debug(TAG, "exec task ,task=$task")
        val fileInfo = task.archiveFile
        if (task.isUpload && fileInfo.data == null
            && !File(fileInfo.url).exists()
        ) {
            AppLogger.debug(TAG, "exec task file note exist,task=$task")
            // With isNoPickSkip, a missing picture is reported as a success rather than a failure.
            if (task.isNoPickSkip) {
                notifyTaskSuccess(task)
            } else {
                notifyTaskFail(task, "图片不存在")
            }
            return
        }

        fun callback(result: TaskResult) {
            // Cancellation takes priority, so a task cancelled during its request reports onCancel
            // even if the request succeeded.
            if (result.task.isCanceled) {
                notifyTaskCancel(result.task)
            } else if (result.success) {
                notifyTaskSuccess(result.task)
            } else {
                notifyTaskFail(result.task, result.errorMsg)
            }
        }

        // isDelete is checked first, so a task flagged for both delete and upload is deleted.
        if (task.isDelete) {
            doDelete(task, ::callback)
        } else if (task.isUpload) {
            doUpload(task, ::callback)
        } else {
            doDownload(task, ::callback)
        }
    }

    /**
     * Cancels the work, stops the pool and drops the callback, so later notifications go nowhere
     * until setCallback is called again.
     */
    fun release() {
        cancelAll()
        mExecutor.shutdown()
        callback = null
    }

    @Synchronized
    fun start(taskList: List<FileTask>) {
        cancelAll()
        // Each task runs in its own async child, so tasks proceed concurrently and the job
        // finishes when they all finish.
        job = GlobalScope.launch {
            taskList.forEach { task ->
                async {
                    flow { exec(task); emit(task) }.collect { }
                }
            }
        }
    }

    fun setCallback(callback: FileTaskCallback?) {
        this.callback = callback
    }

    data class TaskResult(
        val task: FileTask,
        val success: Boolean = false,
        val errorMsg: String? = "",
        var isCancel: Boolean = false,
    )
}
