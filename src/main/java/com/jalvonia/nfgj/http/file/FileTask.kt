/*
 * Pairs one FileInfo with a task kind (delete, upload or download), plus retry, cancel and skip
 * flags. The set methods choose the kind and the is getters test it. After an upload,
 * updateFileInfo writes the server's result back into the wrapped FileInfo.
 */
package com.jalvonia.nfgj.http.file

import com.jalvonia.nfgj.http.bean.FileInfo

/**
 * The getter is renamed on the JVM so it does not clash with the explicit getArchiveFile below.
 */
class FileTask(@get:JvmName("archiveFile") val archiveFile: FileInfo) {
    companion object {
        /** 删除任务 */
        const val TASK_TYPE_DELETE = 0

        /** 上传任务 */
        const val TASK_TYPE_UPLOAD = 1

        /** 下载的 download  */
        const val TASK_TYPE_DOWNLOAD = 2
    }

    /**
     * 是否下载的 download 内容
     */
    var isDownBytes = false

    /**
     * 0:删除 1:上传 2:下载的 download
     */
    var taskType = 0

    /**
     * 是否拍照不跳过
     */
    var isNoPickSkip = false

    /**
     * 重试次数
     */
    var retryCount = 2

    /**
     * 是否已经取消上传了
     */
    var isCanceled = false

    var isNdqr = false

    /**
     * taskType starts at 0, so a new task counts as a delete until setUpload or setDownload is
     * called.
     */
    val isDelete: Boolean
        get() = taskType == TASK_TYPE_DELETE

    val isUpload: Boolean
        get() = taskType == TASK_TYPE_UPLOAD
    val isDownload: Boolean
        get() = taskType == TASK_TYPE_DOWNLOAD

    fun getArchiveFile(): FileInfo {
        return archiveFile
    }

    fun setDelete() {
        taskType = TASK_TYPE_DELETE
    }

    fun setUpload() {
        taskType = TASK_TYPE_UPLOAD
    }

    fun setDownload() {
        taskType = TASK_TYPE_DOWNLOAD
    }

    /**
     * 更新图片信息
     */
    fun updateFileInfo(successInfo: FileInfo) {
        archiveFile.id = successInfo.id
        // fileId takes the returned id, not a separate fileId value.
        archiveFile.fileId = successInfo.id
        // Clearing data and copying isUploadSuccess means the publish helper skips this file on a
        // later run if the result is marked uploaded.
        archiveFile.data = null
        archiveFile.url = successInfo.url
        archiveFile.isUploadSuccess = successInfo.isUploadSuccess
        archiveFile.setAdd()
    }

    override fun toString(): String {
        return "FileTask{" +
                "archiveFile=" + archiveFile +
                ", taskType=" + taskType +
                ", isNoPickSkip=" + isNoPickSkip +
                ", retryCount=" + retryCount +
                ", isCanceled=" + isCanceled +
                '}'
    }

}
