/*
 * A form screen for creating, editing or viewing one implement record. It covers owner,
 * organization, implement type, work type, width, brand, model, code, sensor number, manufacturer
 * and two photos. onViewCreated reads the mode and id from the arguments, then calls initView,
 * initData and initPhotoListener in that order. initView binds every input to the shared info
 * object. initData either prefills owner data from GlobalVars.userInfo or loads the saved record
 * from the server. Picked photos are kept in imageMap by media flag. On submit, onClick validates
 * the form, copies imageMap into vehicleInfo.mediaList and passes vehicleInfo to
 * ElementInfoUploadHelper.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.ui.common.DicConstants
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentJijuAddBinding
import com.jalvonia.nfgj.http.bean.AgrialImplementProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.http.file.ElementInfoUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import com.jalvonia.nfgj.ui.widget.InputValueChecker
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import com.jalvonia.nfgj.utils.UiUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.GlideHelper
import unnamed.OptionPickerDialog
import unnamed.StringUtils
import unnamed.ToastUtil
import unnamed.UploadCallback

/**
 * Implements View.OnClickListener so every clickable field routes through onClick by view id.
 * Implements IPhotoCallback so the photo adapter built in initPhotoListener can hand picked files
 * back to this fragment.
 */
class TmplementAddFragment: BaseFragment<FragmentJijuAddBinding>(), View.OnClickListener, IPhotoCallback<FileInfo> {
    companion object {
        const val TAG_STATUS: String = "tag_status"
        const val TAG_ID: String = "tag_id"

		// 直接传递一个 bundle 给当前 fragment，以及判断是展示详情还是创建
        // 0 创建
        // 1 详情
        // 2 只查看
        fun newInstance(status: Int, id: Long): TmplementAddFragment {
            // Both values travel in the arguments bundle and are read back in onViewCreated.
            // vehicleId is only used by getDeatailInfo, which runs for status 1 or 2.
            return TmplementAddFragment().apply {
                arguments = bundleOf(TAG_STATUS to status, TAG_ID to id)
            }
        }
    }

    /**
     * Mode taken from the arguments. 1 and 2 load the saved record, 2 also locks the form, and any
     * other value takes the create path in initData.
     */
    var status = 0
    /**
     * True for every status other than 0, and passed to ElementInfoUploadHelper.startUpload on
     * submit.
     */
    var isUpdate = false
    var vehicleId: Long= -1L // 方便查看详情
    /**
     * Rebuilt from imageMap on every submit and then assigned as vehicleInfo.mediaList.
     */
    val imageList = mutableListOf<FileInfo>()
    /**
     * Set at once on the create path, but in modes 1 and 2 only after the detail request succeeds.
     * The submit branch of onClick checks isInitialized for that reason.
     */
    private lateinit var vehicleInfo: RefAgrialImplementMediasProtocol
    /**
     * The listeners in initView read this property each time they fire. After getDeatailInfo
     * replaces it with the loaded record, later edits go into the loaded object.
     */
    var info: AgrialImplementProtocol = AgrialImplementProtocol()
    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>
    /**
     * Required fields, checked in the order they are added in initView.
     */
    var validCheckerList = mutableListOf<InputValueChecker>()
    /**
     * Keyed by media flag, so each photo slot holds at most one file. Picking again for the same
     * slot replaces the earlier entry.
     */
    var imageMap = mutableMapOf<Int, FileInfo>()
    /**
     * These three views mark the photo slot that the next picked file is drawn into. initView
     * points them at slot 1, and the panel clicks in onClick switch them before the picker opens.
     */
    lateinit var curImageView: ImageView
    lateinit var curTakePhotoView: ImageView
    lateinit var curTvPhotoDes: TextView

