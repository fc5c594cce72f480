/*
 * Builds a section with one photo picker for each entry in photoItems, and the init block fills
 * that list with only the promotional image type. Each picker stays in step with info's
 * mediaProtocolList. initView creates and tags the pickers, so it must run before refreshData or
 * validCheck look them up by tag. Files added by the host and photos deleted in a picker both
 * change the list first and then call refreshData, which redraws every picker from that list.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import androidx.appcompat.widget.LinearLayoutCompat

import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseAttachmentSectionItem
import com.jalvonia.nfgj.ui.i.IPhotoListener
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter

import unnamed.DensityUtils

class FarmingSectionManyPhotoItem(title: String, photoListener: IPhotoListener<FileInfo>) : BaseAttachmentSectionItem<RefAgrialHallProtocol,
        FileInfo>(title, photoListener) {

    private val photoItems: MutableList<MediaFlagEnum> = mutableListOf()

    init {
        photoItems.add(MediaFlagEnum.PROMOT_IMAGE)
    }


    /**
     * Pushes the whole media list into each picker. Audit status 1 or 2 uses the variant with no
     * add slot, and any other status uses the editable one. It needs info to be set, since every
     * read goes through !!.
     */
    private fun refreshData() {
        photoItems.forEach {
            val view = viewBinding.root.findViewWithTag(it.code) as AddPhotosItemView
            if (info!!.info.auditStatus == 2 || info!!.info.auditStatus == 1) {
                view.setFileDatasNoAdd(info!!.mediaProtocolList)
            } else {
                view.setFileDatas(info!!.mediaProtocolList)
            }
        }
    }

    override fun initView() {
        photoItems.forEach {
            val view = AddPhotosItemView(viewBinding.root.context)
            val params =
                    LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtils.dp2px(0F)
            viewBinding.root.addView(view, params)
            view.setTextTip(it.name)
            view.setTipStar(true)
            view.fileTypeName=it.name
            view.fileTypeCode= it.code.toString()
            view.maxCount = 6
            view.setPhotoListener(object : IPicPhotoListenerAdapter() {
                override fun onPhotoDelete(position: Int, file: FileInfo) {
                    // The file is flagged as deleted before it leaves the list, and the redraw
                    // that follows makes the shown photos match the list again.
                    file.setDelete()
                    info?.mediaProtocolList?.remove(file)
                    refreshData()
                }

                override fun onSelectPhoto(isCamera: Boolean, fileCode: String, fileTypeName: String, maxCount: Int) {
                    photoListener.onSelectPhoto(this@FarmingSectionManyPhotoItem, isCamera, fileCode, fileTypeName, maxCount)
                }
            })
            // This tag is the lookup key for refreshData and validCheck, and findViewWithTag
            // returns only the first view whose tag matches.
            view.setTag(it.code)
        }
    }

    /**
     * Returns the first non-empty message from AddUtils.checkPhotoAttachment for a picker with no
     * valid photos. When every picker passes it returns an empty string, which the fragment treats
     * as valid.
     */
    override fun validCheck(): String? {
        photoItems.forEach {
            val view = viewBinding.root.findViewWithTag(it.code) as AddPhotosItemView
            if (view.getValidDataSize() == 0) {
                val attachStringId = AddUtils.checkPhotoAttachment(it.code, info?.mediaProtocolList)
                if (!attachStringId.isNullOrEmpty()) {
                    return attachStringId
                }
            }
        }
        return ""
    }

    override fun notifyDataAdd(file: FileInfo) {
        // Creates the list on first use so the first added file has a list to go into.
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = arrayListOf()
        }
        info?.mediaProtocolList?.add(file)
        refreshData()
    }

    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = arrayListOf()
        }
        info?.mediaProtocolList?.addAll(files)
        refreshData()
    }

    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        refreshData()
    }


}
