/*
 * Shows a product's service terms next to a contract form, then sends the form as a contract
 * order. onViewCreated reads the product and status from the arguments and sets up the toolbar for
 * that status. It then calls initView to attach listeners, and after that initData, which fills in
 * the fixed product fields, works out default totals and fetches any existing contract detail.
 * contractInfo collects every edit and is the body that submit sends. smallTotalPrice and
 * bigTotalPrice feed the shown service total and first-payment amount. Status 2 shows values
 * read-only, hides submit and opens the signed contract; other statuses allow editing and preview
 * the template.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentServiceOrderSigningBinding
import com.jalvonia.nfgj.http.bean.ContractOrderProtocol
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.view.DatePickerDialogUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ColorResolver
import unnamed.DateFormatUtils
import unnamed.DimenUtils
import unnamed.ToastUtil
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * onViewCreated casts the product argument to ProductProtocol with no fallback, so an instance
 * needs the arguments that newInstance puts in place.
 */
class ServiceOrderSigningFragment : BaseFragment<FragmentServiceOrderSigningBinding>() {

    /**
     * 合同详情
     */
    var contractDetailInfo: ContractProtocol? = null

    companion object {
        const val TAG_PRODUCT_INFO: String = "tag_product_INFO"
        const val TAG_STATUS: String = "tag_status"

        /**
         * The product goes into the bundle as a Serializable and is read back with getSerializable
         * in onViewCreated; status 2 selects the read-only layout.
         */
        fun newInstance(productInfo: ProductProtocol, status: Int): ServiceOrderSigningFragment {
            return ServiceOrderSigningFragment().apply {
                arguments = bundleOf(
                    TAG_PRODUCT_INFO to productInfo,
                    TAG_STATUS to status
                )
            }
        }
    }

    /**
     * 状态
     */
    var status = 0

    private var productInfo: ProductProtocol = ProductProtocol()
    /**
     * Request body for the order: the field listeners, the date pickers and the detail fetch write
     * into it, and submit validates and sends it.
     */
    var contractInfo = ContractOrderProtocol()

    /**
     * 小户的总价
     */
    var smallTotalPrice = BigDecimal(0)

    /**
     * 大户的总价
     */
    var bigTotalPrice = BigDecimal(0)

    /**
     * Tag backgrounds used in turn by position modulo the list size; with five entries the sixth
     * work type reuses the first background.
     */
    private var bgList = mutableListOf(
        R.drawable.bg_blue_small,
        R.drawable.bg_red_small,
        R.drawable.bg_orange_small,
        R.drawable.bg_green_small,
        R.drawable.bg_cyan_small
    )

    /**
     * Rounds half-up to two decimals, drops trailing zeros and prints without an exponent: 12.345
     * gives "12.35", and 100.00 strips to 1E+2 but prints as "100". Null input gives null.
     */
    fun contractMoney(bigDecimal: BigDecimal?): String? {
        return bigDecimal?.setScale(2,BigDecimal.ROUND_HALF_UP)?.stripTrailingZeros()?.toPlainString()
    }

