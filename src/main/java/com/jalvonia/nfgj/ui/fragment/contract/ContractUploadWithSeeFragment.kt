/*
 * Shows a contract's photos in one of three modes, chosen by the status argument: 2 confirms the
 * contract, 3 only views it, and any other value uploads photos. onViewCreated reads the
 * arguments, sets the toolbar, wires the photo view and seeds info with the contract id. initData
 * then fetches the stored media and replaces info when it gets some. Picked photos come back
 * through notifyDataAdd into info.mediaProtocolList, and deletes mark the file; both re-render
 * photosView. Submit either calls contractConfirm with id and version, or passes info to
 * FarmingPublishUploadHelper and pops the screen when the upload ends.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.ShowConfirmDialogListener
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractUploadBinding
import com.jalvonia.nfgj.http.bean.AgrialHallProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.file.FarmingPublishUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ToastUtil
import unnamed.UploadCallback

class ContractUploadWithSeeFragment : BaseFragment<FragmentContractUploadBinding>(),
    IPhotoCallback<FileInfo> {

    /**
     * Holds the media list that photosView renders. It is replaced in onViewCreated and again
     * after a successful fetch, so notifyDataAdd always appends to whichever instance is current.
     */
    var info = RefAgrialHallProtocol()
    /**
     * Defaults to 1 until onViewCreated reads the argument. Only 2 and 3 are tested; every other
     * value means upload mode.
     */
    private var status: Int = 1

    /**
     * Only files that carry a non-empty id are collected here. Files without an id are just marked
     * through setDelete.
     */
    private val deleFile = mutableListOf<FileInfo>()

    /**
     * Assigned in initPhotoListener, which onViewCreated calls before initView. Touching it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>

    companion object {
        const val TAG_CONTRACT_ID = "tag_contact_id"
        const val TAG_STATUS = "tag_status"
        const val TAG_VERSION = "tag_version"

        // Packs the three values under the TAG_ keys, and onViewCreated reads them back with the
        // same keys.
        fun newInstance(status: Int, contractID: Long, version: Int) =
            ContractUploadWithSeeFragment().apply {
                arguments = bundleOf(
                    TAG_STATUS to status,
                    TAG_CONTRACT_ID to contractID,
                    TAG_VERSION to version
                )
            }
    }

    /**
     * Both are set in onViewCreated. The later contractId!! and version!! calls depend on that
     * having run first.
     */
    private var contractId: Long? = null
    private var version: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt and getLong return 0 for a missing key. So an absent status falls into upload
        // mode, and an absent id becomes 0.
        status = mArguments.getInt(TAG_STATUS)
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        version = mArguments.getInt(TAG_VERSION)

        if (status == 2) {
            viewBinding.toolbar.apply {
                titleText.text = "合同确认"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if ("".isNotEmpty()) {
                    rightText.visibility = View.VISIBLE
                    rightText.text = ""
                }
            }
        } else if (status == 3) {
            viewBinding.toolbar.apply {
                titleText.text = "合同查看"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if ("".isNotEmpty()) {
                    rightText.visibility = View.VISIBLE
                    rightText.text = ""
                }
            }
        } else {
            viewBinding.toolbar.apply {
                titleText.text = "合同上传"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if ("".isNotEmpty()) {
                    rightText.visibility = View.VISIBLE
                    rightText.text = ""
                }
            }
        }

        // Must run before initView, because initView's onSelectPhoto forwards to the lateinit
        // photoListener.
        initPhotoListener()
        initView()

        // Starts with a placeholder that holds only the contract id. In confirm and view modes,
        // refreshPhotoData(true) renders it without an add slot until the fetch returns.
        info = RefAgrialHallProtocol().apply { this.info = AgrialHallProtocol().apply { this.id = contractId } }
        refreshPhotoData(status == 2 || status == 3)
        initData()
    }

    private fun initData() {

        // The submit button reads as confirm in mode 2. It is hidden in mode 3, so view mode has
        // no action.
        if (status == 2) {
            viewBinding.submitText.text = "确认"
        }
        if (status == 3) {
            viewBinding.submitText.visibility = View.GONE
        }
        // Matched by hideLoading in collect.
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(
                    RetrofitFactory.get()
                        .getContractMedias(contractId!!)
                )
            }.let(RetrofitFactory.transformShowError()).collect {
                hideLoading()
                // info is replaced only when the server returns a non-empty media list. Otherwise
                // the placeholder stays, together with any photos added locally. On replacement,
                // photos added before the response arrived are no longer in info.
                if (it.isSuccess && it.result != null && !it.result.mediaProtocolList.isNullOrEmpty()) {
                    info = it.result
                    if (status == 2 || status == 3) {
                        refreshPhotoData(true) //设置非增加
                    } else {
                        refreshPhotoData()
                    }
                }
            }
        }
    }

    private fun initView() {
        viewBinding.photosView.fileTypeName = MediaFlagEnum.CONTRACT_IMAGE.name
        viewBinding.photosView.setTextTip("合同照片")
        viewBinding.photosView.fileTypeCode = MediaFlagEnum.CONTRACT_IMAGE.code.toString()
        // The photo view is limited to 9 images.
        viewBinding.photosView.maxCount = 9
        viewBinding.photosView.setPhotoListener(object : IPicPhotoListenerAdapter() {

            override fun onSelectPhoto(
                isNeedCrop: Boolean, UploadFileTypeCode: String,
                UploadFileTypeName: String,
                maxPhotoSize: Int,
            ) {
                photoListener.onSelectPhoto(
                    this@ContractUploadWithSeeFragment,
                    isNeedCrop,
                    UploadFileTypeCode,
                    UploadFileTypeName,
                    maxPhotoSize,
                )
            }

            override fun onPhotoDelete(
                mPosition: Int,
                file: FileInfo,
            ) {
                // The file stays in info.mediaProtocolList. It is marked by setDelete and the list
                // is re-rendered with the add slot.
                if (!file.id.isNullOrEmpty()) deleFile.add(file)
                file.setDelete()
                refreshPhotoData()
            }
        })
        viewBinding.photosView.tag = MediaFlagEnum.CONTRACT_IMAGE.code
        viewBinding.submitText.setOnClickListener {

            // Confirm mode sends contractId and version. On success it opens a non-cancelable
            // dialog, so the user leaves only through its button, which calls stepBack.
            if (status == 2) {
                showLoading()
                lifecycleScope.launch {

                    RequestManger.instance
                        .contractConfirm(contractId!!, version!!).let(RetrofitFactory.transformShowError()).collect {

                            hideLoading()
                            if (it.isSuccess) {
                                ConfirmDialog.Builder(attachActivity).apply {
                                    setCancelable(false)
                                    setPositiveButtonText("确认")
                                    setTitle("温馨提示")
                                    setMessage("合同签约成功，提交管理部门审核后生效，待审核合同在合同管理页面查询")
                                    setOnConfirmListener(ShowConfirmDialogListener {
                                        stepBack()
                                    })
                                }.build().show()
                            }

                        }
                }
            } else {
                //表单提交
                if (info.mediaProtocolList.isNullOrEmpty()) {
                    // With no photos nothing is uploaded, and the tap has no effect.
                    return@setOnClickListener
                }

                // Uploads the whole info object, including files marked deleted. The upload
                // callback drives the loading indicator.
                FarmingPublishUploadHelper(this@ContractUploadWithSeeFragment).startUpload(
                    info,
                    "",
                    false,
                    1,
                    object : UploadCallback {
                        override fun showMessage(message: String?) {
                        }

                        override fun showUploadLoading(tip: String?) {
                            showLoading()
                        }

                        override fun hideUploadLoading() {
                            hideLoading()
                        }

                        // Shows the success toast and pops without reading totalCount or
                        // failCount.
                        override fun onDataUploadOver(
                            totalCount: Int,
                            failCount: Int,
                        ) {
                            ToastUtil.show("上传成功")
                            pop()
                        }
                    })
            }
        }
    }

    private fun initPhotoListener() {
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }


    /**
     * The list is created on demand, because info may come from the server or from the placeholder
     * with a null mediaProtocolList.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (info.mediaProtocolList == null) {
            info.mediaProtocolList = mutableListOf()
        }
        info.mediaProtocolList?.add(file)


        refreshPhotoData()

    }

    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info.mediaProtocolList == null) {
            info.mediaProtocolList = mutableListOf()
        }
        info.mediaProtocolList?.addAll(files)
        refreshPhotoData()
    }

    /**
     * With noAdd true the view is filled without an add slot, which is used for confirm and view
     * modes. The default keeps the add slot.
     */
    fun refreshPhotoData(noAdd: Boolean = false) {
        if (noAdd) {
            viewBinding.photosView.setFileDatasNoAdd(
                info.mediaProtocolList
            )
        } else {
            viewBinding.photosView.setFileDatas(
                info.mediaProtocolList
            )
        }
    }
}
