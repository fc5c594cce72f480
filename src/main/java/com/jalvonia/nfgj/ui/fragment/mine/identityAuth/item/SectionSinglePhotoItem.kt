/*
 * Shows one editable photo slot in an identity-authentication section, choosing the media flag
 * (driver licence, proof document or business licence) from keywords in the title. getContent
 * creates viewBinding, so it must run before initView or any notify method. Tapping the slot asks
 * UiUtils for a picture source and passes the choice to photoListener, with this item as the
 * callback. The listener's notifyDataAdd(list) then records the first file in info's media list
 * and shows its preview. notifyDataUpdate redraws the photo from server data, and validCheck
 * checks attachments for two of the three kinds.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvonia.nfgj.databinding.ViewLayoutSinglePhotoBinding
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListener
import com.jalvonia.nfgj.utils.UiUtils
import unnamed.GlideHelper

/**
 * 可以编辑
 */
class SectionSinglePhotoItem(
    title: String,
    val photoListener: IPhotoListener<FileInfo>
) : BaseSectionItem<AuthOrgProtocol>(title), IPhotoCallback<FileInfo> {

    /**
     * Assigned only in getContent; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewLayoutSinglePhotoBinding


    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Inflating only once means repeated calls return the same root view, so state already set
        // on the binding is kept.
        if (!::viewBinding.isInitialized) {
            viewBinding = ViewLayoutSinglePhotoBinding.inflate(inflater, parent, false)
        }


        return viewBinding.root
    }

    override fun initView() {
        viewBinding.textView3.text = title

        // Keywords are tested in order, so a title with several keywords takes the first branch. A
        // title with none leaves textView2 as the layout defines it.
        when {
            this.title.contains("驾驶证") -> {
                viewBinding.textView2.visibility = View.GONE
            }
            this.title.contains("证明文件") -> {
                viewBinding.textView2.visibility = View.VISIBLE
            }
            this.title.contains("营业执照") -> {
                viewBinding.textView2.visibility = View.VISIBLE
            }
        }

        // Each keyword maps to a media flag whose code and name go to the dialog. A title with no
        // keyword gets a listener that does nothing.
        viewBinding.relativeLayout.setOnClickListener {
            if (this.title.contains("驾驶证")) {
                showPhotoDialog(
                    MediaFlagEnum.DRIVER_LICENSE_IMAGE.code.toString(),
                    MediaFlagEnum.DRIVER_LICENSE_IMAGE.name
                )
            } else if (this.title.contains("证明文件")) {
                showPhotoDialog(
                    MediaFlagEnum.VILLAGE_IMAGE.code.toString(),
                    MediaFlagEnum.VILLAGE_IMAGE.name
                )
            } else if (this.title.contains("营业执照")) {
                showPhotoDialog(
                    MediaFlagEnum.BUSINESS_LICENSE_IMAGE.code.toString(),
                    MediaFlagEnum.BUSINESS_LICENSE_IMAGE.name
                )
            }
        }

    }

    /**
     * Only proof-document and business-licence titles are checked here; driver-licence and other
     * titles defer to the base check. Both branches assume info is non-null.
     */
    override fun validCheck(): String? {
        return if (title.contains("证明文件")) {
            AddUtils.checkPhotoAttachment(
                MediaFlagEnum.VILLAGE_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
        } else if (title.contains("营业执照")) {
            AddUtils.checkPhotoAttachment(
                MediaFlagEnum.BUSINESS_LICENSE_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
        } else {
            super.validCheck()
        }
    }

    override fun notifyDataAdd(file: FileInfo) {

    }

    /**
     * Only files[0] is used, so the list must hold at least one entry. The media list is created
     * first so fiterImage receives a non-null list.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = arrayListOf()
        }
        info?.mediaProtocolList?.let {
            fiterImage(files[0], it)
        }


        GlideHelper.loadRounded(
            viewBinding.ivPhoto.context,
            files[0].url,
            viewBinding.ivPhoto
        )
        // Hides the take-photo icon and its hint once a preview is shown.
        viewBinding.ivTakephoto5.visibility = View.GONE
        viewBinding.tvPhoto.visibility = View.GONE
    }

    override fun notifyDataUpdate(data: AuthOrgProtocol) {
        // With auditStatus 2 the click listener becomes an empty one, so the photo can no longer
        // be replaced.
        if (data.info.auditStatus == 2) {
            viewBinding.relativeLayout.setOnClickListener {}
        }

        when {
            this.title.contains("驾驶证") -> {
                showImage(
                    viewBinding.ivPhoto,
                    MediaFlagEnum.DRIVER_LICENSE_IMAGE.code.toInt(),
                    data.mediaProtocolList,
                    viewBinding.ivTakephoto5,
                    viewBinding.tvPhoto
                )
            }
            this.title.contains("证明文件") -> {
                showImage(
                    viewBinding.ivPhoto,
                    MediaFlagEnum.VILLAGE_IMAGE.code.toInt(),
                    data.mediaProtocolList,
                    viewBinding.ivTakephoto5,
                    viewBinding.tvPhoto
                )
            }
            this.title.contains("营业执照") -> {
                showImage(
                    viewBinding.ivPhoto,
                    MediaFlagEnum.BUSINESS_LICENSE_IMAGE.code.toInt(),
                    data.mediaProtocolList,
                    viewBinding.ivTakephoto5,
                    viewBinding.tvPhoto
                )
            }
        }

    }

    /**
     * The dialog's result decides the boolean passed to onSelectPhoto: 0 passes true, 1 passes
     * false, and any other value does nothing. The final argument is always 1.
     */
    private fun showPhotoDialog(code: String, name: String) {
        val context: Context = viewBinding.ivPhoto.context
        UiUtils.showPictureSource(
            context
        ) { integer ->
            when (integer) {
                0 -> {
                    photoListener.onSelectPhoto(this@SectionSinglePhotoItem, true, code, name, 1)
                }
                1 -> {
                    photoListener.onSelectPhoto(this@SectionSinglePhotoItem, false, code, name, 1)
                }
            }
        }
    }

}