    /**
     * Copies the fetched contract into contractInfo as well as onto the screen, so that submit
     * passes validation without the user retyping values that already exist.
     */
    fun getContractInfo(orderId:Long){
        showLoading()
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getContractSignDetailInfoByOrderId(orderId)) }
                .let(RetrofitFactory.transformShowError()).collect{ response ->
                    hideLoading()
                    if (response.isSuccess) {
                        response.result?.let {
                            contractDetailInfo = it
                            contractInfo.partyaPhone = it.partyaPhone
                            contractInfo.partybPhone = it.partybPhone
                            contractInfo.startDate = it.startDate
                            contractInfo.endDate = it.endDate
                            contractInfo.smallFarmerTotalPrice = it.smallFarmerTotalPrice
                            contractInfo.bigFarmerTotalPrice = it.bigFarmerTotalPrice
                            contractInfo.firstPayRate = it.firstPayRate
                            contractInfo.remark = it.remark

                            val remark = it.remark
                            // In status 2 every field is display-only, and the remark box is
                            // disabled only when it has text; an empty remark box stays editable.
                            if (status == 2) {
                                viewBinding.itemPartyaPhone.setContentOnlySee(it.partyaPhone)
                                viewBinding.itemPartybPhone.setContentOnlySee(it.partybPhone)
                                viewBinding.itemStartDate.setContentOnlySee(it.startDate)
                                viewBinding.itemEndDate.setContentOnlySee(it.endDate)
                                viewBinding.itemSmallFarmerTotalPrice.setContentOnlySee(it.smallFarmerTotalPrice.toString())
                                viewBinding.itemBigFarmerTotalPrice.setContentOnlySee(it.bigFarmerTotalPrice.toString())
                                viewBinding.itemFirstPayRate.setContentOnlySee(it.firstPayRate.toString())
                                if (!remark.isNullOrEmpty()) {
                                    viewBinding.etRemark.setText(it.remark)
                                    viewBinding.etRemark.isEnabled = false
                                }
                            }else{
                                // Outside status 2 the same values are written as editable
                                // content, which replaces the defaults initData computed.
                                viewBinding.itemPartyaPhone.setContent(it.partyaPhone)
                                viewBinding.itemPartybPhone.setContent(it.partybPhone)
                                viewBinding.itemStartDate.setContent(it.startDate)
                                viewBinding.itemEndDate.setContent(it.endDate)
                                viewBinding.itemSmallFarmerTotalPrice.setContent(it.smallFarmerTotalPrice.toString())
                                viewBinding.itemBigFarmerTotalPrice.setContent(it.bigFarmerTotalPrice.toString())
                                viewBinding.itemFirstPayRate.setContent(it.firstPayRate.toString())
                                if (!remark.isNullOrEmpty()) {
                                    viewBinding.etRemark.setText(it.remark)
                                }
                            }
                        }
                    }
                }
        }

    }

    /**
     * The product fields come only from the arguments; the contract values that can be edited come
     * later, from the detail fetch that this method starts at its end.
     */
    fun initData() {
        val productInfo = productInfo
        viewBinding.itemPartya.setContentOnlySee(productInfo.partya)
        viewBinding.itemPartyb.setContentOnlySee(productInfo.partyb)
        contractInfo.productId = productInfo.id

        productInfo.smallFarmerArea?.let {
            // "0.##" keeps at most two decimals and drops zeros, so an area of 12.5 shows "12.5亩"
            // and 3.0 shows "3亩".
            viewBinding.tvSmallFarmerArea.text = "${DecimalFormat("0.##").format(it)}亩"

            productInfo.smallFarmerServicePrice?.multiply(BigDecimal(it))?.let {
                //小户总价
                smallTotalPrice = BigDecimal(contractMoney(it)!!)
                viewBinding.itemSmallFarmerTotalPrice.setContent(smallTotalPrice.toString())
            }

        }

        productInfo.bigFarmerArea?.let {
            viewBinding.tvBigFarmerArea.text = "${DecimalFormat("0.##").format(it)}亩"

            productInfo.bigFarmerServicePrice?.multiply(BigDecimal(it))?.let {
                // Same rule for the large-holder side: the rounded product is kept in
                // bigTotalPrice and shown, but it is not copied into contractInfo.
                bigTotalPrice = BigDecimal(contractMoney(it)!!)
                viewBinding.itemBigFarmerTotalPrice.setContent(bigTotalPrice.toString())
            }
        }

        //服务总价
        viewBinding.tvTotalPrice.text = "${contractMoney(smallTotalPrice.add(bigTotalPrice))}元"

        if (!productInfo.serviceRegionName.isNullOrEmpty()) {
            viewBinding.tvServiceRegion.text = productInfo.serviceRegionName
        }

        productInfo.smallFarmerServicePrice?.let {
            viewBinding.tvSmallFarmerServicePrice.text = contractMoney(it) + "元/亩"
        }

        productInfo.smallFarmerSubsidyPrice?.let {
            viewBinding.tvSmallFarmerSubsidyPrice.text = contractMoney(it) + "元/亩"
        }

        productInfo.bigFarmerServicePrice?.let {
            viewBinding.tvBigFarmerServicePrice.text = contractMoney(it) + "元/亩"
        }

        productInfo.bigFarmerSubsidyPrice?.let {
            viewBinding.tvBigFarmerSubsidyPrice.text = contractMoney(it) + "元/亩"
        }

        productInfo.workTypeMap?.let {
            if (it.isNotEmpty()) {
                // Starts at -1 so the increment at the top of each pass gives 0 for the first tag.
                var count = -1
                it.forEach {
                    count++
                    TextView(context).apply {
                        this.text = it.value
                        textSize = 10f
                        setTextColor(ColorResolver.getColor(R.color.colorPrimary))
                        setBackgroundResource(bgList[(count) % bgList.size])
                        setPadding(
                            DimenUtils.dpToPx(context, 8f),
                            DimenUtils.dpToPx(context, 4f),
                            DimenUtils.dpToPx(context, 8f),
                            DimenUtils.dpToPx(context, 4f)
                        )
                        // Added before its layout params are read, because the LinearLayout fills
                        // in LayoutParams when the view is added; the margin is then assigned back
                        // so the change takes effect.
                        viewBinding.llWorkType.addView(this)
                        //设置右边距
                        (layoutParams as LinearLayout.LayoutParams).also {
                            it.rightMargin = DimenUtils.dpToPx(context, 8f)
                        }.also {
                            layoutParams = it
                        }

                    }
                }
            }
        }
        // The product id is passed as the order id for the detail lookup.
        getContractInfo(productInfo.id.toLong())
    }

    /**
     * Attaches every input and button handler; the totals listeners keep the shown service total
     * and first-payment amount in line with each edit.
     */
    fun initView() {
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            if (status == 2) {
                contractDetailInfo?.let {
                    getContractAddress(it.id.toLong())
                }
            }else{
                // The preview opens only when the product has a template id, and it hands the
                // current contractInfo to the viewer.
                productInfo.contractTemplateId?.let {
                    startFragment(
                        PdfViewerFragment.newInstance(
                            "合同模版",
                            "",
                            null,
                            2,
                            contractInfo
                        )
                    )
                }
            }
        }

        //联系方式-甲方
        viewBinding.itemPartyaPhone.setOnValueChangeListener {
            contractInfo.partyaPhone = it
        }

        //联系方式-乙方
        viewBinding.itemPartybPhone.setOnValueChangeListener {
            contractInfo.partybPhone = it
        }

        //收取总费用
        viewBinding.itemSmallFarmerTotalPrice.setOnValueChangeListener {
            // Clearing the field nulls the contract value, which blocks submit, but falls back to
            // price times area, unrounded here, so the shown total keeps a value.
            if (it.isNullOrEmpty()) {
                contractInfo.smallFarmerTotalPrice = null
                productInfo.smallFarmerArea?.let { it1->
                    productInfo.smallFarmerServicePrice?.multiply(BigDecimal(it1))?.let{
                        smallTotalPrice = it
                    }
                }
            }else{
                // BigDecimal(String) throws NumberFormatException for text that is not a number.
                contractInfo.smallFarmerTotalPrice = BigDecimal(it)
                smallTotalPrice = BigDecimal(it)
            }
            //需要判断小户和大户的总价都大于等于0才能计算服务总价
            if (smallTotalPrice >= BigDecimal(0) && bigTotalPrice >= BigDecimal(0)) {
                viewBinding.tvTotalPrice.text = "${contractMoney(smallTotalPrice.add(bigTotalPrice))}元"
                //服务总价*定金率
                if (contractInfo.firstPayRate != null) {
                    // The rate goes through toString before BigDecimal, so 0.1f becomes 0.1 rather
                    // than the float's long binary expansion.
                    val firstPayAmount = smallTotalPrice.add(bigTotalPrice) * (BigDecimal(contractInfo.firstPayRate.toString()).divide(BigDecimal(100)))
                    viewBinding.tvFirstPayAmount.text = "${contractMoney(firstPayAmount)}元"
                }
            }
        }

        //首付款比例
        viewBinding.itemFirstPayRate.setContent("0")

        // Mirrors the small-holder listener: an empty field nulls the contract value and falls
        // back to the unrounded price times area, otherwise the typed amount is used as it is.
        viewBinding.itemBigFarmerTotalPrice.setOnValueChangeListener {
            if (it.isNullOrEmpty()) {
                contractInfo.bigFarmerTotalPrice = null
                productInfo.bigFarmerServicePrice?.let { price ->
                    productInfo.bigFarmerArea?.let { area ->
                        bigTotalPrice = price.multiply(BigDecimal(area))
                    }
                }
            }else{
                contractInfo.bigFarmerTotalPrice = BigDecimal(it)
                bigTotalPrice = contractInfo.bigFarmerTotalPrice!!
            }

            //需要判断小户和大户的总价都大于等于0才能计算服务总价
            if (smallTotalPrice >= BigDecimal(0) && bigTotalPrice >= BigDecimal(0)) {
                viewBinding.tvTotalPrice.text = "${contractMoney(smallTotalPrice.add(bigTotalPrice))}元"
                //服务总价*定金率
                if (contractInfo.firstPayRate != null) {
                    val firstPayAmount = smallTotalPrice.add(bigTotalPrice) * (BigDecimal(
                        contractInfo.firstPayRate.toString()
                    ).divide(BigDecimal(100)))
                    viewBinding.tvFirstPayAmount.text = "${contractMoney(firstPayAmount)}元"
                }
            }
        }

        //首付款比例
        viewBinding.itemFirstPayRate.setOnValueChangeListener {
            // An empty rate nulls the value, so submit stops, and resets the shown amount to "0元";
            // text that is not a number throws from toFloat.
            if(it.isNullOrEmpty()){
                contractInfo.firstPayRate = null
                viewBinding.tvFirstPayAmount.text = "0元"
            }else{
                contractInfo.firstPayRate = it.toFloat()
                //需要判断小户和大户的总价都大于等于0才能计算服务总价
                if (smallTotalPrice >= BigDecimal(0) && bigTotalPrice >= BigDecimal(0)) {
                    viewBinding.tvFirstPayAmount.text = "${contractMoney(
                        (smallTotalPrice.add(bigTotalPrice) * (BigDecimal(contractInfo.firstPayRate.toString()).divide(BigDecimal(100)))))}元"
                }
            }
        }

        //选择开始日期
        viewBinding.itemStartDate.setOnClickListener {
            // The picked date gets a midnight time appended before it is stored, while the field
            // itself shows only the picked text.
            DatePickerDialogUtils.picDate(attachActivity, null,
                object : DatePickerDialogUtils.OnDateSelectListener {
                    override fun onSelect(date: String?) {
                        date?.let {
                            contractInfo.startDate = it + " 00:00:00"
                            viewBinding.itemStartDate.setContent(it)
                        }
                    }

                }
            )
        }

        //选择结束日期
        viewBinding.itemEndDate.setOnClickListener {
            // Same as the start date: midnight is appended for the stored value, and only the date
            // appears on screen.
            DatePickerDialogUtils.picDate(attachActivity, null,
                object : DatePickerDialogUtils.OnDateSelectListener {
                    override fun onSelect(date: String?) {
                        date?.let {
                            contractInfo.endDate = it + " 00:00:00"
                            viewBinding.itemEndDate.setContent(it)
                        }
                    }

                }
            )
        }

        //提单、提交
        viewBinding.btnSubmit.setOnClickListener {

            // Checks run in a fixed order, and the first one that fails shows its toast and stops
            // the click; the request goes out only after all of them pass.
            contractInfo.productId = productInfo.id
            contractInfo.remark = viewBinding.etRemark.text.toString()

            //甲方联系方式
            if (contractInfo.partyaPhone.isNullOrEmpty()) {
                ToastUtil.showToast("请输入甲方联系方式")
                return@setOnClickListener
            } else if (contractInfo.partyaPhone!!.length != 11) {
                ToastUtil.showToast("请输入甲方正确的联系方式")
                return@setOnClickListener
            }

            //乙方联系方式
            if (contractInfo.partybPhone.isNullOrEmpty()) {
                ToastUtil.showToast("请输入乙方联系方式")
                return@setOnClickListener
            } else if (contractInfo.partybPhone!!.length != 11) {
                // Same 11-character length rule as the first party's number.
                ToastUtil.showToast("请输入乙方正确的联系方式")
                return@setOnClickListener
            }

            //开始时间
            if (contractInfo.startDate.isNullOrEmpty()) {
                ToastUtil.showToast("请选择服务开始日期")
                return@setOnClickListener
            }

            //结束时间
            if (contractInfo.endDate.isNullOrEmpty()) {
                ToastUtil.showToast("请选择服务截止日期")
                return@setOnClickListener
            }

            //判断截止时间是否早于开始时间
            if (DateFormatUtils.parse(contractInfo.endDate) < DateFormatUtils.parse(contractInfo.startDate)) {
                ToastUtil.showToast("服务截止日期不能晚于开始日期")
                return@setOnClickListener
            }

            //收取小农户总费用
            if (contractInfo.smallFarmerTotalPrice == null) {
                ToastUtil.showToast("请输入收取小农户总费用")
                return@setOnClickListener
            }

            //收取大户总费用
            if (contractInfo.bigFarmerTotalPrice == null) {
                ToastUtil.showToast("请输入收取大户总费用")
                return@setOnClickListener
            }

            //定金比例
            if (contractInfo.firstPayRate == null) {
                ToastUtil.showToast("请输入定金比例")
                return@setOnClickListener
            }

            showLoading()
            lifecycleScope.launch {
                // A non-empty result is treated as a page address and opened in H5Activity with
                // the screen left in place; an empty result counts as done and goes back.
                RequestManger.instance.doCreateContact(contractInfo).let(RetrofitFactory.transformShowError())
                    .collect { response ->
                        hideLoading()
                        if (response.isSuccess) {
                            if (!response.result.isNullOrEmpty()) {
                                startActivity(
                                    Intent(
                                        attachActivity,
                                        H5Activity::class.java
                                    ).putExtra(
                                        "url", response.result
                                    )
                                )
                            } else {
                                ToastUtil.showToast("下单成功")
                                stepBack()
                            }
                        }else if(!response.message.isNullOrEmpty()){
                            ToastUtil.showToast(response.message)
                        }
                    }
            }
        }

        // Tied to the view lifecycle, so the observer stops with the view; any true value closes
        // this screen.
        GlobalVars.serviceOrderSignSuccess.observe(viewLifecycleOwner) {
            if (it) stepBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the product argument is missing.
        productInfo = arguments?.getSerializable(TAG_PRODUCT_INFO) as ProductProtocol

        status = arguments?.getInt(TAG_STATUS) ?: 0

        // The two branches differ only in the right-hand label and in whether the submit button is
        // hidden.
        if (status == 2) {
            viewBinding.toolbar.apply {
                this.titleText.text ="合同签约"
                this.backBtn.setOnClickListener { stepBack() }
                this.ivRight.apply {
                    isVisible = true
                    this.setImageResource(R.drawable.icon_right)
                }
                this.tvRight.apply {
                    if ("查看合同".isNotEmpty()) {
                        isVisible = true
                        text = "查看合同"
                    }
                }
            }
            viewBinding.btnSubmit.isVisible = false
        } else {
            viewBinding.toolbar.apply {
                this.titleText.text ="合同签约"
                this.backBtn.setOnClickListener { stepBack() }
                this.ivRight.apply {
                    isVisible = true
                    this.setImageResource(R.drawable.icon_right)
                }
                this.tvRight.apply {
                    if ("预览".isNotEmpty()) {
                        isVisible = true
                        text = "预览"
                    }
                }
            }
        }

        // Listeners are attached before initData writes any content, so if setContent reports
        // value changes, those writes also reach contractInfo and the totals.
        initView()
        initData()
    }

    /**
     * Asks for the contract's e-sign address and shows it in the PDF viewer. Unlike the other
     * requests it shows no loading indicator; on failure it only shows a non-empty message.
     */
    private fun getContractAddress(contractID:Long) {
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getContractESignUrl(contractID)) }
                .let(RetrofitFactory.transformShowError()).collect {
                    if (it.isSuccess) {
                        it.result?.run {
                            startFragment(
                                PdfViewerFragment.newInstance(
                                    "合同详情",
                                    this
                                )
                            )
                        }
                    }else{
                        if(!it.message.isNullOrEmpty()){
                            ToastUtil.showToast(it.message)
                        }
                    }
                }
        }
    }
}
