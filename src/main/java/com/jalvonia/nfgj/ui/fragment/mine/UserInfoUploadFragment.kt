/*
 * Shows an editable profile form for nickname, introduction and avatar, and submits it through
 * AuthInfoUploadHelper. onViewCreated runs initView, initPhotoListener and initData in that order,
 * because initView installs the fresh info object that initData then fills from
 * GlobalVars.userInfo. The shared authinfo collects state from three places: the nickname watcher,
 * the photo callbacks and the submit handler. The submit handler validates it, uploads it and
 * steps back when the upload reports it is over.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentUserInfoUploadBinding
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.file.AuthInfoUploadHelper
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import com.jalvonia.nfgj.utils.UiUtils
import unnamed.GlideHelper
import unnamed.ToastUtil
import unnamed.UploadCallback

class UserInfoUploadFragment: BaseFragment<FragmentUserInfoUploadBinding>(),IPhotoCallback<FileInfo> {
    /**
     * Request object shared by every handler in this fragment; its info and mediaProtocolList are
     * what get uploaded.
     */
    val authinfo = AuthOrgProtocol()
    /**
     * Assigned in initPhotoListener; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>
/**
 * Each field is copied only when both the user and that field are non-null, so a null user leaves
 * the form blank. Setting the nickname text also fires the watcher from initView, which stores the
 * same value again.
 */
private fun initData(){
    // 获取用户信息
    val userInfo = GlobalVars.userInfo
    // 使用安全调用操作符和空值检查
    userInfo?.let {
        it.nickName?.let { nickName ->
            viewBinding.secondEditText.setText(nickName)
            authinfo.info.nickName = nickName
        }
    }
    userInfo?.let {
        it.introduction?.let { introduction ->
            viewBinding.firstEditText.setText(introduction)
            authinfo.info.introduction = introduction
        }
    }
    userInfo?.let {
        it.mediaProtocol?.let { mediaProtocol ->
            GlideHelper.loadWithFade(mediaProtocol.url, viewBinding.imageView)
            // 确保 mediaProtocolList 不为空
            if (authinfo.mediaProtocolList == null) {
                authinfo.mediaProtocolList = mutableListOf()
            }
            // Appends the saved avatar, so a submit without a new pick still passes the avatar
            // check.
            authinfo.mediaProtocolList!!.add(mediaProtocol)
        }
    }


}
    private fun initView(){

        // Must run before initData, otherwise the values initData writes into info would be thrown
        // away here.
        authinfo.info=AuthOrgProtocol.InfoBean()
        // Right-aligns the nickname while unfocused and left-aligns it while it is being edited.
        viewBinding.secondEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                viewBinding.secondEditText.gravity= Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }else{
                viewBinding.secondEditText.gravity= Gravity.LEFT or Gravity.CENTER_VERTICAL

            }
        }
        viewBinding.secondEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps nickName in step with every edit, so the submit check reads this field rather
            // than the view; clearing the text stores an empty string, which fails that check.
            override fun afterTextChanged(s: Editable?) {
                authinfo.info.nickName=s.toString()
            }

        })

        viewBinding.secondContainer.setOnClickListener {
            // Passes the HEAD_IMAGE code as a string together with the enum's name as the file
            // type.
            showPhotoDialog(MediaFlagEnum.HEAD_IMAGE.code.toString(), MediaFlagEnum.HEAD_IMAGE.name)
        }
        viewBinding.secondText.setOnClickListener {
            // 判断昵称是否存在
            if (authinfo.info.nickName.isNullOrEmpty()) {
                ToastUtil.show("请输入昵称")
                return@setOnClickListener
            }

            // 判断简介是否存在
            if (viewBinding.firstEditText.text?.isEmpty() != false) {
                ToastUtil.show("请输入简介")
                return@setOnClickListener
            }

            // 判断媒体协议列表是否为空
            if (authinfo.mediaProtocolList?.isEmpty() != false) {
                ToastUtil.show("请上传头像")
                return@setOnClickListener
            }

            // 设置简介
            authinfo.info.introduction = viewBinding.firstEditText.text.toString()

            // 启动上传任务
            val uploadHelper = AuthInfoUploadHelper(this@UserInfoUploadFragment, true, true)
            uploadHelper.startUpload(authinfo, object : UploadCallback {
                override fun showUploadLoading(toastMsg: String?) {
                    showLoading()
                }
                override fun hideUploadLoading() {
                    hideLoading()
                }
                // Shows the success toast and leaves the screen; neither count is read here.
                override fun onDataUploadOver(uploadTotalCount: Int, uploadFailCount: Int) {
                    ToastUtil.show("信息更新成功")
                    stepBack()
                }
                override fun showMessage(result: String?) {
                }
            })
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.run {
            titleText.text = "个人资料"
            backBtn.setOnClickListener {
                stepBack()
            }
            if (!"".isEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        initView()
        initPhotoListener()
        initData()
    }

    /**
     * A single pick clears the list first, so only the latest avatar is kept and uploaded.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (authinfo.mediaProtocolList == null) {
            authinfo.mediaProtocolList = mutableListOf()
        }
        authinfo.mediaProtocolList!!.clear()
        authinfo.mediaProtocolList!!.add(file)
        GlideHelper.loadRounded(context,file.url,viewBinding.imageView)
    }

    /**
     * The list is replaced by all picked files, and only the first one is previewed.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (authinfo.mediaProtocolList == null) {
            authinfo.mediaProtocolList = mutableListOf()
        }
        authinfo.mediaProtocolList!!.clear()
        authinfo.mediaProtocolList!!.addAll(files)
        GlideHelper.loadRounded(context,files[0].url,viewBinding.imageView)

    }
    private fun initPhotoListener() {
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    /**
     * showPictureSource hands back the chosen index: 0 calls onSelectPhoto with true and 1 with
     * false, both asking for one file. Any other index does nothing.
     */
    private fun showPhotoDialog(fileTypeCode: String, fileTypeName: String) {
        UiUtils.showPictureSource(
            requireContext()
        ) { typePosition ->
            when (typePosition) {
                0 ->
                    photoListener.onSelectPhoto(
                        this,
                        true,
                        fileTypeCode,
                        fileTypeName,
                        1
                    )

                1 ->
                    photoListener.onSelectPhoto(
                        this,
                        false,
                        fileTypeCode,
                        fileTypeName,
                        1
                    )
            }
        }
    }


}
