/*
 * Shows one farm machine's details on a screen. On view creation it reads the machine id from the
 * arguments, sets up the toolbar and click handlers, and then starts two separate coroutine
 * requests. The detail response fills the text views and is kept in vehicleInfo, which the dial
 * and navigation clicks read later. The service hall response is appended to a shared list behind
 * a horizontal RecyclerView, and tapping an item opens a service fragment for that record.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.garrevex.common.databinding.CommonToolbarBinding
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentVehicleDetailBinding
import com.jalvonia.nfgj.http.bean.AgrialMachineProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.ContractLandWorkDetailActivity
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.fragment.CommonFarmingServceFragment
import com.jalvonia.nfgj.ui.fragment.ServiceHallFragment
import com.jalvonia.nfgj.ui.main.adapter.BannerImageAdapter
import com.jalvonia.nfgj.ui.main.adapter.ServicesHallAdapter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.GlideHelper
import unnamed.ItemClickListener
import unnamed.LocationNavigator
import unnamed.LogUtils
import unnamed.PhoneUtils
import unnamed.ConfirmDialog
import unnamed.ToastUtil

class VehicleDetailFragment : BaseFragment<FragmentVehicleDetailBinding>() {

    /**
     * Assigned only from a successful detail response. It stays null until then, so the dial click
     * does nothing before the data arrives.
     */
    var vehicleInfo: AgrialMachineProtocol? = null

    /**
     * Holds -1 only until onViewCreated reads the argument. The detail request and both trajectory
     * clicks use this value.
     */
    var vehicleId = -1L

    /**
     * The adapter is built on this same list instance, so appending here and calling setData shows
     * new records. Entries are nullable, but the item click force-unwraps the tapped entry.
     */
    val servicesProductList = mutableListOf<RefAgrialHallProtocol?>()

    val adapter = ServicesHallAdapter(servicesProductList, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read before initView and the requests, because the click handlers and
        // getDetailInfo both depend on vehicleId.
        vehicleId = mArguments.getLong(TAG_ID)
        val toolbarBinding: CommonToolbarBinding = viewBinding.toolbar
        toolbarBinding.titleText.text = "农机详情"
        toolbarBinding.backBtn.setOnClickListener { stepBack() }

        // The right-side toolbar text is empty, so it stays hidden
        if ("".isNotEmpty()) {
            toolbarBinding.tvRight.visibility = View.VISIBLE
            toolbarBinding.tvRight.text = ""
        }
        // Confirming the dialog only shows a short toast, and no machine data is changed.
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            ConfirmDialog.Builder(attachActivity)
                .apply {
                    setCancelable(false)
                    setPositiveText("确定")
                    setTitle("温馨提示")
                    setMessage("当前农机信息已修改，是否替换原信息？")
                    setOnConfirmListener {
                        Toast.makeText(attachActivity, "确定", Toast.LENGTH_SHORT).show()
                    }
                }.create().show()
        }
        // initView attaches the adapter and listeners before the requests start, so the list
        // results land in a RecyclerView that is already set up.
        initView()
        getDetailInfo()
        getServiceHallList()
    }

    private fun getDetailInfo() {
        // The loading indicator is hidden inside collect, whether or not the response reports
        // success.
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getAgrialMachineDetailInfo(vehicleId))
            }.let(RetrofitFactory.transformShowError())
                .collect {
                    hideLoading()
                    if (it.isSuccess()){
                        vehicleInfo = it.result
                        it.result?.apply {
                            vehicleInfo = this
                            // String templates print null values literally, so plate "A123" with
                            // owner "Li" gives "A123/Li". A missing owner gives "A123/null".
                            viewBinding.tvInfoText8.text = "${plateNumber}/${ownerName}"
                            location?.let {
                                viewBinding.tvInfoText3.text = it
                            }
                            posTime?.let {
                                viewBinding.tvInfoText7.text = it
                            }
                            orgName?.let {
                                viewBinding.tvInfoText11.text = it
                            }
                            dayArea?.let {
                                // The value is shown as a Double with a unit, so 12 becomes
                                // "12.0亩".
                                viewBinding.tvInfoText13.text = "${it.toDouble()}亩"
                            }
                            // A null or empty review date shows the fallback text and reveals
                            // tvInfoText5, whose click only shows a toast.
                            if (annualReview.isNullOrEmpty()){
                                viewBinding.tvInfoText1.text = "未年审"
                                viewBinding.tvInfoText5.visibility = View.VISIBLE
                            }else{
                                viewBinding.tvInfoText1.text = annualReview
                                viewBinding.tvInfoText5.visibility = View.GONE
                            }
                            // The image view is shown only when there is a URL to load. Otherwise
                            // it is collapsed.
                            if (!mainImgUrl.isNullOrEmpty()){
                                GlideHelper.loadWithFade(mainImgUrl,viewBinding.imageThird)
                                viewBinding.imageThird.visibility = View.VISIBLE
                            }else{
                                viewBinding.imageThird.visibility = View.GONE
                            }
                        }
                    }
                }
        }
    }

    private fun initView() {
        initServicesHallView()
        viewBinding.tvInfoText12.setOnClickListener {
            vehicleInfo?.ownerPhone?.let{
                PhoneUtils.dial(context,it)
            }
        }
        viewBinding.tvInfoText5.setOnClickListener {
            ToastUtil.show("暂未开放")
        }
        viewBinding.imageFirst.setOnClickListener {
            ToastUtil.show("暂未开放")
        }
        viewBinding.relativeLayoutSecond.setOnClickListener {
            startFragment(ServiceHallFragment())
        }
        viewBinding.imageSecond.setOnClickListener {

            // This call differs from the tvInfoText14 one only in the integer argument, 2 here and
            // 1 there. vehicleId is passed in two positions.
            ContractLandWorkDetailActivity.startContractActivity(
                attachActivity,
                "轨迹查看",
                vehicleId,
                null,
                null,
                null,
                2,
                vehicleId
            )
        }
        viewBinding.tvInfoText14.setOnClickListener {

            ContractLandWorkDetailActivity.startContractActivity(
                attachActivity,
                "轨迹查看",
                vehicleId,
                null,
                null,
                null,
                1,
                vehicleId
            )
        }
        // The location comes from vehicleInfo, so a tap before the detail loads passes null.
        viewBinding.tvInfoText9.setOnClickListener {
            LocationNavigator.getInstance(AppContextHolder.appContext)
                .navigate(attachActivity,vehicleInfo?.location)
        }

    }

    /**
     * Results are appended and the list is never cleared, so each extra call adds the same records
     * again.
     */
    fun getServiceHallList() {
        lifecycleScope.launch {
            RequestManger.getInstance().getServiceHallList(1, 6, null, 1)
                .let(RetrofitFactory.transformShowError())
                .collect{
                    it.result?.let {pageResult->
                        if (it.isSuccess() && pageResult.records.isNotEmpty()){
                            viewBinding.recyclerView.visibility = View.VISIBLE
                            servicesProductList.addAll(pageResult.records)
                            adapter.setData(servicesProductList)
                        }
                    }

                }
        }
    }

    private fun initBannerView(mDatas: List<BannerDataBean>) {
        val bannerImageAdapter = BannerImageAdapter(mDatas)
        // Converts dp to pixels, with +0.5 rounding to the nearest pixel. At density 3, 7dp gives
        // 21.5, which truncates to 21 px, and 8dp gives 24 px.
        val indicatorNormalWidth = (7f * attachActivity.resources.displayMetrics.density + 0.5f).toInt()
        val indicatorSelectedWidth = (8f * attachActivity.resources.displayMetrics.density + 0.5f).toInt()
        viewBinding.banner
            .setAdapter(bannerImageAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(ColorResolver.getColor(R.color.orange))
            .setIndicatorNormalWidth(indicatorNormalWidth)
            .setIndicatorSelectedWidth(indicatorSelectedWidth)
            .setIndicatorNormalColor(ColorResolver.getColor(com.luck.picture.lib.R.color.ps_color_eb))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    0,
                    (30f * attachActivity.resources.displayMetrics.density + 0.5f).toInt()
                )
            )
            .setBannerRound(DensityUtils.dp2px(context, 10f))
            .setOnBannerListener { data, position -> LogUtils.log("position：${position}") }
    }

    private fun initServicesHallView() {
        // The list scrolls horizontally and is not reversed.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        viewBinding.recyclerView.adapter = adapter
        adapter.setItemClickListener(object : ItemClickListener{
            override fun onItemClick(position: Int) {
                // The position indexes adapter.datas, which is the shared servicesProductList, so
                // a null entry there throws here.
                startFragment(CommonFarmingServceFragment.newInstance(adapter.datas[position]!!))
            }

            // Every long press returns false.
            override fun onItemLongClick(position: Int) =false

        })
    }
    companion object {
        const val TAG_ID = "tag_id"

        /**
         * Stores the id under TAG_ID, the key onViewCreated reads with getLong. Building the
         * fragment through this method is how the id reaches the screen.
         */
        fun newInstance(id: Long) = VehicleDetailFragment().apply {
            arguments = bundleOf(
                TAG_ID to id
            )
        }
    }
}
