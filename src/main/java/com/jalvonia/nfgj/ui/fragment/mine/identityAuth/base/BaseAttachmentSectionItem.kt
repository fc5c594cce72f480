/*
 * Base for section items that show an attachment layout: the binding is inflated once and reused,
 * and both photo callbacks have empty bodies so subclasses override only those they need.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvonia.nfgj.databinding.ViewLayoutAddAttachmentBinding
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListener

abstract class BaseAttachmentSectionItem<T, R>(title: String, val photoListener: IPhotoListener<R>) :
    BaseSectionItem<T>(title), IPhotoCallback<R> {

    lateinit var viewBinding: ViewLayoutAddAttachmentBinding

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Checking isInitialized keeps a repeated call from inflating a fresh layout and dropping
        // the existing binding.
        if (!this::viewBinding.isInitialized) {
            viewBinding = ViewLayoutAddAttachmentBinding.inflate(inflater, parent, false)
        }
        return viewBinding.root
    }

    override fun notifyDataAdd(file: R) {
    }

    override fun notifyDataAdd(files: List<R>) {
    }
}
