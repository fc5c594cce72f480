/*
 * Runs one contract screen in two modes, chosen by the status argument. A status of 2 shows a
 * signed contract read-only, and any other value lets the user fill in party A's details and
 * submit a new contract. Arguments are read in onViewCreated, then initView wires listeners that
 * copy each field into the shared contractInfo object, and initData loads either the service
 * organisation's details or the full contract. The submit handler checks contractInfo in a fixed
 * order before sending it, and land selection returns through onFragmentResult under request code
 * 110.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractSigningBinding
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.showNoticeDialog
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.utils.UiUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.IdCardUtils
import unnamed.ToastUtil

// 合同签约界面
class ContractSigningFragment : BaseFragment<FragmentContractSigningBinding>() {

    /**
     * Argument keys shared by newInstance and onViewCreated; both must use the same constants, or
     * values read back as defaults.
     */
    companion object {
        const val TAG_CONTRACT_ID = "tag_contract_id" // 合同ID
        const val TAG_PDF_URL = "tag_pdf_url" // pdf在线链接
        const val TAG_ORG_ID = "tag_org_id" // 组织ID
        const val TAG_PRODUCT_ID = "tag_produce_id" // 产品ID
        const val TAG_PRICE = "tag_price" // 产品单价
        const val TAG_STATUS = "tag_status" // 标识合同详情还是合同签订

        /**
         * Nullable ids go into the bundle as null; status defaults to 1, the signing mode, and
         * only 2 switches to detail mode.
         */
        fun newInstance(
            price: String?,
            orgId: Long?,
            produceID: Long?,
            pdfUrl: String?,
            contractID: Long? = null,
            status: Int = 1
        ): ContractSigningFragment {
            return ContractSigningFragment().apply {
                arguments = bundleOf(
                    TAG_PDF_URL to pdfUrl,
                    TAG_ORG_ID to orgId,
                    TAG_PRODUCT_ID to produceID,
                    TAG_PRICE to price,
                    TAG_STATUS to status,
                    TAG_CONTRACT_ID to contractID,
                )
            }
        }
    }

    private var pdfUrl: String? = null
    private var orgId: Long? = null
    private var productID: Long? = null
    private var contractID: Long? = null
    private var price: String? = null
    /**
     * Collects every value entered in signing mode and is sent whole as the signing request; each
     * listener in initView writes one property.
     */
    private var contractInfo = ContractProtocol()
    private var status: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong and getInt return 0 when a key is absent or holds null, so orgId, productID and
        // contractID become 0 rather than null here.
        pdfUrl = mArguments.getString(TAG_PDF_URL)
        price = mArguments.getString(TAG_PRICE)
        orgId = mArguments.getLong(TAG_ORG_ID)
        productID = mArguments.getLong(TAG_PRODUCT_ID)
        status = mArguments.getInt(TAG_STATUS)
        contractID = mArguments.getLong(TAG_CONTRACT_ID)
        // The two branches differ only in the title text; both wire back navigation and show the
        // preview icon and label.
        if (status == 2) {
            viewBinding.toolbar.apply {
                titleText.text = "合同详情"
                backView.setOnClickListener { stepBack() }
                rightIcon.visibility = View.VISIBLE
                rightIcon.setImageResource(R.mipmap.icon_pdf)
                rightText.visibility = View.VISIBLE
                rightText.text = "预览"
            }
        } else {
            viewBinding.toolbar.apply {
                titleText.text = "合同签约"
                backView.setOnClickListener { stepBack() }
                rightIcon.visibility = View.VISIBLE
                rightIcon.setImageResource(R.mipmap.icon_pdf)
                rightText.visibility = View.VISIBLE
                rightText.text = "预览"
            }
        }
        // initView runs first so the listeners exist before initData's network results fill the
        // views.
        initView()
        initData()
    }

    fun initData() {
        if (status == 2) {
            getSignInfo()
        } else {
            getPartyBInfo()
        }
    }

    fun initView() {
        // Shows the unit price as passed in; in detail mode initBaseInfo later overwrites it with
        // the contract's own price.
        price?.let { viewBinding.amountItem.setContent(it) }
        viewBinding.toolbar.rightView.setOnClickListener {
            // Reads pdfUrl at tap time, so in detail mode it picks up the template URL that
            // getSignInfo may have stored.
            pdfUrl?.let {
                startFragment(PdfViewerFragment.newInstance("合同模版", it))
            }
        }
        viewBinding.secondDownItem.setOnClickListener {
            // Passes the currently chosen land ids to the picker; its result comes back to
            // onFragmentResult with request code 110.
            startFragmentForResult(
                ContractSelectLandFragment.newInstance(contractInfo.landIds),
                110
            )
        }
        viewBinding.firstDownItem.setOnClickListener {
            // A choice is accepted only if it includes a town, and the village must be level 4 or
            // higher; otherwise a toast asks for township or street level and nothing is stored.
            UiUtils.selectRegion(attachActivity, false) { address, _, town, village ->
                if (town == null) {
                    return@selectRegion
                }
                if (village!!.level < 4) {
                    ToastUtil.show("请选择区划，区划选择到乡镇/街道级别")
                    return@selectRegion
                }
                viewBinding.firstDownItem.setContent(address)
                contractInfo.villageCode = village.code
                contractInfo.townCode = town.code
            }
        }
        // Going by the submit checks, addressItem carries party A's name, areaItem the phone
        // number and phoneItem the account number, so each writes to that contractInfo property.
        viewBinding.addressItem.setOnValueChangeListener {
            contractInfo.partya = it
        }
        viewBinding.idCardItem.restrictToAlphanumeric()
        viewBinding.idCardItem.setOnValueChangeListener {
            contractInfo.partyaId = it
        }
        viewBinding.areaItem.setOnValueChangeListener {
            contractInfo.partyaPhone = it
        }
        viewBinding.phoneItem.setOnValueChangeListener {
            contractInfo.partyaBankCard = it
        }
        viewBinding.remarkItem.setDoubleDecimal(true)
        viewBinding.remarkItem.setOnValueChangeListener {
            // An empty value returns early, so contractInfo keeps the last area entered and the
            // total is not recalculated.
            if (it.isNullOrEmpty()) {
                return@setOnValueChangeListener
            }
            // The total is area times unit price, rounded to two places; for example, area 12.5
            // with price "30" shows "375.00元".
            val number = it.toDouble()
            contractInfo.contractArea = number
            price?.let {
                viewBinding.nameItem.setContent(String.format("%.2f", number * it.toDouble()) + "元")
            }
        }

        // titleText acts as the submit button. productID is copied in first, then the checks run
        // in order: name, id number, id validity, village code, phone, account, area. The first
        // failure shows a toast and stops.
        viewBinding.titleText.setOnClickListener {
            contractInfo.productId = productID
            if (contractInfo.partya.isNullOrEmpty()) {
                ToastUtil.show("请输入甲方姓名")
                return@setOnClickListener
            }
            if (contractInfo.partyaId.isNullOrEmpty()) {
                ToastUtil.show("请输入甲方身份证号")
                return@setOnClickListener
            }
            if (!IdCardUtils.isValid(contractInfo.partyaId)) {
                ToastUtil.show("请输入正确的身份证号")
                return@setOnClickListener
            }
            if (contractInfo.villageCode.isNullOrEmpty()) {
                ToastUtil.show("请选择地址")
                return@setOnClickListener
            }
            if (contractInfo.partyaPhone.isNullOrEmpty()) {
                ToastUtil.show("请输入甲方联系方式")
                return@setOnClickListener
            }
            // Only the length is checked; exactly 11 characters passes.
            if (contractInfo.partyaPhone?.length != 11) {
                ToastUtil.show("请输入甲方正确的联系方式")
                return@setOnClickListener
            }
            if (contractInfo.partyaBankCard.isNullOrEmpty()) {
                ToastUtil.show("请输入甲方一本通账号")
                return@setOnClickListener
            }
            if (contractInfo.contractArea == null) {
                ToastUtil.show("请输入委托数量")
                return@setOnClickListener
            }
            // hideLoading runs in collect for each emitted result; the notice dialog appears only
            // on success, and confirming it goes back a screen.
            showLoading()
            lifecycleScope.launch {
                RequestManger.getInstance().doContractSigning(contractInfo)
                    .let(RetrofitFactory.transformShowError()).collect {
                        hideLoading()
                        if (it.isSuccess) {
                            showNoticeDialog(attachActivity, "温馨提示", "服务产品下单成功，等待服务组织上传合同之后，请前往【我的合同】模块确认，有问题及时联系服务组织") {
                                stepBack()
                                false
                            }
                        }
                    }
            }
        }
    }

    /**
     * Accepts only an OK result for request 110; the bundle's "name" is shown and "landId"
     * replaces contractInfo.landIds.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            data?.let {
                viewBinding.secondDownItem.setContent(it.getString("name"))
                contractInfo.landIds = it.getString("landId")
            }
        }
    }

    private fun getContractAddress(fileId: String) {
        showLoading()
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getContractTemplateESignUrl(fileId)) }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    hideLoading()
                    if (it.isSuccess && it.result.isNotEmpty()) {
                        startActivity(Intent(attachActivity, H5Activity::class.java).putExtra("url", it.result))
                        return@collect
                    }
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

    fun getPartyBInfo() {
        showLoading()
        // launchWhenResumed holds the request until the fragment is resumed. Errors are not shown
        // here, and a failed or empty result leaves the organisation fields blank.
        lifecycleScope.launchWhenResumed {
            flow { emit(RetrofitFactory.get().getOrgAuthInfoByORGID(orgId!!)) }
                .let(RetrofitFactory.transform(showErrorMessage = false)).collect {
                    hideLoading()
                    val orgInfo = it.result
                    if (!it.isSuccess || orgInfo == null) {
                        return@collect
                    }
                    // The organisation's name, legal name, address and phone fill signatureText,
                    // signerText, timeText and submitText, the same mapping getSignInfo uses.
                    orgInfo.info?.let {
                        viewBinding.signatureText.text = it.name
                        viewBinding.signerText.text = it.legalName
                        viewBinding.timeText.text = it.address
                        viewBinding.submitText.text = it.phone
                    }
                }
        }
    }

    fun getSignInfo() {
        showLoading()
        lifecycleScope.launch {
            // Detail mode: loads the full contract by contractID, then fills the read-only fields,
            // the organisation block and the land list.
            flow { emit(RetrofitFactory.get().getContractAllInfo(contractID!!)) }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    hideLoading()
                    val info = it.result
                    if (!it.isSuccess || info == null) {
                        return@collect
                    }
                    initBaseInfo(info.info)
                    info.orgInfo?.let {
                        viewBinding.signatureText.text = it.name
                        viewBinding.signerText.text = it.legalName
                        viewBinding.timeText.text = it.address
                        viewBinding.submitText.text = it.phone
                    }
                    // 服务pdf
                    if (!info.info.templateFileUrl.isNullOrEmpty()) {
                        pdfUrl = info.info.templateFileUrl
                    }
                    val landList = info.landProtocolList
                    if (!landList.isNullOrEmpty()) {
                        // Land names are joined with "、" between entries, so names A, B and C give
                        // "A、B、C"; an empty or null list shows "暂无地块" instead.
                        val stringBuilder = StringBuilder()
                        for (landProtocol in landList) {
                            stringBuilder.append(landProtocol.landName)
                            if (landList.indexOf(landProtocol) != landList.size - 1) {
                                stringBuilder.append("、")
                            }
                        }
                        viewBinding.secondDownItem.setContentOnlySee(stringBuilder.toString())
                    } else {
                        viewBinding.secondDownItem.setContentOnlySee("暂无地块")
                    }
                }
        }
    }

    /**
     * The parameter shadows the contractInfo field, so these values come from the loaded contract,
     * not from user input; hiding titleText removes the submit action in detail mode.
     */
    fun initBaseInfo(contractInfo: ContractProtocol) {
        viewBinding.titleText.visibility = View.GONE
        viewBinding.addressItem.setContentOnlySee(contractInfo.partya)
        viewBinding.idCardItem.setContentOnlySee(contractInfo.partyaId)
        viewBinding.firstDownItem.setContentOnlySee(contractInfo.partyaAddress)
        viewBinding.areaItem.setContentOnlySee(contractInfo.partyaPhone)
        viewBinding.phoneItem.setContentOnlySee(contractInfo.partyaBankCard)
        // Area, price and total are shown as stored, with "元" added to the two amounts.
        viewBinding.remarkItem.setContentOnlySee("${contractInfo.contractArea}")
        viewBinding.amountItem.setContentOnlySee("${contractInfo.price}元")
        viewBinding.nameItem.setContentOnlySee("${contractInfo.totalPrice}元")
    }
}
