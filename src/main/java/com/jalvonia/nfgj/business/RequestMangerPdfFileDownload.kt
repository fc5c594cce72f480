/*
 * Downloads a PDF by file ID and writes its body to filePath, then emits a response with status 1
 * and that path as result; any failure throws an ApiException instead.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadWriter
import unnamed.ApiException

internal suspend fun FlowCollector<BaseResponse<String>>.pdfFileDownload(fileId: String, filePath: String) {

    val responseBody = RetrofitFactory.get().downloadPdf(fileId)

    var isSuccess = false;

    // Succeeds only for a successful response with a content type whose body was saved to filePath
    response@ do {

        // The loop body runs once; each break skips to the emit-or-throw step with isSuccess still
        // false.
        if (!responseBody.isSuccessful) {
            break@response
        }

        val contentType = responseBody.headers().get("Content-Type")

        if (contentType == null || contentType.isEmpty()) {
            break@response
        }

        val writes = DownloadWriter.writeBodyToFile(responseBody.body(), filePath)

        if (writes) {
            isSuccess = true;
        }

    } while (false)

    if (isSuccess) {
        emit(BaseResponse<String>().apply {
            this.status = 1
            this.result = filePath
        })
    } else {
        // Failure throws rather than emitting, so the collector sees an exception with code -1.
        throw  ApiException(-1, "文件下载失败")
    }

}
