/*
 * Shows the detail page of one farming service listing and lets the user place an order for it.
 * newInstance packs the listing and a source value into the arguments. onViewCreated reads them
 * back into productInfo and from, sets the toolbar and click listener, then calls initBaseInfo to
 * fill the labels for the listing's type and set up the media banner. Tapping textView2 checks
 * login, refuses users from the listing's own organization, and otherwise runs doOrder. On success
 * a dialog offers to call, and confirming it runs orderFinish, which completes the order and dials
 * the listing's phone.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.youth.banner.indicator.CircleIndicator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentCommonFarmingServiceBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.showConfirmDialog
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.main.adapter.viewholder.BannerImageNewAdapter
import com.jalvonia.nfgj.utils.LoginUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.DimenUtils
import unnamed.LogUtils
import unnamed.PhoneUtils
import unnamed.ProductType

class CommonFarmingServceFragment : BaseFragment<FragmentCommonFarmingServiceBinding>(),
    View.OnClickListener {

    /**
     * Starts as an empty default and is replaced in onViewCreated, so initBaseInfo, onClick,
     * doOrder and orderFinish only see the real listing because they run after that assignment.
     */
    var productInfo: RefAgrialHallProtocol = RefAgrialHallProtocol()
    var title: String = ""

    /**
     * Tag backgrounds are picked by tag index modulo the list size, so the sixth tag (position 5)
     * wraps to 5 % 5 = 0 and reuses the first background.
     */
    private var bgList: MutableList<Int> = mutableListOf(
        R.drawable.bg_common_farming_tag_label, R.drawable.bg_common_farming_tag_label2, R.drawable.bg_common_farming_tag_label3,
        R.drawable.bg_common_farming_tag_label4, R.drawable.bg_common_farming_tag_label5
    )

    var framingType = 1

    companion object {
        const val TAG_FARMING_INFO = "tag_farming_info"
        const val TAG_FROM = "tag_from"

        /**
         * onViewCreated reads the listing back with getSerializable under the same key, and the
         * source value with getInt.
         */
        fun newInstance(info: RefAgrialHallProtocol, from: Int = 0) =
            CommonFarmingServceFragment().apply {
                arguments = bundleOf(TAG_FARMING_INFO to info, TAG_FROM to from)
            }
    }

    var from: Int = 0

    /**
     * Each FileInfo becomes a banner page with 8dp rounded corners. Tapping a page opens
     * PreviewImageFragment with the whole list and the tapped position, so the preview starts on
     * the same image.
     */
    private fun initBannerView(mDatas: List<FileInfo>) {


        val adapter = BannerImageNewAdapter(mDatas)
        viewBinding.banner.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(ColorResolver.getColor(R.color.red_E52F24))
            .setIndicatorNormalColor(ColorResolver.getColor(R.color.white))
            .setBannerRound(DensityUtils.dpToPx(context, 8f))
            .setOnBannerListener { data, position ->

                CommonJumpActivity.startFragment(
                    this@CommonFarmingServceFragment,
                    PreviewImageFragment.newInstance(mDatas, position)
                )

                LogUtils.log("position：$position")
            }

    }


    /**
     * Picks the layout by info.type. Drivers show a daily price and hide textView8 and textView12.
     * Find-work and find-car listings show a price per mu, the work area and work-type tags, and
     * hide textView7 and textView13. Every other type hides all four and shows a plain price. In
     * each branch the discuss flag replaces the price with the negotiable text.
     */
    private fun initBaseInfo() {
        with(productInfo) {
            if (info != null) {
                info.createTime?.let { viewBinding.textView4.text = it }
                viewBinding.textView3.text = info.realName

                //司机
                if (info.type == ProductType.DRIVER.code) {
                    if (info.discuss) {
                        viewBinding.textView11.text = "面议"
                    } else {
                        // A null price makes let return null, so the label is cleared; a price of
                        // "200" shows as "200元/天".
                        viewBinding.textView11.text = info.price?.let { it + "元/天" }
                    }

                    viewBinding.textView8.visibility = View.GONE
                    viewBinding.textView12.visibility = View.GONE

                    viewBinding.textView15.text = info.startTime + "-" + info.endTime

                    viewBinding.textView7.text = info.brandName

                    viewBinding.textView6.text = info.description

                    viewBinding.textView14.text = info.regionName

                }
                //找活/车
                else if (info.type == ProductType.FIND_WORK.code || info.type == ProductType.FIND_CAR.code) {
                    viewBinding.textView7.visibility = View.GONE
                    viewBinding.textView13.visibility = View.GONE

                    if (info.discuss) {
                        viewBinding.textView11.text = "面议"
                    } else {
                        viewBinding.textView11.text = info.price?.let { it + "元/亩" }
                    }
                    viewBinding.textView8.text = info.workArea + "亩"
                    viewBinding.textView15.text = info.startTime + "-" + info.endTime

                    viewBinding.textView14.text = info.regionName

                    viewBinding.textView6.text = info.description

                    // Each map value becomes one tag, and position counts the entries so the
                    // background cycles through bgList in map order.
                    if (!info.workTypeMap.isNullOrEmpty()) {
                        viewBinding.secondLinearLayout.visibility = View.VISIBLE

                        var position = -1
                        for (entry in info.workTypeMap) {
                            position++

                            val findAndCreateTextView = TextView(context)
                            findAndCreateTextView.text = entry.value
                            findAndCreateTextView.textSize = 10f
                            findAndCreateTextView.setTextColor(ColorResolver.getColor(R.color.white))
                            findAndCreateTextView.setBackgroundResource(bgList[position % bgList.size])
                            findAndCreateTextView.setPadding(
                                DimenUtils.dpToPx(context, 8f),
                                DimenUtils.dpToPx(context, 4f),
                                DimenUtils.dpToPx(context, 8f),
                                DimenUtils.dpToPx(context, 4f)
                            )

                            viewBinding.firstLinearLayout.addView(findAndCreateTextView)

                            // The layout params are read only after addView, because adding the
                            // view to the LinearLayout is what gives it LinearLayout.LayoutParams;
                            // before that the params would be null and the cast would fail.
                            val layoutParams =
                                findAndCreateTextView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.rightMargin = DimenUtils.dpToPx(context, 8f)
                            findAndCreateTextView.layoutParams = layoutParams
                        }

                    }


                } else {
                    viewBinding.textView8.visibility = View.GONE
                    viewBinding.textView12.visibility = View.GONE
                    viewBinding.textView7.visibility = View.GONE
                    viewBinding.textView13.visibility = View.GONE

                    if (info.discuss) {
                        viewBinding.textView11.text = "面议"
                    } else {
                        viewBinding.textView11.text = info.price?.let { it + "元" }
                    }
                    viewBinding.textView15.text = info.startTime + "-" + info.endTime
                    viewBinding.textView6.text = info.description
                    viewBinding.textView14.text = info.regionName
                }

                viewBinding.textView9.text = info.title
            }

            // The banner is set up only when the media list is non-empty; otherwise it keeps no
            // adapter.
            if (mediaProtocolList?.isNotEmpty() == true) {

                initBannerView(mediaProtocolList!!)
            }
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textView2 -> {
                if (LoginUtils.jumpWithLoginAndAuth(this@CommonFarmingServceFragment, null)) {
                    // A match between the listing's orgId and the logged-in user's organization id
                    // means the user belongs to the publishing organization. They get a
                    // non-cancelable notice instead of an order.
                    if (productInfo.info.orgId == GlobalVars.userInfo?.refOrganizationProtocol?.info?.id) {

                        ConfirmDialog.Builder(attachActivity).apply {
                            cancelable(false)
                            positiveButton("确定")
                            title("温馨提示")
                            message("当前订单不支持发布者以及下属员工下订单，请选择其他产品下单！")
                            onConfirm(showConfirmDialog {

                            })
                        }.create().show()
                    } else {
                        doOrder()
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the argument is missing or of another type, so the fragment has to be
        // built through newInstance.
        productInfo = mArguments.getSerializable(TAG_FARMING_INFO) as RefAgrialHallProtocol
        from = mArguments.getInt(TAG_FROM)
        // This local value shadows the title field, which stays empty here.
        val title = productInfo.info.typeName
        viewBinding.toolbar.apply {
            titleText.text = title
            backBtn.setOnClickListener {
                stepBack()
            }
            val buttonText = ""
            if (buttonText.isEmpty().not()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = buttonText
            }

            llRightToolbar.setOnClickListener {

            }
        }

        initView()

        // Must run after productInfo is read from the arguments above, or the default empty
        // listing would be shown.
        initBaseInfo()

    }

    private fun doOrder() {
        lifecycleScope.launch {
            // The listing id is sent as a Long together with its type. On success, result is cast
            // to String and later parsed with toLong as the order id, so a non-numeric result
            // would throw when the dialog is confirmed.
            RequestManger.instance.userPlaceAnOrder(
                productInfo.info.id.toLong(),
                productInfo.info.type
            ).let(RetrofitFactory.transformShowError()).collect {
                if (it.isSuccess) {
                    val data = it.result as String

                    ConfirmDialog.Builder(attachActivity).apply {
                        cancelable(false)
                        positiveButton("拨打电话")
                        title("温馨提示")
                        message("服务双方需沟通之后确定是否达成协议")
                        // Confirming the dialog passes the new order id to orderFinish. The dialog
                        // is not cancelable, so this button is its only way to close.
                        onConfirm(showConfirmDialog {
                            orderFinish(data.toLong())
                        })
                    }.create().show()

                }
            }
        }
    }


    private fun initView() {
        viewBinding.textView2.setOnClickListener(this)
    }

    /**
     * Runs the completion call in a flow passed through the same error transform as doOrder. The
     * phone is dialed inside collect, so dialing happens only for values that reach the collector.
     */
    private fun orderFinish(orderId: Long) {
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().userOrderComplete(orderId))
            }.let(RetrofitFactory.transformShowError()).collect {
                PhoneUtils.dial(context, productInfo.info.phone)
            }
        }
    }
}
