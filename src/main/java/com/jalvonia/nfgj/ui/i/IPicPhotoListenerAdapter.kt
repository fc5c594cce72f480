/*
 * Default IPickPhotoListener in which every callback does nothing, so subclasses override only
 * what they need. onClickAdd and onPhotoClick return false unless overridden.
 */
package com.jalvonia.nfgj.ui.i

import com.jalvonia.nfgj.http.bean.FileInfo

open class IPicPhotoListenerAdapter : IPickPhotoListener {
    override fun onClickAdd(fileTypeCode: String, fileTypeName: String): Boolean {
        return false
    }

    override fun onPhotoDelete(position: Int, file: FileInfo) {

    }

    override fun onSelectPhoto(
        isCamera: Boolean,
        fileTypeCode: String,
        fileTypeName: String,
        maxCount: Int
    ) {

    }

    override fun onSelectSign(fileTypeCode: String, fileTypeName: String) {

    }

    /**
     * Returns false unless a subclass overrides this.
     */
    override fun onPhotoClick(position: Int, file: FileInfo): Boolean {
        return false
    }
}
