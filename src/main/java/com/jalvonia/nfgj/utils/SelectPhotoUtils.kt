/*
 * Builds photo-selection adapters that open a PhotoPicker from a fragment or an activity and turn
 * the picked local paths into FileInfo entries for the caller's IPhotoCallback. Both public
 * overloads share adapter(), which receives a builder factory, so every onSelectPhoto request
 * configures a newly created picker.
 */
package com.jalvonia.nfgj.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import unnamed.PhotoPicker
import unnamed.ToastUtil
import java.io.File

/**
 * 选图监听：拍照或相册选图（PhotoPicker），结果以 FileInfo（本地路径、类型编码）交回 IPhotoCallback。
 */
object SelectPhotoUtils {

    fun getPhotoListenerAdapter(fragment: Fragment): IPhotoListenerAdapter<FileInfo> =
        adapter { PhotoPicker.Builder().fragment(fragment) }

    fun getPhotoListenerAdapter(activity: Activity): IPhotoListenerAdapter<FileInfo> =
        adapter { PhotoPicker.Builder().activity(activity) }

    private fun adapter(newBuilder: () -> PhotoPicker.Builder) = object : IPhotoListenerAdapter<FileInfo>() {
        override fun onSelectPhoto(
            photoCallback: IPhotoCallback<FileInfo>,
            isCamera: Boolean,
            fileTypeCode: String,
            fileTypeName: String,
            maxCount: Int
        ) {
            // Mode 0 is used for the camera and 1 for the album; maxCount limits how many files
            // can be picked.
            newBuilder().mode(if (isCamera) 0 else 1).maxCount(maxCount)
                .callback(object : PhotoPicker.PickCallback {
                    override fun success(fileList: List<String>) {
                        // An empty result list never reaches the callback.
                        if (fileList.isEmpty()) return
                        photoCallback.notifyDataAdd(fileList.map { path ->
                            FileInfo().apply {
                                url = path
                                fileName = File(path).name
                                // A non-numeric type code falls back to 0: "12" gives 12, "x"
                                // gives 0.
                                flag = fileTypeCode.toIntOrNull() ?: 0
                                setAdd()
                            }
                        })
                    }

                    override fun fail(error: String) {
                        // On failure the user only sees a toast; photoCallback is not notified.
                        ToastUtil.show(error)
                    }

                    // Cancelling does nothing, so the callback receives no notification.
                    override fun cancel() {}
                }).start()
        }
    }
}
