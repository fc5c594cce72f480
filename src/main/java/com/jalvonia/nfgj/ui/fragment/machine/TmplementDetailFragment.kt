/*
 * Shows the detail screen for one agricultural implement, identified by an id passed in through
 * newInstance. onViewCreated reads that id, sets up the toolbar and, through initData and
 * getDeatailInfo, requests the implement's details. On success the response fills vehicleInfo and
 * info, and initDeatailInfo turns them into labelled rows and an image banner. The two ordered
 * maps hold label–value pairs that are rendered in insertion order, with "无" standing in for any
 * missing value.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.youth.banner.indicator.CircleIndicator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentTmplementDetailBinding
import com.jalvonia.nfgj.http.bean.AgrialImplementProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.main.adapter.BannerImageAdapter
import kotlinx.coroutines.flow.flow
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.LogUtils
import unnamed.ToastUtil

class TmplementDetailFragment : BaseFragment<FragmentTmplementDetailBinding>() {
    /**
     * 作业机具信息
     */
    var info: AgrialImplementProtocol? = null

    /**
     * Whole response payload: its mediaList feeds the banner, while info is taken from its info
     * field.
     */
    var vehicleInfo : RefAgrialImplementMediasProtocol? = null

    /**
     * Stays -1 until onViewCreated copies the id from the arguments, so the request must not run
     * before that.
     */
    var vehicleId: Long = -1L

    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order initDeatailInfo puts the
     * keys in, and reusing the same keys overwrites values rather than adding entries.
     */
    val infoMap: MutableMap<String, String> = LinkedHashMap()
    val monitorInfo: MutableMap<String, String> = LinkedHashMap()

    /**
     * Inflates one title/description row without a parent, leaving layout params to the container
     * that adds it.
     */
    private fun createItemView(title: String, des: String): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_holder, null)
        (itemView.findViewById<View>(R.id.titleText) as TextView).text = title
        (itemView.findViewById<View>(R.id.descriptionText) as TextView).text = des
        return itemView
    }

    private fun getDeatailInfo() {
        showLoading()
        // The collect block, which touches viewBinding, runs only while the fragment is at least
        // resumed and is suspended below that state.
        lifecycleScope.launchWhenResumed {
            flow {
                emit(RetrofitFactory.get().getImplementDetailInfo(vehicleId))
            }.let(RetrofitFactory.transform()).collect {
                // Loading is hidden before either branch, so a failure also dismisses it; a null
                // or empty message shows no toast.
                hideLoading()
                if (it.isSuccess()) {
                    vehicleInfo = it.result
                    info = it.result.info
                    // Both fields must be set before this call, since initDeatailInfo reads only
                    // them.
                    initDeatailInfo()
                } else {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtil.show(it.message)
                    }
                }
            }
        }
    }

    /**
     * Sets up the banner with a circle indicator, 8dp rounded corners and lifecycle binding
     * through addBannerLifecycleObserver(this); taps on a page only log its position.
     */
    private fun initBannerView(mDatas: List<BannerDataBean>) {
        val bannerAvatarAdapter = BannerImageAdapter(mDatas)
        viewBinding.banner.setAdapter(bannerAvatarAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(ColorResolver.getColor(R.color.color_35B654))
            .setIndicatorNormalColor(ColorResolver.getColor(R.color.color_feffffff))
            .setBannerRound(DensityUtils.dp2px(context, 8f))
            .setOnBannerListener { data: Any?, position: Int ->
                LogUtils.d("position：$position")
            }
        viewBinding.banner.setOnClickListener {

        }

    }


    /**
     * The containers are not cleared here, so each call appends another full set of rows.
     */
    private fun initDeatailInfo() {
        if (info != null) {
            viewBinding.firstText.text = info?.ownerName
            viewBinding.thirdText.text = info?.ownerPhone
            viewBinding.secondText.text = info?.orgName
            // Each string field follows the same pattern: a null or empty value becomes "无",
            // otherwise the value is stored, so every key is always present. The !! is reached
            // only after the emptiness check.
            if (!info?.implementTypeName.isNullOrEmpty()) {
                infoMap["机具类型"] = info?.implementTypeName!!
            } else {
                infoMap["机具类型"] = "无"
            }
            if (!info?.workTypeName.isNullOrEmpty()) {
                infoMap["作业类型"] = info?.workTypeName!!
            } else {
                infoMap["作业类型"] = "无"
            }
            // width is tested only for null; for example, a width of 3 is shown as its toString()
            // text "3".
            if (info?.width != null) {
                infoMap["作业宽幅"] = info?.width.toString()
            } else {
                infoMap["作业宽幅"] = "无"
            }
            if (!info?.brandName.isNullOrEmpty()) {
                infoMap["机具品牌"] = info?.brandName!!
            } else {
                infoMap["机具品牌"] = "无"
            }
            if (!info?.model.isNullOrEmpty()) {
                infoMap["机具型号"] = info?.model!!
            } else {
                infoMap["机具型号"] = "无"
            }
            if (!info?.code.isNullOrEmpty()) {
                infoMap["机具编号"] = info?.code!!
            } else {
                infoMap["机具编号"] = "无"
            }
            // secondContainer gets the six implement rows, and firstContainer below gets the two
            // sensor rows.
            val infoEntries = infoMap.entries.iterator()
            while (infoEntries.hasNext()) {
                val entry = infoEntries.next()
                viewBinding.secondContainer.addView(createItemView(entry.key, entry.value))
            }
            if (!info?.sensorNumber.isNullOrEmpty()) {
                monitorInfo["传感器编号"] = info?.sensorNumber!!
            } else {
                monitorInfo["传感器编号"] = "无"
            }
            if (!info?.manufacturer.isNullOrEmpty()) {
                monitorInfo["生产厂商"] = info?.manufacturer!!
            } else {
                monitorInfo["生产厂商"] = "无"
            }
            val monitorEntries = monitorInfo.entries.iterator()
            while (monitorEntries.hasNext()) {
                val entry = monitorEntries.next()
                viewBinding.firstContainer.addView(createItemView(entry.key, entry.value))
            }
        }
        if(vehicleInfo != null){
            val mediaList = vehicleInfo?.mediaList
            // With no media, the banner is never configured.
            if(!mediaList.isNullOrEmpty()){
                val mDatas: MutableList<BannerDataBean> = ArrayList()
                for (entity in mediaList) {
                    mDatas.add(BannerDataBean(entity.url, entity.fileName, 0))
                }
                initBannerView(mDatas)
            }


        }
    }

    companion object {
        const val TAG_ID = "tag_id"
        /**
         * Stores the id under TAG_ID in the fragment arguments, which the framework keeps across
         * recreation, so onViewCreated can read it back.
         */
        fun newInstance(id: Long): TmplementDetailFragment {
            val fragment = TmplementDetailFragment()
            fragment.arguments = bundleOf(Pair(TAG_ID, id))
            return fragment
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initData, because the request sends vehicleId.
        vehicleId = mArguments.getLong(TAG_ID)
        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "机具详情"
        toolbar.backBtn.setOnClickListener { stepBack() }
        toolbar.titleView.background = null

        // The right-hand toolbar text is only shown when it is not empty
        if ("".isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = ""
        }

        initView()
        initData()
    }

    private fun initData() {
        getDeatailInfo()
    }
}