    /**
     * Modes 1 and 2 fetch the record asynchronously. Otherwise a fresh vehicleInfo and info are
     * created and linked, so the submit path sees an initialized vehicleInfo.
     */
    private fun initData() {
        if (status == 1 || status == 2) {
            getDeatailInfo()
        } else {
            vehicleInfo = RefAgrialImplementMediasProtocol()
            info = AgrialImplementProtocol()
            vehicleInfo.info = info
            // 认证通过的用户自动填充
            val auth = GlobalVars.userInfo
            // Prefill runs only when auditStatus is 2. A GRRZ auth type fills name and phone from
            // the user. Any other type fills them from the linked organization, but only when both
            // refOrganizationProtocol and its info are present. Prefilled fields are disabled with
            // setEnable(false, false).
            if (auth != null && auth.auditStatus == 2) {
                if (auth.authType == DicConstants.GRRZ) {
                    viewBinding.iieOwnerName.setContent(auth.realName)
                    viewBinding.iieOwnerName.setEnable(false, false)
                    viewBinding.iieOwnerPhone.setContent(auth.phone)
                    viewBinding.iieOwnerPhone.setEnable(false, false)
                } else {
                    if (auth.refOrganizationProtocol != null && auth.refOrganizationProtocol!!.info != null) {
                        val authInfo = auth.refOrganizationProtocol!!.info!!
                        viewBinding.iieOwnerName.setContent(authInfo.legalName)
                        viewBinding.iieOwnerName.setEnable(false, false)
                        viewBinding.iieOwnerPhone.setContent(authInfo.phone)
                        viewBinding.iieOwnerPhone.setEnable(false, false)
                        viewBinding.dropdownSecond.setContent(authInfo.name)
                        viewBinding.dropdownSecond.setEnable(false, false)
                        // The organization is filled here instead of through getOrgList, so its id
                        // must be copied into info directly.
                        info.orgId = authInfo.id
                    }
                }
            }
        }
    }

    /**
     * Copies the loaded info into the views. Width is shown as a float, so a stored 3 appears as
     * "3.0". Brand, model and code are only set when non-null.
     */
    private fun initDeatailInfo() {
        viewBinding.iieOwnerName.setContent(info.ownerName)
        viewBinding.iieOwnerPhone.setContent(info.ownerPhone)
        viewBinding.dropdownSecond.setContent(info.orgName)
        viewBinding.iidMachineType.setContent(info.implementTypeName)
        viewBinding.iidWorktypes.setContent(info.workTypeName)
        info.width?.let {
            viewBinding.iieWorkWidth.setContent(it.toFloat().toString())
        }
        info.brandName?.let {
            viewBinding.iieBrand.setContent(it)
        }
        info.model?.let {
            viewBinding.editSixth.setContent(it)
        }
        info.code?.let {
            viewBinding.editFirst.setContent(it)
        }
        viewBinding.editFifth.setContent(info.sensorNumber)
        viewBinding.editFourth.setContent(info.manufacturer)
        // Each saved photo is also put into imageMap. A resubmit therefore still includes photos
        // the user did not retake.
        if (!vehicleInfo.mediaList.isNullOrEmpty()) {
            for (image in vehicleInfo.mediaList!!) {
                imageMap[image.flag] = image
                when (image.flag) {
                    // A flag matching the left or right code hides that slot's camera icon and
                    // hint text and loads the saved url. Other flags are kept in imageMap but not
                    // shown.
                    MediaFlagEnum.IMPLEMENT_IMAGE_LEFT.code?.toInt() -> {
                        viewBinding.ivTakephoto1.visibility = View.GONE
                        viewBinding.tvPhoto1.visibility = View.GONE
                        GlideHelper.loadWithFade(image.url, viewBinding.ivPhoto1)
                    }
                    MediaFlagEnum.IMPLEMENT_IMAGE_RIGHT.code?.toInt() -> {
                        viewBinding.ivTakephoto2.visibility = View.GONE
                        viewBinding.tvPhoto2.visibility = View.GONE
                        GlideHelper.loadWithFade(image.url, viewBinding.ivPhoto2)
                    }
                }
            }
        }
        // Called last so that mode 2 locks fields that were just filled.
        setOnlySee()
    }

