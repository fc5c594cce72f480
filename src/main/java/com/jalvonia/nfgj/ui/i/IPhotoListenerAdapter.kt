/*
 * Default IPhotoListener in which every callback does nothing, so subclasses override only the
 * events they handle. Both Boolean callbacks return false when not overridden.
 */
package com.jalvonia.nfgj.ui.i

import com.jalvonia.nfgj.http.bean.FileInfo

open class IPhotoListenerAdapter<T> : IPhotoListener<T> {
    override fun onClickAdd(
        photoCallback: IPhotoCallback<T>,
        fileTypeCode: String,
        fileTypeName: String
    ): Boolean {
        // Returns false unless a subclass overrides this.
        return false
    }

    override fun onPhotoDelete(photoCallback: IPhotoCallback<T>, position: Int, file: FileInfo) {

    }

    override fun onSelectPhoto(
        photoCallback: IPhotoCallback<T>,
        isCamera: Boolean,
        fileTypeCode: String,
        fileTypeName: String,
        maxCount: Int
    ) {

    }

    override fun onSelectSign(photoCallback: IPhotoCallback<T>,fileTypeCode: String, fileTypeName: String) {

    }

    /**
     * Returns false unless a subclass overrides this.
     */
    override fun onPhotoClick(photoCallback: IPhotoCallback<T>, position: Int, file: FileInfo): Boolean {
        return false
    }
}
