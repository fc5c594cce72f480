/*
 * Shows one service product's details. onViewCreated reads the manage flag and product id from the
 * arguments and sets up the toolbar. initView then wires the click targets and the comment list,
 * and initData fetches the product in lifecycleScope. On a successful response, initBaseInfo fills
 * the name, price, tags, area, organisation, regions and banner. productInfo is replaced only by
 * that fetch, so a click that comes before the fetch completes sees the default empty
 * RefProductProtocol.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentServicesProductDetailBinding
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.http.bean.RefProductProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.ServicesProductCommentAdapter
import com.jalvonia.nfgj.ui.bean.AppHostingServiceVo
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.fragment.contract.ContractSigningFragment
import com.jalvonia.nfgj.ui.main.adapter.BannerImageAdapter
import com.jalvonia.nfgj.utils.LoginUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ColorResolver
import unnamed.ConfirmDialog
import unnamed.DensityUtils
import unnamed.DimenUtils
import unnamed.LogUtils
import unnamed.OnConfirmDialogCallback
import unnamed.StringUtils

/**
 * Implements View.OnClickListener itself, so initView registers this fragment as the listener and
 * onClick tells the views apart by id.
 */
class ServicesProductDetailFragment : BaseFragment<FragmentServicesProductDetailBinding>(), View.OnClickListener {


    companion object {

        const val TAG_IS_SHOW_MANAGE = "tag_is_show_manage"
        const val TAG_PRODUCT_ID = "tag_product_id"
        const val TAG_IS_YEAR = "tag_is_year"

        /**
         * Stores the manage flag and product id under the tag keys that onViewCreated reads back
         * from mArguments.
         */
        fun newInstance(isShowManage: Boolean, productId: Long) =
            ServicesProductDetailFragment().apply {
                val args = Bundle()
                args.putBoolean(TAG_IS_SHOW_MANAGE, isShowManage)
                args.putLong(TAG_PRODUCT_ID, productId)
                arguments = args
            }
    }

    /**
     * Chooses between the two toolbar layouts in onViewCreated and is read only there.
     */
    private var isShowNamege = false
    var productId = 0L
    /**
     * Tag backgrounds used in rotation by initBaseInfo, one per work-type tag.
     */
    private val bgList = mutableListOf(
        R.drawable.ic_tag_1, R.drawable.ic_tag_2,
        R.drawable.ic_tag_3, R.drawable.ic_tag_4, R.drawable.ic_tag_5
    )

    /**
     * Starts as an empty object so onClick can read it before the request returns, and is replaced
     * by the result of a successful detail response.
     */
    var productInfo: RefProductProtocol = RefProductProtocol()
    /**
     * Assigned in initView, which onViewCreated calls before anything else uses the adapter.
     */
    lateinit var mAdapter: ServicesProductCommentAdapter


