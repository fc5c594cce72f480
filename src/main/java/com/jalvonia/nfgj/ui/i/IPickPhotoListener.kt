/*
 * Same photo events as IPhotoListener, but with no callback parameter and no item type, so results
 * must reach the caller another way.
 */
package com.jalvonia.nfgj.ui.i

import com.jalvonia.nfgj.http.bean.FileInfo

interface IPickPhotoListener {
    fun onClickAdd(fileTypeCode: String, fileTypeName: String): Boolean
    fun onPhotoDelete(position: Int, file: FileInfo)
    fun onSelectPhoto(isCamera: Boolean,fileTypeCode: String, fileTypeName: String, maxCount: Int)
    fun onSelectSign(fileTypeCode: String, fileTypeName: String)
    fun onPhotoClick(position: Int, file: FileInfo): Boolean
}
