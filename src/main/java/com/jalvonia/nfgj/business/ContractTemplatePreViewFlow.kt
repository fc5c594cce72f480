/*
 * Requests a contract template preview and writes the response body to filePath. If the HTTP call
 * fails, Content-Type is missing or the write fails, it throws ApiException(-1) instead of
 * emitting.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import unnamed.DownloadWriter
import unnamed.ApiException

internal fun contractTemplatePreViewFlow(body: RequestBody, filePath: String): Flow<BaseResponse<String>> = flow {
    val service = RetrofitFactory.get()
    val response = service.getContractTemplatePreviewUrl(body)

    // Only the header's presence is checked, not its value.
    val contentType = response.headers()["Content-Type"]
    // Save the downloaded body to filePath; emit the path on success
    if (response.isSuccessful && !contentType.isNullOrEmpty() && DownloadWriter.writeBodyToFile(response.body(), filePath)) {
        // This is built by hand with status 1 because the HTTP response carries file content, not
        // a BaseResponse.
        val datum = BaseResponse<String>().apply {
            status = 1
            result = filePath
        }
        emit(datum)
    } else {
        throw ApiException(-1, "文件下载失败")
    }
}
