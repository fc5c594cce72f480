/*
 * Photo-list events for items of type T. Each event carries the IPhotoCallback, so the handler can
 * return new items to the list that raised it.
 */
package com.jalvonia.nfgj.ui.i

import com.jalvonia.nfgj.http.bean.FileInfo

interface IPhotoListener<T> {
    fun onClickAdd(photoCallback: IPhotoCallback<T>, fileTypeCode: String, fileTypeName: String): Boolean

    fun onPhotoDelete(photoCallback: IPhotoCallback<T>, position: Int, file: FileInfo)

    /**
     * maxCount is passed along unchanged, and any limit on how many items are picked is left to
     * the implementer.
     */
    fun onSelectPhoto(
        photoCallback: IPhotoCallback<T>,
        isCamera: Boolean,
        fileTypeCode: String,
        fileTypeName: String,
        maxCount: Int
    )
    fun onSelectSign(photoCallback: IPhotoCallback<T>, fileTypeCode: String, fileTypeName: String)

    fun onPhotoClick(photoCallback: IPhotoCallback<T>, position: Int, file: FileInfo): Boolean
}
