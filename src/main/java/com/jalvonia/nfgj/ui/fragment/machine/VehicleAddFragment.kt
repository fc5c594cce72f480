/*
 * Form for adding, editing or viewing one farm machine, with the mode chosen by the status
 * argument from newInstance. New entries start from empty objects, and the owner is prefilled for
 * audited users. Edit and view modes load the stored record, and initDeatailInfo copies it into
 * the form. Field listeners write straight into info, and photo picks go through photoListener
 * into imageMap by photo type. save checks the required fields and the two side photos before
 * handing vehicleInfo to the upload helper.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.ui.common.DicConstants
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentVehicleAddBinding
import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.file.AgrialMachineInfoUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import com.jalvonia.nfgj.ui.widget.InputValueChecker
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import com.jalvonia.nfgj.utils.UiUtils
import kotlinx.coroutines.launch
import unnamed.GlideHelper
import unnamed.ToastUtil

/**
 * 添加/修改/查看农机。status：0 新增，1 审核失败后修改，2 只查看。
 */
class VehicleAddFragment : BaseFragment<FragmentVehicleAddBinding>(), IPhotoCallback<FileInfo> {
    companion object {
        const val TAG_STATUS = "tag_status"
        const val TAG_ID = "tag_id"

        /**
         * status and id travel in the arguments bundle, so they survive recreation and are read
         * back in onViewCreated.
         */
        fun newInstance(status: Int, id: Long): VehicleAddFragment = VehicleAddFragment().apply {
            arguments = bundleOf(TAG_STATUS to status, TAG_ID to id)
        }
    }

    var status = 0
    var vehicleId = -1L
    /**
     * Both are lateinit. The new-entry path assigns them in onViewCreated, while edit and view
     * modes must set them before initDeatailInfo runs. Reading either one earlier throws.
     */
    lateinit var vehicleInfo: AgrialMachineDetailProtocol
    lateinit var info: AgrialMachineProtocol
    private lateinit var photoListener: IPhotoListenerAdapter<FileInfo>

    /** 按照片类型保存，同一格再次拍照会替换。 */
    private val imageMap = mutableMapOf<Int, FileInfo>()
    /**
     * The slot tapped last. Picked photos arrive through notifyDataAdd with no slot attached, so
     * this tells which panel to draw into.
     */
    private var curSlot: PhotoSlot? = null

    /** 一张照片格及其照片类型。 */
    class PhotoSlot(val panel: FrameLayout, val image: ImageView, val tip: TextView, val flag: MediaFlagEnum)

