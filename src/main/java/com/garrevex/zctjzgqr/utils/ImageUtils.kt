/*
 * Loads images into ImageView widgets through Glide, or hands them to UiUtils.showPicture,
 * choosing a source from a FileInfo in a fixed order: in-memory bytes first, then a local path or
 * url, then a remote address that FileUrlHelper builds from fileId. Every display method ends in
 * displayByte, displayPicture or UiUtils.showPicture, and the Glide loads use one default drawable
 * as both placeholder and error image. img_base64 separately turns a local path into a Base64
 * string.
 */
package com.garrevex.zctjzgqr.utils

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.utils.UiUtils
import java.io.File
import java.io.IOException
import unnamed.AppContextHolder
import unnamed.Base64Helper
import unnamed.FileUrlHelper

object ImageUtils {

    fun displayPic(fileInfo: FileInfo?, imageView: ImageView) {
        if (fileInfo == null) return
        if (null != fileInfo.data) {
            displayByte(fileInfo.data, imageView)
        } else {
            // The url is used only when it names a file that exists, so a remote or missing url
            // falls through to the fileId address.
            if (!fileInfo.url.isNullOrEmpty() && File(
                    fileInfo.url
                ).exists()
            ) {
                displayPicture(fileInfo.url, imageView)
            } else {
                displayPicture(
                    FileUrlHelper.getUrl(fileInfo.fileId),
                    imageView
                )
            }
        }
    }

    fun displayPicture(
        path: String?,
        imageView: ImageView,
        defaultImg: Int = R.drawable.icon_default_load_pic,
        cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
    ) {
        if (path.isNullOrEmpty()) return
        // Rounded corners of radius 10 are applied after the center-crop, and disk caching stays
        // off unless the caller passes another strategy.
        val ac: RequestOptions = RequestOptions().centerCrop().transform(RoundedCorners(10))
            .placeholder(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(cacheStrategy)

        Glide.with(AppContextHolder.context).load(path).apply(ac).into((imageView))
    }


    fun displayByte(
        bytes: ByteArray?,
        imageView: ImageView,
        defaultImg: Int = R.drawable.icon_default_load_pic,
        cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
    ) {
        // A null or empty array returns without touching the view, so the view keeps whatever it
        // showed before.
        if (bytes == null || bytes.size <= 0) return
        val ac: RequestOptions = RequestOptions()
                .placeholder(defaultImg)
                .error(defaultImg)
                .diskCacheStrategy(cacheStrategy)

        Glide.with(AppContextHolder.context).load(bytes).apply(ac).into(imageView)
    }

    fun img_base64(path: String): String {
        var strBase64 = path
        //网络路径不在这处理
        if (!path.startsWith("http")) {
            try {
                strBase64 = Base64Helper.encode(File(path).path)
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed read gives an empty string instead of throwing.
                return ""
            }
        }
        return strBase64;
    }


    fun showPic(
        fileInfo: FileInfo?,
        view: ImageView,
        isOffline: Boolean
    ) {
        if (fileInfo?.data != null) {
            displayByte(fileInfo.data, view)
        } else if (!fileInfo?.fileId.isNullOrEmpty() && !isOffline) {
            displayPicture(
                FileUrlHelper.getUrl(fileInfo!!.fileId), view
            )
        } else {
            view.setImageResource(R.drawable.icon_default_load_pic)
        }
    }

    fun displayPic(activity: android.content.Context, fileInfo: FileInfo?) {
        if (fileInfo == null) return
        if (null != fileInfo.data) {
            UiUtils.showPicture(activity, fileInfo.data)
        } else {
            val url = fileInfo.url
            // Any non-empty url is shown as it is, whether or not the file exists, and fileId is
            // used only when url is empty.
            if (!url.isNullOrEmpty() && File(url).exists()) {
                UiUtils.showPicture(activity, fileInfo.url)
            } else if (!url.isNullOrEmpty()) {
                UiUtils.showPicture(activity, fileInfo.url)
            } else {
                UiUtils.showPicture(
                    activity,
                    FileUrlHelper.getUrl(fileInfo.fileId)
                )
            }
        }
    }
}
