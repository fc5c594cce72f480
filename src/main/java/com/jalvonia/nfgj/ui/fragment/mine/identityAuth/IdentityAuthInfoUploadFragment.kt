/*
 * Builds the identity-authentication form as a list of section items in a RecyclerView, fills them
 * from one AuthOrgProtocol record, checks them and submits through IdentityAuthViewModel.
 * onViewCreated reads the title, type code and page state from the arguments, then sets up the
 * list, the photo listener, the sections and the data, in that order. State "0" starts from an
 * empty record; any other state fetches the record and observes viewModel.authinfo. The
 * authOrgInfo record is shared: initData and onActivityResult write to it, and updateData hands it
 * to every section through setData.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseViewModelFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentIdentityAuthInfoUploadBinding
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.adapter.AddUserDetailAdapter
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionAuthPhotoItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionGrrzItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionManyPhotoItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionOrgItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionSinglePhotoItem
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.viewModel.IdentityAuthViewModel
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import unnamed.ConfirmDialog
import unnamed.LoginSession
import unnamed.ToastUtil

/**
 * 申请认证的身份输入界面
 *
 * TAG为 tag_title ,tag_code ,tag_state
 */
class IdentityAuthInfoUploadFragment :
    BaseViewModelFragment<FragmentIdentityAuthInfoUploadBinding, IdentityAuthViewModel>() {

    /**
     * The adapter holds this same list instance, so sections appended by initSectionItem show up
     * once the adapter is notified.
     */
    private val sectionItems: MutableList<BaseSectionItem<AuthOrgProtocol>> = mutableListOf()
    private val adapter = AddUserDetailAdapter(sectionItems) //认证信息数据项
    var title: String? = null
    lateinit var photoListenerAdapter: IPhotoListenerAdapter<FileInfo>
    /**
     * Overwritten from TAG_CODE in onViewCreated; it picks the section layout and is written into
     * the record's authType and type fields.
     */
    private var typeCode = 1
    /**
     * Set in onViewCreated when the title contains "个人"; passed to getAuthInfo and startUpload.
     */
    var isPersonal = false //是否为个人认证
    lateinit var authOrgInfo: AuthOrgProtocol //真实存储的认证信息
    /**
     * Compared by string value, so a missing TAG_STATE (null) takes the fetch path in initData,
     * like states "1" and "2".
     */
    private var pageState: String? = null // 0:添加认证 1：被驳回   2：正在审核


    /**
     * No observer is registered in state "0", so updateData is called directly with the value just
     * stored.
     */
    private fun initData() {
        if (pageState == "0") {
            authOrgInfo = AuthOrgProtocol()
            authOrgInfo.info = AuthOrgProtocol.InfoBean()
            authOrgInfo.mediaProtocolList = mutableListOf()
            // Both authType and type get the same code, e.g. 1 for a personal request.
            authOrgInfo.info.authType = typeCode
            authOrgInfo.info.type = typeCode
            viewModel.authinfo.value = authOrgInfo
            updateData(viewModel.authinfo.value)

        } else {
            //被驳回或 审核中
            if (pageState == "2") {
                // Only the submit button is hidden; the sections are still bound with the fetched
                // record.
                viewBinding.submitText.visibility = View.GONE
            }
            // The fetch result arrives through the authinfo observer below, which assigns
            // authOrgInfo; until then authOrgInfo is not initialized.
            viewModel.getAuthInfo(isPersonal)
            // This runs on every authinfo emission.
            // In state "1" with a non-empty auditRemark, each emission shows the dialog again.
            viewModel.authinfo.observe(viewLifecycleOwner) {
                // Replaced with a mutable list so onActivityResult can removeAll and add on it.
                if (it.mediaProtocolList.isNullOrEmpty()) {
                    it.mediaProtocolList = mutableListOf()
                }
                authOrgInfo = it
                updateData(authOrgInfo)
                if (pageState == "1") {
                    val reason = it.info.auditRemark
                    if (reason.isNullOrEmpty().not()) {
                        val remark = it.info.auditRemark
                        val reasonDialog =
                            ConfirmDialog.Builder(attachActivity).apply {
                                setCancelable(false)
                                setPositiveText("去修改")
                                setTitle("温馨提示")
                                remark?.let { setMessage(it) }
                                setPositiveListener { //驳回重新修改
                                    // The positive button leaves the page through stepBack.
                                    stepBack()
                                }
                                setNegativeListener {
                                }
                            }.build()
                        reasonDialog.show()
                    }
                }
            }
        }
    }


    /**
     * Picks the sections by authType: GRRZ gives three (basic info, ID card photos, driving
     * licence), CJT gives two (organisation info, proof document), any other code gives four
     * (organisation info, legal person ID, business licence, promotional photos).
     */
    private fun initSectionItem(authType: Int) {
        when {
            DicConstants.isGRRZ(authType) -> {
                sectionItems.add(SectionGrrzItem("基础信息", this, attachActivity))
                sectionItems.add(
                    SectionAuthPhotoItem("身份证照片", photoListenerAdapter, this, attachActivity)
                )
                sectionItems.add(SectionSinglePhotoItem("驾驶证照片", photoListenerAdapter))

            }
            DicConstants.isCJT(authType) -> {
                // The !! throws if idAuthMap has no entry for this authType; the same holds in the
                // else branch.
                val title = DicConstants.idAuthMap[authType]!!
                sectionItems.add(
                    SectionOrgItem(
                        "基础信息",
                        authType,
                        title,
                        attachActivity,
                        this,
                        photoListenerAdapter
                    )
                )
                sectionItems.add(SectionSinglePhotoItem("证明文件照片", photoListenerAdapter))
            }
            else -> {
                val title = DicConstants.idAuthMap[authType]!!
                sectionItems.add(
                    SectionOrgItem(
                        "基础信息",
                        authType,
                        title,
                        attachActivity,
                        this,
                        photoListenerAdapter
                    )
                )
                sectionItems.add(
                    SectionAuthPhotoItem(
                        "法人身份证照片",
                        photoListenerAdapter,
                        this,
                        attachActivity
                    )
                )
                sectionItems.add(SectionSinglePhotoItem("营业执照照片", photoListenerAdapter))
                sectionItems.add(SectionManyPhotoItem("宣传照片", photoListenerAdapter))
            }
        }
        // Runs once from onViewCreated, after all sections for this type are appended.
        adapter.notifyItemRangeChanged(0, sectionItems.size)
    }

    private fun initView() {
        viewBinding.recyclerView.let {
            it.layoutManager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
            it.itemAnimator = null //去掉闪动效果
            // Four matches the largest section set built in initSectionItem, so every section view
            // can stay cached instead of being rebound while scrolling.
            it.setItemViewCacheSize(4)
        }
        viewBinding.submitText.setOnClickListener {
            // Every section must pass validCheck before upload; isUpdate is true for every page
            // state other than "0".
            if (!virtualCheck())
                return@setOnClickListener
            viewModel.startUpload(
                this,
                attachActivity, isPersonal,
                isUpdate = (pageState != "0")
            )
        }
    }


    /** 保存验证已输入的信息是否符合提交条件 */
    private fun virtualCheck(isSaveCheck: Boolean = false): Boolean {
        // Sections not yet bound by the RecyclerView (root null) are inflated and bound here, so
        // validCheck can read their views. The loop stops at the first section with an error.
        for (i in 0 until sectionItems.size) {
            if (sectionItems[i].root == null) {
                sectionItems[i].getRoot(
                    LayoutInflater.from(
                        context
                    ), viewBinding.recyclerView
                )
                sectionItems[i].onBindViewHolder()
            }
            val error = sectionItems[i].validCheck()
            if (!error.isNullOrEmpty()) {
                // With isSaveCheck true the failure is silent: no toast and no scroll.
                if (isSaveCheck) {
                    return false
                }
                ToastUtil.show(error)
                // Scrolls to the first failing section, e.g. position 1 when the ID photo section
                // reports an error.
                viewBinding.recyclerView.scrollToPosition(i)
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 结果码 17 时用本地实名信息填充认证信息
        if (resultCode == 17 && this::authOrgInfo.isInitialized) {
            // With typeCode 1 the user's local ID data fills the personal fields and the front ID
            // image; any other code fills legalName and the legal person front ID image, and id is
            // not set.
            if (typeCode == 1) { //个人认证
                authOrgInfo.info.cardId = GlobalVars.userInfo?.localIDCard
                authOrgInfo.info.realName = GlobalVars.userInfo?.localRealName
                authOrgInfo.info.id = GlobalVars.userInfo?.id
                authOrgInfo.info.authType = typeCode
                authOrgInfo.info.type = typeCode
                authOrgInfo.info.authTypeName = title
                val info = FileInfo()
                info.flag = MediaFlagEnum.PERSON_CARD_FRONT_IMAGE.code
                info.fileId = LoginSession.generateName()
                info.fileName = LoginSession.generateName() + ".jpg"
                info.url = GlobalVars.userInfo?.localIDCardImageUrl
                // Each result of 17 replaces the FileInfo with the same flag. The list was made mutable in
                // initData, so add works even when the server sent none.
                authOrgInfo.mediaProtocolList.removeAll { it.flag == info.flag }
                authOrgInfo.mediaProtocolList.add(info)
            } else {
                authOrgInfo.info.cardId = GlobalVars.userInfo?.localIDCard
                authOrgInfo.info.legalName = GlobalVars.userInfo?.localRealName
                authOrgInfo.info.authType = typeCode
                authOrgInfo.info.type = typeCode
                authOrgInfo.info.authTypeName = title
                val info = FileInfo()
                info.flag = MediaFlagEnum.LEGAL_CARD_FRONT_IMAGE.code
                info.fileId = LoginSession.generateName()
                info.fileName = LoginSession.generateName() + ".jpg"
                info.url = GlobalVars.userInfo?.localIDCardImageUrl
                authOrgInfo.mediaProtocolList.removeAll { it.flag == info.flag }
                authOrgInfo.mediaProtocolList.add(info)
            }
            // Pushes the changed record to every section so their views show the new values.
            updateData(authOrgInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give a null title or state; the code defaults to 0 only if
        // mArguments.getInt does so.
        title = mArguments.getString(TAG_TITLE)
        typeCode = mArguments.getInt(TAG_CODE)
        pageState = mArguments.getString(TAG_STATE)
        if (title.isNullOrEmpty()) {
            title = "身份认证"
        }
        viewBinding.toolbar.apply {
            titleText.text = this@IdentityAuthInfoUploadFragment.title!!
            backBtn.setOnClickListener {
                stepBack()
            }
            if ("".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        // Runs after the default title is applied, so the default "身份认证" gives false.
        isPersonal = title!!.contains("个人")
        // initPhotoListener must run before initSectionItem, which passes the lateinit
        // photoListenerAdapter to each photo section; initData comes last so the sections exist
        // when updateData runs.
        initView()
        initPhotoListener()
        initSectionItem(typeCode)
        initData()
    }


    /** 更新数据 */
    fun updateData(info: AuthOrgProtocol?) {
        // A null record leaves every section unchanged.
        info ?: return
        // Each section reads its own fields from the same record.
        for (section in sectionItems) {
            section.setData(info)
        }

    }

    private fun initPhotoListener() {
        // The adapter is bound to this fragment and shared by every photo section.
        photoListenerAdapter = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }


    companion object {

        const val TAG_TITLE = "tag_title"

        const val TAG_CODE = "tag_code"

        const val TAG_STATE = "tag_state"  // 0:添加认证 1：被驳回   2：正在审核


        /**
         * pageState is expected to be "0", "1" or "2", matching the checks in initData and the
         * submit handler.
         */
        fun newInstance(
            title: String?,
            code: Int,
            pageState: String
        ): IdentityAuthInfoUploadFragment {
            return IdentityAuthInfoUploadFragment().apply {
                arguments = bundleOf(
                    TAG_TITLE to title,
                    TAG_CODE to code,
                    TAG_STATE to pageState
                )
            }
        }
    }
}