    private fun getDeatailInfo() {
        showLoading()
        // launchWhenResumed holds collection until the fragment is resumed. hideLoading runs
        // inside collect, so it waits for the response.
        lifecycleScope.launchWhenResumed {
            flow {
                emit(RetrofitFactory.get().getImplementDetailInfo(vehicleId))
            }.let(RetrofitFactory.transform(showErrorMessage = true)).collect {
                hideLoading()
                if (it.isSuccess) {
                    vehicleInfo = it.result
                    info = vehicleInfo.info
                    initDeatailInfo()
                    // Only in mode 1 with a non-empty failReason, a non-cancelable dialog shows
                    // that reason. Cancel leaves the screen via stepBack. Confirm runs an empty
                    // listener and keeps the user on the form to edit.
                    if (status == 1 && !info.failReason.isNullOrEmpty()) {
                        val builder = ConfirmDialog.Builder(attachActivity)
                        builder.setCancelable(false)
                        builder.setConfirmText("去修改")
                        builder.setTitle("温馨提示")
                        info.failReason?.let { builder.setMessage(it) }
                        builder.setCancelListener { stepBack() }
                        builder.setConfirmListener { }
                        builder.create().show()
                    }
                } else {
                    // On failure, a toast is shown only when the server sent a message.
                    if (!it.message.isNullOrEmpty()) ToastUtil.show(it.message)
                }
            }
        }
    }

    /**
     * Registers the required-field checkers, binds input changes into info and routes the pickers,
     * the submit label and the photo panels to onClick.
     */
    private fun initView() {
        // 必填项校验
        validCheckerList.add(viewBinding.iieOwnerName)
        validCheckerList.add(viewBinding.iieOwnerPhone)
        validCheckerList.add(viewBinding.iidMachineType)
        validCheckerList.add(viewBinding.iidWorktypes)
        validCheckerList.add(viewBinding.iieWorkWidth)
        // UI 绑定
        viewBinding.apply {
            // Each listener writes the new text straight into the matching info field. The form
            // and info stay in step without a separate read step on submit.
            iieOwnerName.setOnValueChangeListener {
                info.ownerName = it
            }
            iieOwnerPhone.setOnValueChangeListener {
                info.ownerPhone = it
            }
            iieWorkWidth.setOnValueChangeListener {
                // toFloatOrNull turns "2.5" into 2.5, while "abc" gives null and leaves info.width
                // unchanged.
                it.toFloatOrNull()?.let { width -> info.width = width }
            }
            editSixth.setOnValueChangeListener {
                info.model = it
            }
            editFirst.setOnValueChangeListener {
                info.code = it
            }
            editFifth.setOnValueChangeListener {
                info.sensorNumber = it
            }
            editFourth.setOnValueChangeListener {
                info.manufacturer = it
            }
            // These views have no value listener. Their values reach info only through the pickers
            // opened from onClick.
            dropdownSecond.setOnClickListener(this@TmplementAddFragment)
            iidMachineType.setOnClickListener(this@TmplementAddFragment)
            iidWorktypes.setOnClickListener(this@TmplementAddFragment)
            iieBrand.setOnClickListener(this@TmplementAddFragment)
            labelThird.setOnClickListener(this@TmplementAddFragment)
            panelFirst.setOnClickListener(this@TmplementAddFragment)
            panelSecond.setOnClickListener(this@TmplementAddFragment)

            curImageView = ivPhoto1
            curTakePhotoView = ivTakephoto1
            curTvPhotoDes = tvPhoto1
            // This listener skips empty text and unparsable numbers, so info.width keeps its last
            // valid value.
            iieWorkWidth.setOnValueChangeListener {
                if (!it.isNullOrEmpty()) {
                    it.toFloatOrNull()?.let { width -> info.width = width }
                }
            }
        }
    }

