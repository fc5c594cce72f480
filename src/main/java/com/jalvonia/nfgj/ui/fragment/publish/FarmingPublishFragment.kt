/*
 * Builds the publish form for one service type: a type-specific section plus a photo section,
 * shown in a RecyclerView. On publish it checks every section and then uploads the record.
 * onViewCreated reads the title, type code, status and, for edits, the saved record from the
 * arguments. It then runs initView before initData, because initView sets photoListenerAdapter,
 * which initSectionItem reads as a lateinit property. All sections share the single info object:
 * updateData pushes it into each one, and the upload helper sends it.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentFarmingPublishBinding
import com.jalvonia.nfgj.http.bean.AgrialHallProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.file.FarmingPublishUploadHelper
import com.jalvonia.nfgj.ui.adapter.FarmingPublishAdapter
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import unnamed.ConfirmDialog
import unnamed.ProductType
import unnamed.SuccessDialog
import unnamed.ToastUtil
import unnamed.UploadCallback

/**
 * 农惠服务发布
 *
 */
class FarmingPublishFragment : BaseFragment<FragmentFarmingPublishBinding>() {

    /**
     * The adapter holds this same list, so sections added here appear once the adapter is
     * notified.
     */
    private val sectionItems: ArrayList<BaseSectionItem<RefAgrialHallProtocol>> = ArrayList()
    private val adapter = FarmingPublishAdapter(sectionItems)
    // 1: new entry, 2: rejected (shows the audit remark), 3: read-only (publish button hidden)
    private var status: Int = 1
    /**
     * The record that every section edits and that the upload sends. It is replaced from the
     * arguments when status is 2 or 3; otherwise initData gives it a fresh inner record.
     */
    var info = RefAgrialHallProtocol()

    private var typeCode: String? = null

    /**
     * NJZH and ZYZC codes share one section class. A code matching none of the checks gets only
     * the photo section. The section title comes from publishMap, and the cast throws if the code
     * has no entry.
     */
    private fun initSectionItem(code: String) {
        if (DicConstants.isNJZH(code) || DicConstants.isZYZC(code)) {
            val s = DicConstants.publishMap[code] as String
            sectionItems.add(SectionNJZHItem(s, this, getAttachActivity()))
        } else if (DicConstants.isPRJS(code)) {
            val s = DicConstants.publishMap[code] as String

            sectionItems.add(SectionPRJSItem(s, this, getAttachActivity()))
        } else if (DicConstants.isQTNS(code)) {
            val s = DicConstants.publishMap[code] as String
            sectionItems.add(SectionQTNSItem(s, this, getAttachActivity()))
        }
        sectionItems.add(
            FarmingSectionManyPhotoItem(
                "宣传照片",
                photoListener = photoListenerAdapter
            )
        )
        adapter.notifyItemRangeChanged(0, sectionItems.size)
    }

