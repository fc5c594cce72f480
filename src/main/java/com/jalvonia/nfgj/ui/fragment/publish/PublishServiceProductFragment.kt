/*
 * Hosts a service-product publishing form as a RecyclerView of section items: a product section
 * and a promotional-photo section, both bound to one shared RefAgrialHallProtocol. onViewCreated
 * reads title, status and info from the arguments, then calls initView, initPhotoListener and
 * initData in that order. initData builds the photo section from the listener that
 * initPhotoListener assigns, so that order matters. Status 1 starts a blank record, status 2
 * reopens one for editing with its audit remark, and status 3 hides the publish button. Publishing
 * validates every section, requires a supplementary term and uploads through
 * FarmingPublishUploadHelper; when the upload ends it shows a success dialog and leaves two
 * seconds later.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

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
import unnamed.PublishSuccessDialog
import unnamed.ToastUtil
import unnamed.UploadCallback

class PublishServiceProductFragment : BaseFragment<FragmentFarmingPublishBinding>() {

    /**
     * Set for statuses 2 and 3 and passed as is to the upload helper.
     */
    private var isUpdate = false
    lateinit var photoListenerAdapter: IPhotoListenerAdapter<FileInfo>
    internal var publishSuccessDialog: PublishSuccessDialog? = null
    /**
     * Order matters here. Index 0 must stay the SectionFWCPItem because onActivityResult casts it,
     * and each index also serves as the RecyclerView position to scroll to when a check fails.
     */
    private val sectionItems = mutableListOf<BaseSectionItem<RefAgrialHallProtocol>>()
    private val adapter: FarmingPublishAdapter
    /**
     * Overwritten from the arguments, where 0 is turned into 1.
     */
    private var status: Int = 1
    var info: RefAgrialHallProtocol = RefAgrialHallProtocol()

    init {
        adapter = FarmingPublishAdapter(sectionItems)
    }

    private fun initSectionItem() {
        sectionItems.add(SectionFWCPItem(DicConstants.publishMap[DicConstants.PUBLISH_FUWUCHANPIN] as String, attachActivity, this))
        sectionItems.add(FarmingSectionManyPhotoItem("宣传照片", photoListenerAdapter))
        adapter.notifyItemRangeChanged(0, sectionItems.size)
    }

    private fun initView() {
        val layoutManager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setItemViewCacheSize(4)
        viewBinding.textView.setOnClickListener {
            val attachContext = attachActivity
            ConfirmDialog.Builder(attachContext).apply {
                this.setCancelable(false)
                this.setConfirmText("确定")
                this.setTitle("温馨提示")
                this.setMessage("是否发布当前服务产品")
                this.setConfirmListener { Toast.makeText(attachContext, "确定", Toast.LENGTH_SHORT).show() }
            }.create().show()
        }
        publishSuccessDialog = PublishSuccessDialog(attachActivity)

        // The checks run in order: every section must pass virtualCheck, then the term must be
        // filled in, and only then does the upload start.
        viewBinding.textView.setOnClickListener {
            //简单校验
            if (virtualCheck()) {
                if (info.info.term.isNullOrEmpty()) {
                    ToastUtil.showToast("请输入补充条款")
                    return@setOnClickListener
                }
                //开始上传
                FarmingPublishUploadHelper(this).startUpload( info, "10",isUpdate,0,object : UploadCallback {
                    override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                        publishSuccessDialog?.show()
                        // runnable dismisses the success dialog and pops this fragment 2000 ms
                        // after the upload ends.
                        handler.postDelayed(runnable, 2000)
                    }

                    override fun showMessage(message: String?) {
                    }

                    override fun hideUploadLoading() {
                        this@PublishServiceProductFragment.hideLoading()
                    }

                    override fun showUploadLoading(tip:String?) {
                        this@PublishServiceProductFragment.showLoading()
                    }
                })
            }
        }
    }



    private fun updateData(info: RefAgrialHallProtocol?) {
        if (info == null) return
        sectionItems.forEach {
            it.setData(info)
        }
    }

    var runnable = Runnable {
        publishSuccessDialog?.dismiss()
        pop()
    }
    /**
     * Checks sections in list order and stops at the first failure. A section whose root is still
     * null has never been bound, for example one below the visible area, so it is inflated and
     * bound here first to give validCheck views to read. With isSaveCheck the failure is silent;
     * otherwise the message is toasted and the list scrolls to that section. A null or empty
     * message counts as a pass.
     */
    private fun virtualCheck(isSaveCheck: Boolean = false): Boolean {
        sectionItems.forEachIndexed { index, it ->
            if (it.root == null) {
                it.getRoot(LayoutInflater.from(context), viewBinding.recyclerView)
                sectionItems[index].onBindViewHolder()
            }
            val attachStringId = it.validCheck()
            if (attachStringId != null && attachStringId.isNotEmpty()) {
                if (isSaveCheck) {
                    return false
                }
                ToastUtil.showToast(attachStringId)
                viewBinding.recyclerView.scrollToPosition(index)
                return false
            }
        }
        return true
    }


    fun initData() {
        initSectionItem()
        // Status 1 replaces info's contents with an empty record and list before binding, while
        // statuses 2 and 3 bind the record taken from the arguments.
        if (status == 1) {
            info.info = AgrialHallProtocol()
            info.mediaProtocolList = mutableListOf()
            updateData(info)
        } else if (status == 2 || status == 3) {
            updateData(info)
        }
        if (status == 3) {
            viewBinding.textView.visibility = View.GONE
        }
        // The audit remark is shown only when present, in a dialog that can't be cancelled by
        // touching outside it. Its cancel button goes back, and its confirm listener is empty.
        if (status == 2) {//重新编辑
            val contextStr = info.info.auditRemark
            ConfirmDialog.Builder(attachActivity).apply {
                this.setCancelable(false)
                this.setConfirmText("去修改")
                this.setTitle("温馨提示")
                if (contextStr != null) {
                    this.setMessage(contextStr)
                }
                this.setCancelListener({
                    stepBack()
                })
                this.setConfirmListener {

                }
            }.create().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 brings back an image path and a file name. Only a non-empty path is
        // handed on, to the section at index 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val imgStr = data?.getStringExtra("path")
            val filename = data?.getStringExtra("filename")
            if (!imgStr.isNullOrEmpty()){
                val sectionFWCPItem = sectionItems[0] as SectionFWCPItem
                sectionFWCPItem.setFileInfo(imgStr, filename!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = mArguments.getString(TAG_TITLE)
        // Bundle.getInt returns 0 when the key is missing, and the check below turns that into
        // status 1, a new record.
        status = mArguments.getInt(TAG_STATUS)
        if (status == 2 || status == 3) {
            isUpdate = true
            // Statuses 2 and 3 need a non-null info argument, because this cast fails on null.
            info = mArguments.getSerializable(TAG_INFO) as RefAgrialHallProtocol
        }
        if (status == 0) {
            status = 1
        }
        viewBinding.toolbar.apply {
            this.titleText.text = if (title.isNullOrEmpty()) "服务产品发布" else title
            this.backBtn.setOnClickListener {
                stepBack()
            }
            if ("".isNotEmpty()) {
                this.tvRight.visibility = View.VISIBLE
                this.tvRight.text = ""
            }
        }
        initView()
        initPhotoListener()
        initData()
    }

    private fun initPhotoListener() {
        photoListenerAdapter = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    companion object {
        const val TAG_TITLE = "tag_title"
        const val TAG_STATUS = "tag_status"
        const val TAG_INFO = "tag_service_product_info"
        /**
         * status defaults to 1, and info is read back only for statuses 2 and 3.
         */
        fun newInstance(title: String, status: Int = 1, info: RefAgrialHallProtocol?)
                : PublishServiceProductFragment {
            val fragment = PublishServiceProductFragment()
            fragment.arguments = bundleOf(TAG_TITLE to title, TAG_STATUS to status, TAG_INFO to info)
            return fragment
        }
    }

}