    // 设置成只能查看
    private fun setOnlySee() {
        // Only mode 2 changes anything. It hides the labelThird submit view and disables every
        // input.
        if (status == 2) {
            viewBinding.labelThird.visibility = View.GONE
            viewBinding.iieOwnerName.setEnable(false, false)
            viewBinding.iieOwnerPhone.setEnable(false, false)
            viewBinding.dropdownSecond.setEnable(false, false)
            viewBinding.iidMachineType.setEnable(false, false)
            viewBinding.iidWorktypes.setEnable(false, false)
            viewBinding.iieWorkWidth.setEnable(false, false)
            viewBinding.editFifth.setEnable(false, false)
            viewBinding.iieBrand.setEnable(false, false)
            viewBinding.editFourth.setEnable(false, false)
            viewBinding.editSixth.setEnable(false, false)
            viewBinding.editFirst.setEnable(false, false)
            // 取消点击拍照事件
            viewBinding.panelFirst.setOnClickListener(null)
            viewBinding.panelSecond.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.labelThird -> {
                // In modes 1 and 2, a tap before the detail request finishes does nothing, because
                // vehicleInfo is not set yet.
                if (!::vehicleInfo.isInitialized) return
                // validCheck returns "" when all required fields pass. Otherwise the first
                // non-empty message is toasted and submission stops.
                validCheck()?.let {
                    if (it.isNotEmpty()) {
                        ToastUtil.show(it)
                        return
                    }
                }
                imageList.clear()
                val images = mutableListOf<RefAgrialImplementMediasProtocol>()
                // Flattens the per-slot files into imageList, at most one per flag.
                for (entry in imageMap) {
                    imageList.add(entry.value)
                }
                vehicleInfo.mediaList = imageList
                // Both photo slots must be present. A non-empty result from checkPhotoAttachment
                // for either flag is toasted and stops submission.
                if (StringUtils.isNotEmpty(AddUtils.checkPhotoAttachment(MediaFlagEnum.IMPLEMENT_IMAGE_LEFT.code!!.toInt(), imageList))) {
                    ToastUtil.show(AddUtils.checkPhotoAttachment(MediaFlagEnum.IMPLEMENT_IMAGE_LEFT.code!!.toInt(), imageList))
                    return
                }
                if (StringUtils.isNotEmpty(AddUtils.checkPhotoAttachment(MediaFlagEnum.IMPLEMENT_IMAGE_RIGHT.code!!.toInt(), imageList))) {
                    ToastUtil.show(AddUtils.checkPhotoAttachment(MediaFlagEnum.IMPLEMENT_IMAGE_RIGHT.code!!.toInt(), imageList))
                    return
                }
                // The helper takes a list, so the single record is wrapped in images.
                images.add(vehicleInfo)
                // Sensor number, code, manufacturer, model and brand are optional for validation.
                // If any is empty, a warning dialog is shown and the upload starts only after
                // confirm. Otherwise it starts at once.
                if(vehicleInfo.info.sensorNumber.isNullOrEmpty() || vehicleInfo.info.code.isNullOrEmpty() || vehicleInfo.info.manufacturer.isNullOrEmpty() || vehicleInfo.info.model.isNullOrEmpty() || vehicleInfo.info.brandName.isNullOrEmpty()){
                    val builder = ConfirmDialog.Builder(attachActivity)
                    builder.setCancelable(false)
                    builder.setConfirmText("确定")
                    builder.setTitle("温馨提示")
                    builder.setMessage("农机具尚有未填报的信息，请填报完整，否则会影响后续作业补助")
                    builder.setConfirmListener {
                        ElementInfoUploadHelper(this).startUpload(isUpdate, images, object : UploadCallback {
                            override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                                if (failCount == 0) {
                                    ToastUtil.show("保存成功")
                                    // When every item succeeds (failCount 0), a toast is shown and
                                    // the screen steps back 2000 ms later through the base class
                                    // handler.
                                    handler.postDelayed({ stepBack() }, 2000)
                                } else {
                                    ToastUtil.show("提交失败，请修改信息再次提交")
                                }
                            }

                            override fun showUploadLoading(tip: String?) {
                                showLoading()
                            }

                            override fun hideUploadLoading() {
                                hideLoading()
                            }

                            override fun showMessage(message: String?) {}
                        })
                    }
                    builder.create().show()

                }else{
                    // Same callback as the confirmed path, used when all optional fields are
                    // filled.
                    ElementInfoUploadHelper(this).startUpload(isUpdate, images, object : UploadCallback {
                        override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                            if (failCount == 0) {
                                ToastUtil.show("保存成功")
                                handler.postDelayed({ stepBack() }, 2000)
                            } else {
                                ToastUtil.show("提交失败，请修改信息再次提交")
                            }
                        }

                        override fun showUploadLoading(tip: String?) {
                            showLoading()
                        }

                        override fun hideUploadLoading() {
                            hideLoading()
                        }

                        override fun showMessage(message: String?) {}
                    })
                }
            }
            // Each dropdown asks the server for options by a type key. getSelectList maps the
            // chosen option into info.
            R.id.iieBrand -> getSelectList("implement_brand", viewBinding.iieBrand)
            R.id.dropdownSecond -> getOrgList()
            R.id.iidMachineType -> getSelectList("implement_type", viewBinding.iidMachineType)
            R.id.iidWorktypes -> getSelectList("work_type", viewBinding.iidWorktypes)