    private fun initView() {
        val layoutManager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setItemViewCacheSize(4)
        publishSuccessDialog = SuccessDialog(attachActivity)
        viewBinding.textView.setOnClickListener {
            if (virtualCheck()) {

                val uploadHelper = FarmingPublishUploadHelper(this)
                // Runs only after every section passes virtualCheck. isUpdate tells the helper
                // whether an existing record is being edited. typeCode is non-null here because
                // onViewCreated gives it a default.
                uploadHelper.startUpload(info, typeCode!!, isUpdate, 0, object : UploadCallback {
                    override fun showUploadLoading(tip: String?) {

                        showLoading()
                    }

                    override fun hideUploadLoading() {
                        hideLoading()
                    }

                    override fun showMessage(message: String?) {
                    }

                    override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                        publishSuccessDialog?.show()
                        // The success dialog stays up for 2000 ms before runnable dismisses it and
                        // pops this fragment.
                        handler.postDelayed(runnable, 2000)
                    }
                })
            }

        }
        initPhotoListener()
    }

    var runnable = Runnable {
        publishSuccessDialog?.dismiss()
        pop()
    }

    private var isUpdate: Boolean = false

    /**
     * A null record is ignored; otherwise every section, including the photo section, gets the
     * same object.
     */
    private fun updateData(info: RefAgrialHallProtocol?) {
        if (info == null) return
        for (item in sectionItems) {
            item.setData(info)
        }
    }

    /**
     * Stops at the first section whose validCheck returns a non-empty message. Example: with three
     * sections where the second fails, its message is toasted, the list scrolls to position 1, and
     * the third section is never checked. With isSaveCheck true, the same failure returns false
     * with no toast or scroll.
     */
    private fun virtualCheck(isSaveCheck: Boolean = false): Boolean {
        for ((index, item) in sectionItems.withIndex()) {
            // sections not yet laid out by the list are inflated here so they can be validated
            if (sectionItems[index].root == null) {
                sectionItems[index].getRoot(
                    LayoutInflater.from(context),
                    viewBinding.recyclerView
                )
                sectionItems[index].onBindViewHolder()
            }

            val checkMessage = sectionItems[index].validCheck()
            val boolean = checkMessage.isNullOrEmpty()
            if (!boolean) {
                if (isSaveCheck) {
                    return false
                }
                ToastUtil.show(checkMessage)
                viewBinding.recyclerView.scrollToPosition(index)
                return false
            }
        }

        return true
    }

    fun initData() {
        // Throws if typeCode is null, so this must run after onViewCreated has set it.
        val code = typeCode!!
        initSectionItem(code)
        // A new entry gets a blank record whose type follows the code, and any code not matching
        // the three constants gets OTHER. A status other than 1, 2 or 3 pushes no data into the
        // sections.
        if (status == 1) {
            info.info = AgrialHallProtocol()
            if (typeCode == DicConstants.PUBLISH_NONGJIZHAOHUO) {
                info.info.setType(ProductType.FIND_WORK.value)
            } else if (typeCode == DicConstants.PUBLISH_ZUOYEZHAOCHE) {
                info.info.setType(ProductType.FIND_CAR.value)
            } else if (typeCode == DicConstants.PUBLISH_PINRENJISHOU) {
                info.info.setType(ProductType.DRIVER.value)
            } else {
                info.info.setType(ProductType.OTHER.value)
            }
            updateData(info)
        } else if (status == 2 || status == 3) {
            updateData(info)
        }

        // Read-only view: the sections still show the record, but the publish button is removed.
        if (status == 3) {
            viewBinding.textView.visibility = View.GONE
        }
        // The dialog cannot be dismissed by back or outside tap. Confirm stays to edit; cancel
        // leaves the page.
        if (status == 2) {
            val auditRemark = info.info.auditRemark
            if (!auditRemark.isNullOrEmpty()) {
                val backAction: () -> Unit = { stepBack() }
                val remark = info.info.auditRemark
                val emptyAction = { }
                val builder = ConfirmDialog.Builder(attachActivity)
                builder.setCancelable(false)
                builder.setConfirmText("去修改")
                builder.setTitle("温馨提示")
                if (remark != null) {
                    builder.setMessage(remark)
                }
                builder.setConfirmListener { emptyAction() }
                builder.setCancelListener { backAction() }
                builder.create().show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to defaults: an absent status reads as 0, an empty code
        // becomes "01", and an empty title becomes the default title.
        val title = mArguments.getString(TAG_TITLE)
        typeCode = mArguments.getString(TAG_CODE)
        status = mArguments.getInt(TAG_STATUS)
        if (status == 2 || status == 3) {
            isUpdate = true
            // For status 2 and 3 the arguments must hold a RefAgrialHallProtocol, or this cast
            // throws.
            info = mArguments.getSerializable(TAG_INFO) as RefAgrialHallProtocol
        }
        if (typeCode.isNullOrEmpty()) typeCode = "01"
        val sequence = if (title.isNullOrEmpty()) "身份认证" else title
        viewBinding.run {

            toolbar.run {
                titleText.text = sequence
                backBtn.setOnClickListener { stepBack() }
                if ("".isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = ""
                }
            }

        }
        initView()
        initData()
    }

    lateinit var photoListenerAdapter: IPhotoListenerAdapter<FileInfo>
    private fun initPhotoListener() {
        photoListenerAdapter = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    var publishSuccessDialog: SuccessDialog? = null


    companion object {
        const val TAG_TITLE = "tag_title"
        const val TAG_STATUS = "tag_status"
        const val TAG_CODE = "tag_code"
        const val TAG_INFO = "tag_service_product_info"

        /**
         * status defaults to 1, a new entry; info is read only when status is 2 or 3.
         */
        fun newInstance(title: String?, code: String?, status: Int = 1, info: RefAgrialHallProtocol?): FarmingPublishFragment {
            val fragment = FarmingPublishFragment()
            fragment.arguments = bundleOf(
                TAG_TITLE to title,
                TAG_CODE to code,
                TAG_STATUS to status,
                TAG_INFO to info
            )
            return fragment
        }
    }
}
