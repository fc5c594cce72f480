/*
 * Wraps file upload, download and delete calls in cold Kotlin Flows, so each RetrofitFactory
 * request runs only when the flow is collected. One shared instance is reached through the
 * companion and is held by a nested object that the JVM creates on first access. Batch upload
 * sends the pending entries as one multipart map and merges the server's results back into the
 * caller's list. Downloads accept only successful responses whose Content-Type contains image/jpeg
 * and throw ApiException otherwise.
 */
package com.jalvonia.nfgj.http.file

import com.google.gson.Gson
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ApiException
import unnamed.FileUtils
import unnamed.StringUtils

class RequestFileManager {

    companion object {
        val instance: RequestFileManager get() = Helper.sSingle

        @JvmName("obtainInstance")
        fun getInstance(): RequestFileManager = Helper.sSingle

        var isUsb: Boolean = false
    }

    object Helper {
        val sSingle = RequestFileManager()
    }


    /**
     * As a member extension, this is callable only with a RequestFileManager in scope; it
     * serializes the map to JSON with a new Gson on each call.
     */
    fun Map<String, Any?>.toReBody(): RequestBody {
        val body = Gson().toJson(this)
        return RequestBody.create(MediaType.parse("application/json"), body)
    }

    /**
     * 批量上传文件
     */
    fun multiFileUpload(uploadLists: ArrayList<FileInfo>): Flow<BaseResponse<List<FileInfo>>> {
        val paramsMap = mutableMapOf<String, RequestBody>()

        // Keeps only entries whose source is not 1 and that are not yet uploaded; only these are
        // sent.
        val iterator = uploadLists.filter{ it.source != 1 && !it.isUploadSuccess }.toMutableList()

        iterator.forEach { fileInfo ->
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), File(fileInfo.url))
            // Parts are keyed by path, so two entries with the same url collapse into one part.
            paramsMap[fileInfo.url] = fileBody
        }

        // This mutates the caller's list when the method is called, not when the flow is
        // collected. For example, with three entries of which one is already uploaded, two are
        // sent and the list keeps one.
        uploadLists.removeAll(iterator)
        // When nothing is pending, no request is made and a status 1 response carrying the
        // remaining list is emitted.
        return if (paramsMap.isEmpty()) {
            val baseResponse = BaseResponse<List<FileInfo>>()
            baseResponse.status = 1
            baseResponse.result = uploadLists
            flow { emit(baseResponse) }
        } else {
            flow { emit(RetrofitFactory.get().multiFileUpload(paramsMap)) }
                .flatMapConcat { baseResponse ->
                    uploadLists.addAll(baseResponse.result)
                    baseResponse.result = uploadLists
                    flow { emit(baseResponse) }
                }
        }
    }


    fun fileUpload(
        fileName: String,
        filePath: String,
        tag: String?,
        foreignKeys: String? = null,
        fileType: String? = null
    ): Flow<BaseResponse<FileInfo>> {
        // Each collection builds the form again and issues a new upload.
        return flow {
            //file表单
            val file = RequestBody.create(MediaType.parse("multipart/form-data"), File(filePath))
            //multipartBody
            val multiPartBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("flag", StringUtils.toFormValue(fileType))
                .addFormDataPart("foreignKeys", StringUtils.toFormValue(foreignKeys))
                .addFormDataPart("tag", StringUtils.toFormValue(tag))
                .addFormDataPart("file", fileName, file)
            val body = multiPartBuilder.build()

            emit(RetrofitFactory.get().fileUpload(body))
        }
    }

    fun fileDownload(
        fileId: String,
        filePath: String
    ): Flow<String> {
        return flow {
            val data = RetrofitFactory.get().fileDownload(fileId)
            val headerValue = data.headers()["Content-Type"]
            // A non-JPEG type, a missing header, an unsuccessful status or a failed write all fall
            // through to the throw below.
            if (data.isSuccessful && !headerValue.isNullOrEmpty() && headerValue.contains("image/jpeg")) {
                if (FileUtils.writeToFile(data.body(), filePath)) {
                    emit(filePath)
                    // Returns so that the throw is reached only on failure.
                    return@flow
                }
            }
            throw ApiException(-1, "文件下载失败")
        }
    }

    fun fileDownloadBytes(
        fileId: String
    ): Flow<ByteArray> {
        return flow {
            val data = RetrofitFactory.get().fileDownload(fileId)
            val headerValue = data.headers()["Content-Type"]
            if (data.isSuccessful && !headerValue.isNullOrEmpty() && headerValue.contains("image/jpeg")) {
                // Reads the whole body into memory, and the !! throws if the body is null.
                val toByteArray = data.body()!!.bytes()
                // An empty body counts as a failed download.
                if (toByteArray.isNotEmpty()) {
                    emit(toByteArray)
                } else {
                    throw ApiException(-1, "文件下载失败")
                }
            } else {
                throw ApiException(-1, "文件下载失败")
            }
        }
    }

    /**
     * 删除文件
     */
    fun fileDelete(fileId: String): Flow<BaseResponse<Any>> {
        return flow {
            emit(RetrofitFactory.get().fileDelete(fileId))
        }
    }

}