            // The target views are switched before the dialog opens, so notifyDataAdd draws into
            // the panel that was tapped.
            R.id.panelFirst -> {
                curImageView = viewBinding.ivPhoto1
                curTakePhotoView = viewBinding.ivTakephoto1
                curTvPhotoDes = viewBinding.tvPhoto1
                showPhotoDialog(
                    MediaFlagEnum.IMPLEMENT_IMAGE_LEFT.code.toString(),
                    MediaFlagEnum.IMPLEMENT_IMAGE_LEFT.name
                )
            }

            R.id.panelSecond -> {
                curImageView = viewBinding.ivPhoto2
                curTakePhotoView = viewBinding.ivTakephoto2
                curTvPhotoDes = viewBinding.tvPhoto2
                showPhotoDialog(
                    MediaFlagEnum.IMPLEMENT_IMAGE_RIGHT.code.toString(),
                    MediaFlagEnum.IMPLEMENT_IMAGE_RIGHT.name
                )
            }
        }
    }

    /**
     * Unlike the other requests, this uses launch and not launchWhenResumed. An empty result
     * closes the loading view and shows no picker.
     */
    private fun getSelectList(type: String, view: InputItemDownView) {
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getCommonSelectList(type))
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    hideLoading()
                    if (it.isSuccess) {
                        if (it.result.isNotEmpty()) {
                            val picker = OptionPickerDialog(attachActivity)
                            // Options are the infoName values. The picked position indexes back
                            // into the same result list for its infoId.
                            picker.options = it.result.map { it.infoName!! }
                            picker.setOnOptionPickedListener { position, item ->
                                when(type) {
                                    "machine_brand" -> {
                                        info.brand = it.result[position].infoId!!.toInt()
                                        info.brandName = it.result[position].infoName
                                    }
                                    "implement_type" -> {
                                        // Implement type and work type store only the id in info.
                                        // The chosen name appears through setContent below.
                                        info.implementType = it.result[position].infoId!!.toInt()
                                    }
                                    "work_type" -> {
                                        info.workType = it.result[position].infoId!!.toInt()
                                    }
                                    "implement_brand" -> {
                                        info.brand = it.result[position].infoId!!.toInt()
                                        info.brandName = it.result[position].infoName
                                    }
                                }
                                // The picked item is the displayed option string, shown in the
                                // view passed by the caller.
                                view.setContent(item as String)
                            }
                            picker.show()
                        }
                    } else {
                        if (!it.message.isNullOrEmpty()) ToastUtil.show(it.message)
                    }
                }
        }
    }

    /**
     * Same request-then-picker pattern as getSelectList, over organization names. A pick stores
     * the organization id in info.orgId.
     */
    private fun getOrgList() {
        showLoading()
        lifecycleScope.launchWhenResumed {
            flow {
                emit(RetrofitFactory.get().getOrgList())
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    hideLoading()
                    if (it.isSuccess) {
                        if (it.result.isNotEmpty()) {
                            val picker = OptionPickerDialog(attachActivity)
                            picker.options = it.result.map { it.name!! }
                            picker.setOnOptionPickedListener { position, item ->
                                info.orgId = it.result[position].id!!
                                viewBinding.dropdownSecond.setContent(item as String)
                            }
                            picker.show()
                        }
                    } else {
                        if (!it.message.isNullOrEmpty()) ToastUtil.show(it.message)
                    }
                }
        }
    }

    /**
     * initView runs first so the photo target views and listeners exist before initData fills or
     * loads the form. initPhotoListener runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        status = mArguments.getInt(TAG_STATUS)
        vehicleId = mArguments.getLong(TAG_ID)
        // Create mode hides the toolbar. Every other mode shows it with a back button and sets
        // isUpdate.
        if (status == 0) {
            viewBinding.toolbar.root.visibility = View.GONE
        } else {
            isUpdate = true
            viewBinding.toolbar.root.visibility = View.VISIBLE
            viewBinding.toolbar.titleText.text = "增添机具"
            viewBinding.toolbar.backBtn.setOnClickListener {
                stepBack()
            }
            val label = ""
            viewBinding.toolbar.titleView.background = null
            if(label.isNotEmpty()){
                viewBinding.toolbar.tvRight.visibility=View.VISIBLE
                viewBinding.toolbar.tvRight.text=label
            }
        }
        initView()
        initData()
        initPhotoListener()
    }


    /**
     * The sequence is lazy, so checking stops at the first checker that returns a message. If the
     * phone and width checkers both fail, only the phone message is returned.
     */
    fun validCheck(): String? {
        return validCheckerList.asSequence().map { it.checkValue() }
            .firstOrNull { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * The single-file callback only draws the image and hides the placeholder. It does not add the
     * file to imageMap.
     */
    override fun notifyDataAdd(file: FileInfo) {
        GlideHelper.loadRounded(context, file.url,curImageView)
        curTakePhotoView.visibility = View.GONE
        curTvPhotoDes.visibility = View.GONE
    }


    /**
     * Only the first file is used, matching the count of 1 that showPhotoDialog requests. It is
     * stored under its flag and drawn into the current slot.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        imageMap[files[0].flag] = files[0]
        GlideHelper.loadRounded(context,files[0].url,curImageView)
        curTakePhotoView.visibility = View.GONE
        curTvPhotoDes.visibility = View.GONE
    }

    /**
     * Builds the adapter that opens the photo picker and reports the result back through this
     * fragment's IPhotoCallback methods.
     */
    private fun initPhotoListener() {
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    /**
     * Source choice 0 passes true and choice 1 passes false to onSelectPhoto, each for one file.
     * The slot's flag code and name are forwarded with it.
     */
    private fun showPhotoDialog(fileTypeCode: String, fileTypeName: String) {
        UiUtils.showPictureSource(requireContext()) { position ->
            when (position) {
                0 -> photoListener.onSelectPhoto(
                    this,
                    true,
                    fileTypeCode,
                    fileTypeName,
                    1
                )
                1 -> {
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

    /**
     * Only delegates to the base class.
     */
    override fun onResume() {
        super.onResume()
    }
}
