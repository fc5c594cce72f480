/*
 * Manages the photo-attachment section for an AuthOrgProtocol. For each media type in photoItems
 * (here only PROMOT_IMAGE), initView creates an AddPhotosItemView, tags it with the type code and
 * appends it to the section root. The shared mediaProtocolList in info is the single store of
 * photos: adds and deletes change it, then refreshData finds each view by its tag and redraws it
 * from the filtered list. validCheck asks AddUtils for a missing-photo tip when a view holds no
 * valid data.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseAttachmentSectionItem
import com.jalvonia.nfgj.ui.i.IPhotoListener
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import unnamed.DensityUtils2

/**
 * Photo selection is forwarded to photoListener with this section passed as the first argument.
 */
class SectionManyPhotoItem(
    title: String,
    photoListener: IPhotoListener<FileInfo>
) : BaseAttachmentSectionItem<AuthOrgProtocol, FileInfo>(title, photoListener) {

    /**
     * Sets how many photo views exist; each entry's code becomes its view's tag.
     */
    private val photoItems = mutableListOf<MediaFlagEnum>()
    private val photoviews = mutableListOf<AddPhotosItemView>()

    init {
        photoItems.add(MediaFlagEnum.PROMOT_IMAGE)
    }

    /**
     * Needs initView to have run, so that findViewWithTag finds a view for each entry, and needs
     * info to be non-null because of the !! reads.
     */
    private fun refreshData() {
        photoItems.forEach {
            val photosItemView = viewBinding.root.findViewWithTag<AddPhotosItemView>(it.code)
            // Audit status 1 or 2: photos are shown read-only
            if (info!!.info.auditStatus == 2 || info!!.info.auditStatus == 1) {
                photosItemView.setFileDatasNoAdd(getXcList(info!!.mediaProtocolList))
            } else {
                photosItemView.setFiles(getXcList(info!!.mediaProtocolList), true)
            }
        }
    }

    /**
     * Keeps, in order, only the files whose flag equals PROMOT_IMAGE's code as an Int. For flags
     * that are equal, different and equal, the first and third files are kept.
     */
    fun getXcList(mediaProtocolList: List<FileInfo>): List<FileInfo> {
        val photoList = ArrayList<FileInfo>()
        mediaProtocolList.forEach {
            val code = MediaFlagEnum.PROMOT_IMAGE.code
            if (code != null && it.flag == code.toInt()) {
                photoList.add(it)
            }
        }
        return photoList
    }

    override fun initView() {
        photoItems.forEach {
            // One view per media type: full width, no top margin, at most six photos, with the
            // required star shown.
            val photosItemView = AddPhotosItemView(viewBinding.root.context)
            val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtils2.dp2px(0F)
            viewBinding.root.addView(photosItemView, params)

            photosItemView.setTextTip(it.name)
            photosItemView.setFileTypeName(it.name)
            photosItemView.setFileTypeCode(it.code.toString())
            photosItemView.setMaxCount(6)
            photosItemView.setTipStar(true)
            photosItemView.setPhotoListener(
                object : IPicPhotoListenerAdapter() {
                    override fun onPhotoDelete(position: Int, file: FileInfo) {
                        // The file is marked deleted before it is removed from the shared list,
                        // and refreshData then rebuilds the view from what remains.
                        file.setDelete()
                        info?.mediaProtocolList?.remove(file)
                        refreshData()
                    }

                    override fun onSelectPhoto(
                        isCamera: Boolean,
                        fileCode: String,
                        fileTypeName: String,
                        maxCount: Int
                    ) {
                        photoListener.onSelectPhoto(this@SectionManyPhotoItem, isCamera, fileCode, fileTypeName, maxCount)
                    }
                }
            )
            photosItemView.updateState(true, false)

            // refreshData and validCheck find this view again by this tag, so it must match the
            // entry code.
            photosItemView.tag = it.code
            photoviews.add(photosItemView)
        }
    }

    override fun validCheck(): String? {

        photoItems.forEach {
            val photoView = viewBinding.root.findViewWithTag<AddPhotosItemView>(it.code)
            // AddUtils is consulted only when the view has no valid data. The first non-empty tip
            // is returned at once; otherwise the method ends with the empty string.
            if (photoView.getValidDataSize() == 0) {
                val nothavetips: String? = AddUtils.checkPhotoAttachment(it.code.toInt(), info!!.mediaProtocolList)
                if (!nothavetips.isNullOrEmpty()) {
                    return nothavetips
                }
            }
        }
        return ""
    }

    override fun notifyDataAdd(file: FileInfo) {
        // Creates the list on the first add so later adds append to it. info must be set before
        // this call, because refreshData reads it with !!.
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = mutableListOf<FileInfo>()
        }
        info?.mediaProtocolList?.add(file)

        refreshData()
    }

    override fun notifyDataUpdate(data: AuthOrgProtocol) {
        // The data argument is not read; the views are redrawn from info.
        refreshData()
    }

    /**
     * Works like the single-file add, but appends all files in order before a single refresh.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = mutableListOf<FileInfo>()
        }
        info?.mediaProtocolList?.addAll(files)

        refreshData()
    }
}
