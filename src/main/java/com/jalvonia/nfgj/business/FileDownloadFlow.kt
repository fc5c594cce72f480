/*
 * Downloads url and writes the body to filePath each time the returned cold flow is collected. An
 * unsuccessful response, a missing Content-Type or a failed write throws RequestException into the
 * collector; otherwise one response is emitted with status 1 and the saved path as its result.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import unnamed.DownloadWriter
import unnamed.RequestException

internal fun fileDownloadFlow(
    url: String,
    filePath: String
) = flow<BaseResponse<String>> {
    val download = RetrofitFactory.get().download(url)
    val contentType = download.headers()["Content-Type"]

    // 如果响应头 ContentType 为空，则表示此次网络请求没有响应
    if (!download.isSuccessful || contentType.isNullOrEmpty()) {
        // 如果文件下载失败，则抛出请求异常对象
        throw RequestException(-1, "文件下载失败")
    }

    // 文件写入到本地中
    if (!DownloadWriter.writeBodyToFile(download.body(), filePath)) {
        // 如果文件下载失败，则抛出请求异常对象
        throw RequestException(-1, "文件下载失败")
    }

    // 请求网络成功，把请求返回的结果赋值给响应对象
    val baseResponse = BaseResponse<String>()
    baseResponse.status = 1
    baseResponse.result = filePath
    emit(baseResponse)
}