    /**
     * Rebuilt from the binding on every read. The order and flags tie panels 1 to 6 to the left
     * and right photos, the licence front and back, the nameplate and the engine nameplate.
     */
    private val photoSlots: List<PhotoSlot>
        get() = viewBinding.run {
            listOf(
                PhotoSlot(photoPanel1, photoImage1, photoTip1, MediaFlagEnum.MACHINE_IMAGE_LEFT),
                PhotoSlot(photoPanel2, photoImage2, photoTip2, MediaFlagEnum.MACHINE_IMAGE_RIGHT),
                PhotoSlot(photoPanel3, photoImage3, photoTip3, MediaFlagEnum.MACHINE_DRIVING_LICENCE_FRONT),
                PhotoSlot(photoPanel4, photoImage4, photoTip4, MediaFlagEnum.MACHINE_DRIVING_LICENCE_BACK),
                PhotoSlot(photoPanel5, photoImage5, photoTip5, MediaFlagEnum.MACHINE_NAMEPLATE_IMAGE),
                PhotoSlot(photoPanel6, photoImage6, photoTip6, MediaFlagEnum.MACHINE_ENGINE_NAMEPLATE_IMAGE)
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        status = mArguments.getInt(TAG_STATUS)
        vehicleId = mArguments.getLong(TAG_ID)
        // The toolbar is hidden for a new entry (status 0). Edit and view modes show it, titled
        // 农机信息 for view only and 修改农机 otherwise.
        viewBinding.toolbar.root.visibility = if (status == 0) View.GONE else View.VISIBLE
        viewBinding.toolbar.titleText.text = if (status == 2) "农机信息" else "修改农机"
        viewBinding.toolbar.backBtn.setOnClickListener { stepBack() }
        // The photo adapter must exist before any panel click, wired in initView, can reach
        // pickPhoto.
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
        initView()
        // Edit and view modes fetch the stored record behind a loading indicator, and
        // DetailInfoCollector receives the result.
        if (status == 1 || status == 2) {
            showLoading()
            lifecycleScope.launch {
                detailInfoFlow().let(RetrofitFactory.transform()).collect(DetailInfoCollector(this@VehicleAddFragment))
            }
        } else {
            // A new entry links a fresh info into a fresh vehicleInfo before fillOwner runs,
            // because fillOwner may write info.orgId.
            vehicleInfo = AgrialMachineDetailProtocol()
            info = AgrialMachineProtocol()
            vehicleInfo.info = info
            fillOwner()
        }
    }

    private fun initView() {
        viewBinding.apply {
            editItem1.setOnValueChangeListener { info.ownerName = it }
            editItem2.setOnValueChangeListener { info.ownerPhone = it }
            editItem3.setOnValueChangeListener { info.plateNumber = it }
            editItem4.setOnValueChangeListener { info.model = it }
            editItem5.setOnValueChangeListener { info.horsePower = it }
            editItem6.setOnValueChangeListener { info.manufacturer = it }
            // Width is parsed as a float: "2.5" stores 2.5, while empty or non-numeric text stores
            // null.
            editItem7.setOnValueChangeListener { info.width = it.toFloatOrNull() }
            editItem8.setOnValueChangeListener { info.sensorNumber = it }
            editItem9.setOnValueChangeListener { info.hostMonitorNumber = it }
            // Each drop-down loads its choices through selectList, keyed by a dictionary type
            // string.
            downItem1.setOnClickListener { selectList("machine_type", downItem1) }
            downItem2.setOnClickListener { selectList("machine_brand", downItem2) }
            downItem4.setOnClickListener { selectList("work_type", downItem4) }
            // The organization list is fetched again on every tap.
            downItem3.setOnClickListener {
                showLoading()
                lifecycleScope.launch { orgListFlow().let(RetrofitFactory.transform()).collect(OrgListCollector(this@VehicleAddFragment)) }
            }
            photoSlots.forEach { slot -> slot.panel.setOnClickListener { pickPhoto(slot) } }
            labelSave.setOnClickListener { save() }
        }
    }

    private fun selectList(type: String, view: InputItemDownView) {
        showLoading()
        lifecycleScope.launch {
            selectListFlow(type).let(RetrofitFactory.transform()).collect(SelectListCollector(this@VehicleAddFragment, type, view))
        }
    }

    /** 已认证用户：机主填本人（个人）或法人及所属组织（组织），并锁定。 */
    private fun fillOwner() {
        // Prefill happens only for a logged-in user whose auditStatus is 2; otherwise nothing is
        // filled or disabled.
        val auth = GlobalVars.userInfo ?: return
        if (auth.auditStatus != 2) return
        // Personal authentication fills the owner's own name and phone. Every other type uses the
        // organization's legal name, phone and name, and also sets orgId.
        if (auth.authType == DicConstants.GRRZ) {
            viewBinding.editItem1.setContent(auth.realName)
            viewBinding.editItem2.setContent(auth.phone)
        } else {
            // Without organization info the method returns here, so the name and phone fields stay
            // enabled.
            val org = auth.refOrganizationProtocol?.info ?: return
            viewBinding.editItem1.setContent(org.legalName)
            viewBinding.editItem2.setContent(org.phone)
            viewBinding.downItem3.setContent(org.name)
            viewBinding.downItem3.setEnable(false, false)
            info.orgId = org.id
        }
        viewBinding.editItem1.setEnable(false, false)
        viewBinding.editItem2.setEnable(false, false)
    }

    /** 把加载的农机信息填入表单（在 vehicleInfo、info 赋值之后调用）。 */
    fun initDeatailInfo() {
        viewBinding.apply {
            editItem1.setContent(info.ownerName)
            editItem2.setContent(info.ownerPhone)
            editItem3.setContent(info.plateNumber)
            downItem3.setContent(info.orgName)
            downItem1.setContent(info.machineTypeName)
            downItem2.setContent(info.brandName)
            downItem4.setContent(info.workTypeName)
            editItem4.setContent(info.model)
            editItem5.setContent(info.horsePower)
            editItem6.setContent(info.manufacturer)
            editItem7.setContent(info.width?.toString())
            editItem8.setContent(info.sensorNumber)
            editItem9.setContent(info.hostMonitorNumber)
            // 类型标记为 0 的农机不带作业机具
            val withImplement = info.machineTypeFlag != 0
            // A null machineTypeFlag also counts as not 0, so the three views show. save requires
            // the work type and width only while downItem4 is visible.
            listOf(downItem4, editItem7, linearLayout4).forEach { it.visibility = if (withImplement) View.VISIBLE else View.GONE }
        }
        // Each stored file goes into imageMap under its flag, so an unchanged photo is sent again
        // on save. A file whose flag matches no slot is kept but not drawn, and for a repeated
        // flag the later file wins.
        vehicleInfo.files?.forEach { file ->
            imageMap[file.flag] = file
            photoSlots.firstOrNull { it.flag.code == file.flag }?.let { showPhoto(it, file) }
        }
        // View mode is applied after filling, so the content is in place before the fields are
        // disabled.
        if (status == 2) setOnlySee()
    }

    private fun setOnlySee() {
        viewBinding.apply {
            labelSave.visibility = View.GONE
            listOf(editItem1, editItem2, editItem3, editItem4, editItem5, editItem6, editItem7, editItem8, editItem9)
                .forEach { it.setEnable(false, false) }
            listOf(downItem1, downItem2, downItem3, downItem4).forEach { it.setEnable(false, false) }
            // Clearing the panel listeners is what stops photo picking in view mode.
            photoSlots.forEach { it.panel.setOnClickListener(null) }
        }
    }

    private fun pickPhoto(slot: PhotoSlot) {
        // Remembered before the picker opens, so notifyDataAdd can draw into this slot.
        curSlot = slot
        UiUtils.showPictureSource(attachActivity) { source ->
            if (source == 0 || source == 1) {
                photoListener.onSelectPhoto(this, source == 0, slot.flag.code.toString(), slot.flag.name, 1)
            }
        }
    }

    private fun showPhoto(slot: PhotoSlot, file: FileInfo) {
        slot.tip.visibility = View.GONE
        GlideHelper.loadRounded(context, file.url, slot.image)
    }

    override fun notifyDataAdd(file: FileInfo) = notifyDataAdd(listOf(file))

    override fun notifyDataAdd(files: List<FileInfo>) {
        // Only the first file is used, and an empty list is ignored. The file is stored under its
        // own flag, replacing an earlier photo of that type, and is drawn only if a slot was
        // tapped.
        val file = files.firstOrNull() ?: return
        imageMap[file.flag] = file
        curSlot?.let { showPhoto(it, file) }
    }

    private fun save() {
        // Owner name, phone, plate number and machine type are always required. The work type and
        // width join them only while their views are visible.
        val required = mutableListOf<InputValueChecker>(viewBinding.editItem1, viewBinding.editItem2, viewBinding.editItem3, viewBinding.downItem1)
        if (viewBinding.downItem4.visibility == View.VISIBLE) {
            required.add(viewBinding.downItem4)
            required.add(viewBinding.editItem7)
        }
        // map runs checkValue on every field first. The first non-empty message is then shown, and
        // save stops there.
        required.map { it.checkValue() }.firstOrNull { !it.isNullOrEmpty() }?.let {
            ToastUtil.show(it)
            return
        }
        val images = imageMap.values.toMutableList()
        // The left and right machine photos are checked in that order. The first non-empty message
        // is shown and nothing is uploaded.
        for (flag in listOf(MediaFlagEnum.MACHINE_IMAGE_LEFT, MediaFlagEnum.MACHINE_IMAGE_RIGHT)) {
            val message = AddUtils.checkPhotoAttachment(flag.code, images)
            if (message.isNotEmpty()) {
                ToastUtil.show(message)
                return
            }
        }
        // The map's values replace the file list in the order their types were first stored, since
        // mutableMapOf keeps insertion order.
        vehicleInfo.files = images
        // status != 0 passes true for an edit and false for a new entry.
        AgrialMachineInfoUploadHelper(this).startUpload(status != 0, vehicleInfo, VehicleAddFragmentUploadCallback(this))
    }
}
