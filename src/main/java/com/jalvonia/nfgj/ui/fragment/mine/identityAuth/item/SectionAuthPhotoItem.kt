/*
 * Manages a form section with two ID-card image slots, front and back, using the legal-person
 * media codes when the title contains "法人" and the personal codes otherwise. Tapping a slot
 * records that slot's views as the current target, then opens a source picker that asks
 * photoListener for one photo. The result comes back through notifyDataAdd, which stores the file
 * in info's media list; the list form also draws it into the recorded slot. notifyDataUpdate draws
 * existing images into both slots, and validCheck reports the first missing image, front before
 * back. getContent must run before initView, since initView reads the binding.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.ViewLayoutAuthPhotoBinding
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
 * 个人/法人的身份证正反面(一个item 有两张图)
 * @see MediaFlagEnum.PERSON_CARD_FRONT_IMAGE
 * @see MediaFlagEnum.PERSON_CARD_BACK_IMAGE
 * @see MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE
 * @see MediaFlagEnum.LEGAL_CARD_BACK_IMAGE
 */
class SectionAuthPhotoItem(
    title: String,
    val photoListener: IPhotoListener<FileInfo>,
    val fragment: BaseFragment<*>,
    val mContext: Context
) : BaseSectionItem<AuthOrgProtocol>(title), IPhotoCallback<FileInfo> {

    /**
     * Holds the most recent validation message; it is empty when both images passed.
     */
    var tips: String = ""
    /**
     * The cur* views mark the slot that the next picked photo is drawn into; the click handlers
     * set them before the picker opens.
     */
    lateinit var curImageView: ImageView
    lateinit var curTakePhotoView: ImageView
    lateinit var curTvPhoto: TextView
    lateinit var viewBinding: ViewLayoutAuthPhotoBinding

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The layout is inflated once and reused on later calls, so the listeners and images set
        // on it survive a repeated getContent.
        if (!::viewBinding.isInitialized) viewBinding =
            ViewLayoutAuthPhotoBinding.inflate(inflater, parent, false)
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.fourthTextView.text = title
        // Defaults the target to the front slot, so a result that arrives before any tap lands
        // there.
        curImageView = viewBinding.ivPhoto1
        curTakePhotoView = viewBinding.ivTakephoto1
        curTvPhoto = viewBinding.tvPhoto1

        // The slot views are reassigned before the dialog opens, because notifyDataAdd(files)
        // later draws into whichever views are current at that moment.
        viewBinding.firstRelativeLayout.setOnClickListener {
            curImageView = viewBinding.ivPhoto1
            curTakePhotoView = viewBinding.ivTakephoto1
            curTvPhoto = viewBinding.tvPhoto1
            if (title.contains("法人")) {
                showPhotoDialog(
                    MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE.code.toString(),
                    MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE.name
                )
            } else {
                showPhotoDialog(
                    MediaFlagEnum.PERSON_CARD_FRONT_IMAGE.code.toString(),
                    MediaFlagEnum.PERSON_CARD_FRONT_IMAGE.name
                )
            }
        }
        viewBinding.secondRelativeLayout.setOnClickListener {
            curImageView = viewBinding.ivPhoto2
            curTakePhotoView = viewBinding.ivTakephoto2
            curTvPhoto = viewBinding.tvPhoto2
            if (title.contains("法人")) {
                showPhotoDialog(
                    MediaFlagEnum.LEGAL_CARD_BACK_IMAGE.code.toString(),
                    MediaFlagEnum.LEGAL_CARD_BACK_IMAGE.name
                )
            } else {
                showPhotoDialog(
                    MediaFlagEnum.PERSON_CARD_BACK_IMAGE.code.toString(),
                    MediaFlagEnum.PERSON_CARD_BACK_IMAGE.name
                )
            }
        }
    }

    /**
     * 校验 如果有错误信息 则返回错误信息
     */
    override fun validCheck(): String? {
        // The back image is checked only when the front check returned an empty message. For
        // example, if the front is missing, its message is returned and the back is never checked.
        // info must be non-null here or !! throws.
        if (title.contains("法人")) {
            tips = AddUtils.checkPhotoAttachment(
                MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
            if (tips.isEmpty()) tips = AddUtils.checkPhotoAttachment(
                MediaFlagEnum.LEGAL_CARD_BACK_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
        } else {
            tips = AddUtils.checkPhotoAttachment(
                MediaFlagEnum.PERSON_CARD_FRONT_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
            if (tips.isEmpty()) tips = AddUtils.checkPhotoAttachment(
                MediaFlagEnum.PERSON_CARD_BACK_IMAGE.code.toInt(),
                info!!.mediaProtocolList
            )
        }
        // The result is never null; an empty string means both images are present.
        return tips
    }

    //从相册或拍照单选回来
    override fun notifyDataAdd(file: FileInfo) {
        // Creates the list when it is missing so fiterImage always receives a list. This does
        // nothing if info itself is null.
        if (info?.mediaProtocolList == null) info?.mediaProtocolList = ArrayList()
        // Unlike the multi-select overload, this path only updates data and does not change any
        // view.
        info?.let { addData ->
            addData.mediaProtocolList?.let { fiterImage(file, it) }
        }
    }

    //显示已有图片
    override fun notifyDataUpdate(data: AuthOrgProtocol) {
        // When auditStatus is 2, both the front-side and back-side areas get a listener that
        // does nothing.
        if (data.info.auditStatus == 2) {
            viewBinding.firstRelativeLayout.setOnClickListener { _ ->
            }
            viewBinding.secondRelativeLayout.setOnClickListener { _ ->
            }
        }
        // Both slots are redrawn from data.mediaProtocolList on every update, each with its own
        // placeholder icon and label.
        if (title.contains("法人")) {
            showImage(
                viewBinding.ivPhoto1,
                MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE.code.toInt(),
                data.mediaProtocolList, viewBinding.ivTakephoto1, viewBinding.tvPhoto1
            )
            showImage(
                viewBinding.ivPhoto2,
                MediaFlagEnum.LEGAL_CARD_BACK_IMAGE.code.toInt(),
                data.mediaProtocolList, viewBinding.ivTakephoto2, viewBinding.tvPhoto2
            )
        } else {
            showImage(
                viewBinding.ivPhoto1,
                MediaFlagEnum.PERSON_CARD_FRONT_IMAGE.code.toInt(),
                data.mediaProtocolList, viewBinding.ivTakephoto1, viewBinding.tvPhoto1
            )
            showImage(
                viewBinding.ivPhoto2,
                MediaFlagEnum.PERSON_CARD_BACK_IMAGE.code.toInt(),
                data.mediaProtocolList, viewBinding.ivTakephoto2, viewBinding.tvPhoto2
            )
        }
    }

    //从相册或拍照 多选回来
    override fun notifyDataAdd(files: List<FileInfo>) {
        // Same null guard as the single-file overload; with a null info, the later list call is
        // skipped.
        if (info?.mediaProtocolList == null) info?.mediaProtocolList = ArrayList()
        info?.mediaProtocolList?.let {
            // Only the first file is used, because each request asks for one photo. An empty list
            // throws here.
            fiterImage(files[0], it)
        }
        //设置view
        GlideHelper.loadRounded(mContext, files[0].url, curImageView)
        // Hides the slot's placeholder icon and label so that only the loaded image shows.
        curTakePhotoView.visibility = View.GONE
        curTvPhoto.visibility = View.GONE
    }

    /**
     * 显示图片来源选择弹窗
     */
    private fun showPhotoDialog(fileTypeCode: String, fileTypeName: String) {
        // Choice 0 passes true and choice 1 passes false to onSelectPhoto. Any other value does
        // nothing. Both calls request a count of 1 and pass this item as the callback.
        UiUtils.showPictureSource(mContext) { o ->
            when (o) {
                0 -> photoListener.onSelectPhoto(
                    this@SectionAuthPhotoItem,
                    true,
                    fileTypeCode,
                    fileTypeName,
                    1
                )
                1 -> photoListener.onSelectPhoto(
                    this@SectionAuthPhotoItem,
                    false,
                    fileTypeCode,
                    fileTypeName,
                    1
                )
            }
        }
    }
}