    private fun initBannerView(mDatas: List<BannerDataBean>) {
        // addBannerLifecycleObserver ties the banner's lifecycle to this fragment's, and the
        // adapter gets only the promotional images collected by initBaseInfo.
        viewBinding.banner.setAdapter(BannerImageAdapter(mDatas))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(ColorResolver.getColor(R.color.theme_color))
            .setIndicatorNormalWidth((7 * attachActivity.resources.displayMetrics.density + 0.5f).toInt())
            .setIndicatorSelectedWidth((8 * attachActivity.resources.displayMetrics.density + 0.5f).toInt())
            .setIndicatorNormalColor(ColorResolver.getColor(com.luck.picture.lib.R.color.ps_color_eb))
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, (30 * attachActivity.resources.displayMetrics.density + 0.5f).toInt()))
            .setBannerRound(DensityUtils.dp2px(context, 10f))
            .setOnBannerListener { _, position ->
                LogUtils.d("position：$position")
            }
    }

    fun initBaseInfo() {
        if (productInfo.info != null) {
            viewBinding.textView4.text = productInfo.info.name
            // A null price leaves the text null rather than showing the unit alone.
            viewBinding.textView7.text = productInfo.info.price?.let { it + "元/亩" }
            if (!productInfo.info.workTypeMap.isEmpty()) {
                var index = -1
                for (item in productInfo.info.workTypeMap.entries) {
                    index++
                    val textView = TextView(context)
                    textView.text = item.value
                    textView.textSize = 10f
                    textView.setTextColor(ColorResolver.getColor(R.color.white))
                    textView.setBackgroundResource(
                        bgList[index % bgList.size]
                    )
                    textView.setPadding(
                        DimenUtils.dp2px(context, 8f),
                        DimenUtils.dp2px(context, 4f),
                        DimenUtils.dp2px(context, 8f),
                        DimenUtils.dp2px(context, 4f)
                    )
                    // addView gives the TextView layout params from the parent, so the margin can
                    // only be read and changed after this call.
                    viewBinding.layoutCompat.addView(textView)
                    val layoutParam = textView.layoutParams as LinearLayout.LayoutParams
                    layoutParam.rightMargin = DimenUtils.dp2px(context, 8f)
                    textView.layoutParams = layoutParam
                }
            }
            // Goes through Double, so a whole area such as 12 is shown as "12.0亩".
            viewBinding.textView8.text =
                productInfo.info.saledArea.toDouble().toString() + "亩"
            viewBinding.textView6.text = productInfo.info.orgName
            if (productInfo.info.regionCodeMap != null && productInfo.info.regionCodeMap.isNotEmpty()) {
                // Joins the region names with "、". For regions X and Y the buffer becomes "X、Y、",
                // and the substring drops the single trailing separator to give "X、Y".
                val buffer = StringBuffer()
                for (key in productInfo.info.regionCodeMap.keys) {
                    buffer.append(productInfo.info.regionCodeMap[key])
                    buffer.append("、")
                }
                viewBinding.textView10.text = buffer.substring(0, buffer.length - 1)
            }
        }
        if (productInfo == null) {
            return
        }
        // Only media whose flag equals PROMOT_IMAGE become banner pages. The banner is set up only
        // when the media list is non-empty.
        if (productInfo!!.mediaProtocolList != null && !productInfo!!.mediaProtocolList
                .isEmpty()
        ) {
            val datas: MutableList<BannerDataBean> = mutableListOf()
            var flag: Int?
            for (bean in productInfo!!.mediaProtocolList) {
                flag = bean.flag
                if (flag != null && flag == MediaFlagEnum.PROMOT_IMAGE.code) {
                    datas.add(BannerDataBean(bean.url, bean.fileName, 0))
                }
            }
            initBannerView(datas)
        }

    }

    private fun initData() {
        // The loading indicator is hidden inside collect, so it is dismissed when a response is
        // emitted, whether or not that response is successful.
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getServiceProductDetailInfo(productId))
            }.let(RetrofitFactory.transform(showErrorMessage = true)).collect {
                hideLoading()
                if (it.isSuccess) {
                    // The result is applied only when isSuccess is true, so a failed response
                    // keeps the previous productInfo.
                    productInfo = it.result
                    initBaseInfo()
                }
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the values that newInstance stored. A missing key yields false or 0.
        isShowNamege = mArguments.getBoolean(TAG_IS_SHOW_MANAGE)
        productId = mArguments.getLong(TAG_PRODUCT_ID)
        // Manage mode adds the manage icon and a "管理" label to the right of the toolbar. Both
        // modes use the same title and the same back action.
        if (isShowNamege) {
            viewBinding.toolbar.run {
                titleText.text = "服务产品详情"
                backBtn.setOnClickListener { stepBack() }
                ivRight.setVisibility(View.VISIBLE)
                ivRight.setImageResource(R.drawable.icon_manage)
                if ("管理".isNotEmpty()) {
                    tvRight.setVisibility(View.VISIBLE)
                    tvRight.text = "管理"
                }
            }
        } else {
            viewBinding.toolbar.run {
                titleText.text = "服务产品详情"
                backBtn.setOnClickListener { stepBack() }
                if ("".isNotEmpty()) {
                    tvRight.setVisibility(View.VISIBLE)
                    tvRight.text = ""
                }
            }
        }
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
        }
        // initView must run first so that mAdapter and the click listeners exist before the data
        // arrives.
        initView()
        initData()
    }

    private fun initView() {
        viewBinding.textView12.setOnClickListener(this)
        viewBinding.textView3.setOnClickListener(this)
        viewBinding.textView11.setOnClickListener(this)
        val manager = LinearLayoutManager(attachActivity)
        viewBinding.recyclerView.setLayoutManager(manager)
        mAdapter = ServicesProductCommentAdapter()
        viewBinding.recyclerView.setAdapter(mAdapter)
        // One empty AppHostingServiceVo is added six times, so the comment list shows six rows
        // that all point to the same object.
        val datas: MutableList<AppHostingServiceVo> = ArrayList<AppHostingServiceVo>()
        val bean = AppHostingServiceVo()
        datas.add(bean)
        datas.add(bean)
        datas.add(bean)
        datas.add(bean)
        datas.add(bean)
        datas.add(bean)
        mAdapter.setData(datas)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textView12 -> {
                var url = ""
                // Scans the media for the contract template. If several match, the last one wins.
                // The url stays empty when none exists, and the blank check then stops the PDF
                // viewer from opening.
                if (productInfo.mediaProtocolList != null && !productInfo.mediaProtocolList
                        .isEmpty()
                ) {
                    var flag: Int?
                    for (bean in productInfo.mediaProtocolList) {
                        flag = bean.flag
                        if (flag != null && flag == MediaFlagEnum.CONTRACT_TEMPLATE.code) {
                            url = bean.url
                        }
                    }
                }
                if (StringUtils.isNotBlank(url)) {
                    startFragment(PdfViewerFragment.newInstance("合同模版", url))
                }
            }

            R.id.textView3 -> {
                if (productInfo.info == null) {
                    return
                }
                // Compares the publisher's organisation id with the signed-in user's organisation
                // id. Both values are nullable, so when both are null they are equal too and the
                // dialog is shown.
                if (GlobalVars.userInfo != null
                ) {
                    val orgId: Long? = productInfo.info.orgId
                    val selfOrgId: Long? = GlobalVars.userInfo?.refOrganizationProtocol?.info?.id
                    if (orgId == selfOrgId) {
                        val builder = ConfirmDialog.Builder(attachActivity)
                        builder.setCancelable(false)
                        builder.setConfirmText("确定")
                        builder.setTitle("温馨提示")
                        builder.setMessage("当前订单不支持发布者以及下属员工下订单，请选择其他产品下单！")
                        builder.setOnConfirmListener(object : OnConfirmDialogCallback {
                            override fun callback() {

                            }
                        })
                        builder.create()
                            .show()
                        return
                    }
                }

                // Same last-match scan as the contract button. An empty contractUrl is still
                // passed on to the signing screen.
                var contractUrl = ""
                if (productInfo.mediaProtocolList != null && !productInfo.mediaProtocolList
                        .isEmpty()
                ) {
                    var flag: Int?
                    for (bean in productInfo.mediaProtocolList) {
                        flag = bean.flag
                        if (flag != null && flag == MediaFlagEnum.CONTRACT_TEMPLATE.code) {
                            contractUrl = bean.url
                        }
                    }
                }
                // info was checked at the start of this handler, so the detail request has already
                // filled productInfo.
                val info: ProductProtocol = productInfo.info
                // Builds the signing screen from the product's price, its publishing organisation,
                // this productId and the template URL, and hands it to
                // LoginUtils.jumpWithLoginAndAuth to open.
                LoginUtils.jumpWithLoginAndAuth(
                    this,
                    ContractSigningFragment.newInstance(
                        info.price,
                        info.orgId,
                        productId,
                        contractUrl
                    )
                )


            }

            R.id.textView11 -> {
            }
        }

    }
}
