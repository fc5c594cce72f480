/*
 * Shows and edits one organisation's identity-verification details inside a sectioned form, and
 * keeps the entered values in the inner info object of the section's AuthOrgProtocol. getContent
 * inflates the layout once. initView then sets the labels and the region rule for the auth code,
 * registers the required fields for validation, and wires each input to write straight into that
 * object. notifyDataUpdate copies stored values back into the fields and locks them for one audit
 * status, while notifyDataAdd receives picked files and starts a recognition request that fills in
 * the credit code and name. getContent has to run before initView or notifyDataUpdate, because
 * both read the late-initialised binding.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item

import com.jalvonia.nfgj.ui.common.DicConstants
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.ViewLayoutAuthVertifyOrgBinding
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.EntInfo
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListener
import com.jalvonia.nfgj.utils.ObatinPageValueUtil
import com.jalvonia.nfgj.utils.UiUtils
import kotlinx.coroutines.launch
import unnamed.FragmentRouter
import unnamed.OptionPickerDialog
import unnamed.OrgLevel
import unnamed.ToastUtil

class SectionOrgItem(
    title: String,
    val authCode: Int,
    val authName: String,
    val activity: Activity,
    val fragment: IdentityAuthInfoUploadFragment
    , val photoListener: IPhotoListener<FileInfo>
) : BaseSectionItem<AuthOrgProtocol>(title), IPhotoCallback<FileInfo> {
    /**
     * Set only in getContent; because the property is lateinit, any access before that throws.
     */
    lateinit var viewBinding: ViewLayoutAuthVertifyOrgBinding
    override fun notifyDataAdd(file: FileInfo) {

    }

    /**
     * Expects at least one file with a non-null url, since only files[0] is used and its url is
     * forced non-null before recognition starts. The list is created first so that fiterImage gets
     * a non-null list whenever info exists.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info?.mediaProtocolList == null) {
            info?.mediaProtocolList = ArrayList()
        }
        info?.mediaProtocolList?.let {
            fiterImage(files[0], it)
        }
        files[0].url.apply {
           getIDInfo(this!!)
        }
    }

    override fun notifyDataUpdate(data: AuthOrgProtocol) {
        // The level dropdown shows the label of the OrgLevel whose code equals level. If no
        // OrgLevel matches, the dropdown keeps the text it already had.
        data.info.apply {
            viewBinding.iieOrgName.setContent(name)
            viewBinding.thirdEditItem.setContent(creditCode)
            viewBinding.iieLegalName.setContent(legalName)
            viewBinding.iiePhone.setContent(phone)
            viewBinding.iieCardId.setContent(cardId)
            viewBinding.iieRegion.setContent(regionName)
            viewBinding.iidLocation.setContent(address)
            viewBinding.firstEditItem.setContent(bankCardNum)
            for (levelCode in OrgLevel.values()) {
                if (levelCode.code == level) {
                    viewBinding.secondDownItem.setContent(levelCode.label)
                }
            }
            // Status 2 disables these nine fields. Any other status leaves their enabled state as
            // it was, so nothing is re-enabled here.
            if (auditStatus == 2) {
                viewBinding.iieOrgName.setEnable(false, false)
                viewBinding.thirdEditItem.setEnable(false, false)
                viewBinding.iieLegalName.setEnable(false, false)
                viewBinding.iiePhone.setEnable(false, false)
                viewBinding.iieCardId.setEnable(false, false)
                viewBinding.iieRegion.setEnable(false, false)
                viewBinding.firstEditItem.setEnable(false, false)
                viewBinding.iidLocation.setEnable(false, false)
                viewBinding.secondDownItem.setEnable(false, false)
            }
        }
    }

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Inflating only once means a repeated request for content returns the same binding,
        // together with the listeners already set on it.
        if (!this::viewBinding.isInitialized) {
            viewBinding = ViewLayoutAuthVertifyOrgBinding
                .inflate(inflater, parent, false)
        }
        return viewBinding.getRoot()
    }

    override fun initView() {
        // The CJT branch relabels the name, legal-name and ID fields. It also hides the level
        // dropdown, which then keeps a fixed display value.
        if (authCode == DicConstants.CJT) {
            viewBinding.iieOrgName.setTextTip("村集体名称")
            viewBinding.iieOrgName.setEditTips("请输入村集体名称")
            viewBinding.iieLegalName.setTextTip("负责人姓名")
            viewBinding.iieLegalName.setEditTips("请输入负责人姓名")
            viewBinding.iieCardId.setTextTip("负责人身份证号")
            viewBinding.iieCardId.setEditTips("请输入负责人身份证号")
            viewBinding.secondDownItem.setContentOnlySee("村")
            viewBinding.secondDownItem.visibility = View.GONE
            viewBinding.iieRegion.setOnClickListener {
                UiUtils.selectRegion(fragment.attachActivity, false) { address, codePath, provincesVo, townVo->
                    provincesVo ?: return@selectRegion
                    // This picker accepts only a selection at level 4 or deeper; for example, a
                    // level-3 result shows a toast and stores nothing. An accepted choice stores
                    // the selected code as text together with the full address.
                    if (townVo!!.level < 4) {
                        ToastUtil.show("请选择区划，区划选择到村级别")
                        return@selectRegion
                    } else {
                        viewBinding.iieRegion.setContent(address)
                        info?.info?.also {
                            it.regionCode = townVo.code.toString()
                            it.regionName = address
                        }
                    }
                }
            }
        } else {
            viewBinding.iieOrgName.setTextTip(authName)
            viewBinding.iieOrgName.setEditTips("请输入${authName}名称")
            viewBinding.iieLegalName.setTextTip("法人姓名")
            viewBinding.iieLegalName.setEditTips("请输入法人姓名")
            viewBinding.iieCardId.setTextTip("法人身份证号")
            viewBinding.iieCardId.setEditTips("请输入法人身份证号")
            viewBinding.secondDownItem.visibility = View.VISIBLE
            viewBinding.iieRegion.setOnClickListener{
                UiUtils.selectFourLevelRegion(
                    fragment.attachActivity,
                    false
                ) { address, codePath, provincesVo, townVo->
                    provincesVo ?: return@selectFourLevelRegion
                    // Here level 3 is enough, so a level-3 town is accepted while a level-2
                    // selection is rejected with a toast.
                    if (townVo!!.level < 3) {
                        ToastUtil.show("请选择区划，区划选到镇级别")
                        return@selectFourLevelRegion
                    } else {
                        viewBinding.iieRegion.setContent(address)
                        info?.info?.also {
                            it.regionCode = townVo.code.toString()
                            it.regionName = address
                        }
                    }
                }
            }
        }

        // Only these six fields are added for validation; the credit code, bank card and level
        // dropdown are not added here.
        validCheckerList.apply {
            add(viewBinding.iieOrgName)
            add(viewBinding.iieLegalName)
            add(viewBinding.iiePhone)
            add(viewBinding.iieCardId)
            add(viewBinding.iieRegion)
            add(viewBinding.iidLocation)
        }

        // Each edit writes straight into info.info. While info is null, the change is not recorded
        // anywhere.
        viewBinding.iieOrgName.setOnValueChangeListener {
            info?.info?.name = it
        }
        viewBinding.thirdEditItem.setOnValueChangeListener {
            info?.info?.creditCode = it
        }
        viewBinding.iieLegalName.setOnValueChangeListener {
            info?.info?.legalName = it
        }
        viewBinding.iiePhone.setOnValueChangeListener {
            info?.info?.phone = it
        }
        viewBinding.iieCardId.setOnValueChangeListener {
            info?.info?.cardId = it
        }
        viewBinding.firstEditItem.setOnValueChangeListener {
            info?.info?.bankCardNum = it
        }


        viewBinding.secondDownItem.setOnClickListener {
            // The options are built from OrgLevel in declaration order and shown in that same
            // order, so the picked position indexes back into langTypeList. For example, choosing
            // position 2 stores the code of the third OrgLevel value as level.
            val langTypeList = java.util.ArrayList<CommonPopwuInfo>()
            for (code in OrgLevel.values()) {
                langTypeList.add(CommonPopwuInfo(code.label, code.code.toLong()))
            }
            val dialog = OptionPickerDialog(activity)
            val list = ArrayList<String>()
            // This loop variable shadows the info property only inside the loop; the picker
            // callback below refers to the item's info again.
            for (info in langTypeList) {
                list.add(info.infoName!!)
            }
            dialog.setOptions(list)
            dialog.setOnOptionPickedListener  { position: Int, option: Any? ->
                viewBinding.secondDownItem.setContent(option as String)
                info?.info?.level = langTypeList[position].infoId?.toInt()
            }
            dialog.show()
        }

        viewBinding.iidLocation.setOnClickListener {
            ObatinPageValueUtil.instance.getLocationInfo(fragment.attachActivity, object : ObatinPageValueUtil.ICallBack {
                // Address, latitude and longitude are stored together with the displayed text.
                // onResult is left empty, so only this callback changes the data.
                override fun locationComplete(lat: Double, lng: Double, address: String) {
                    info?.info?.address = address
                    info?.info?.latitude = lat
                    info?.info?.longitude = lng
                    viewBinding.iidLocation.setContent(address)
                }

                override fun onResult(addressCode: String?, addressName: String?) {
                }
            })
        }

        viewBinding.secondImageView.setOnClickListener {
            FragmentRouter
                .from(fragment)
                .navigateTo(1)
        }

        // The licence photo is requested with the business-licence media code and the enum
        // constant's name, and this item is passed to the listener as the callback.
        viewBinding.ivLicense.setOnClickListener(View.OnClickListener {
            val fileTypeCode: String = MediaFlagEnum.BUSINESS_LICENSE_IMAGE.code.toString()
            val fileTypeName: String = MediaFlagEnum.BUSINESS_LICENSE_IMAGE.name
            showPhotoDialog(fileTypeCode, fileTypeName)
        })
    }

    // 从SD卡获取或者拍照获取图片
    private fun showPhotoDialog(fileTypeCode: String, fileTypeName: String) {
        // Source 0 passes true and source 1 passes false as the listener's flag, and each asks for
        // one photo. Any other source does nothing.
        UiUtils.showPictureSource(viewBinding.ivLicense.context) { source ->
            when (source) {
                0 -> photoListener.onSelectPhoto(this@SectionOrgItem, true, fileTypeCode, fileTypeName, 1)

                1 -> photoListener.onSelectPhoto(this@SectionOrgItem, false, fileTypeCode, fileTypeName, 1)

                else -> {}
            }
        }
    }

    fun getIDInfo(imageUrl: String) {
        // Runs in the fragment's lifecycle scope, so the request is cancelled together with the
        // fragment. The loading indicator is hidden on each emitted result before that result is
        // checked.
        fragment.lifecycleScope.launch {
            fragment.showLoading("正在识别,请稍后")
            val response = RequestManger.getInstance().getLicenseInfoFromEsignOcr(imageUrl)
            val flow = RetrofitFactory.transform<EntInfo>().invoke(response)
            flow.collect { result ->
                fragment.hideLoading()
                // Comparing with true treats a null isSuccess as a failure. Success needs both
                // certNo and name to be non-empty; only then are creditCode and name overwritten
                // and the whole info passed to fragment.updateData. Every other case shows the
                // same retry toast and leaves the data unchanged.
                if (true == result.isSuccess) {
                    result.result?.also {
                        if (null != it.certNo && it.certNo.isNotEmpty()) {
                            if (null != it.name && it.name.isNotEmpty()) {
                                info?.info?.creditCode = it.certNo
                                info?.info?.name = it.name
                                fragment.updateData(info)
                            } else {
                                ToastUtil.show("识别失败，请重新拍照")
                            }
                        } else {
                            ToastUtil.show("识别失败，请重新拍照")
                        }
                    } ?: let {
                        ToastUtil.show("识别失败，请重新拍照")
                    }
                } else {
                    ToastUtil.show("识别失败，请重新拍照")
                }
            }
        }
    }
}
