/*
 * Builds the home screen and keeps it in step with the user's location. onViewCreated first wires
 * the widgets: banner, category grid, two horizontal lists, a one-page policy pager and
 * pull-to-refresh. It then calls initData, which takes a location from the JSON saved under
 * LAST_LOCATION_INFO or from a fresh fix, stores it in GlobalVars and asks HomeViewModel for data.
 * Results come back through LiveData observers tied to viewLifecycleOwner; these fill the lists,
 * open the e-sign page and end the refresh spinner. The district name also drives an asynchronous
 * live-weather lookup that fills three text views.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.indicator.CircleIndicator
import com.garrevex.common.ui.base.BaseViewModelFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentHomeBinding
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.activity.VehicleManageActivity
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.bean.LocationInfo
import com.jalvonia.nfgj.ui.common.LocationHelp
import com.jalvonia.nfgj.ui.fragment.CityFragment
import com.jalvonia.nfgj.ui.fragment.CommonFarmingServceFragment
import com.jalvonia.nfgj.ui.fragment.JobQueryFragment
import com.jalvonia.nfgj.ui.fragment.JobSubmitFragment
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementManageFragment
import com.jalvonia.nfgj.ui.fragment.ServiceHallFragment
import com.jalvonia.nfgj.ui.fragment.ServiceOrderManagerFragment
import com.jalvonia.nfgj.ui.fragment.ServicesProductDetailFragment
import com.jalvonia.nfgj.ui.fragment.ServicesProductFragment
import com.jalvonia.nfgj.ui.fragment.contract.MineContractFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReportManagerFragment
import com.jalvonia.nfgj.ui.main.adapter.BannerImageAdapter
import com.jalvonia.nfgj.ui.main.adapter.ServicesHallAdapter
import com.jalvonia.nfgj.ui.main.adapter.ServicesProductAdapter
import com.jalvonia.nfgj.ui.main.item.HomeCategory
import com.jalvonia.nfgj.ui.viewModel.HomeViewModel
import com.jalvonia.nfgj.utils.LoginUtils
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.ItemClickListener
import unnamed.JsonUtils
import unnamed.LogUtils
import unnamed.SharedPrefs
import unnamed.ToastUtil

/**
 *
 * 首页
 */
class HomeFragment : BaseViewModelFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Takes no arguments and puts nothing in a bundle, so the fragment carries no start-up state.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Runs one live-weather query for a district name. A success code shows the bottom-left block;
     * a non-null live result then fills three texts: the weather, "当前<temperature>°" and
     * "<direction>风 <power>级". Any other code hides the block. A success with a null live result
     * shows the block but leaves the old texts in place. A new WeatherSearch is built on each
     * call, so each refresh sends its own request.
     */
    private fun getWeatherInfo(cityName: String) {
        val query = WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val mWeatherSearch = WeatherSearch(context)
        mWeatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    viewBinding.bottomLeftLayout.visibility = View.VISIBLE
                    if (weatherLiveResult?.getLiveResult() != null) {
                        val liveResult = weatherLiveResult.getLiveResult()
                        viewBinding.noticeText.text = liveResult.weather
                        viewBinding.pendingText.text = "当前" +liveResult.temperature + "°"
                        viewBinding.totalText.text = liveResult.windDirection +"风 "+ liveResult.windPower +"级"
                    }
                } else {
                    viewBinding.bottomLeftLayout.visibility = View.GONE
                }
            }
            // Only WEATHER_TYPE_LIVE is queried, so this forecast callback has nothing to handle.
            override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {

            }
        })
        mWeatherSearch.setQuery(query)
        // Returns at once; the listener above runs when the reply arrives.
        mWeatherSearch.searchWeatherAsyn() //异步搜索
    }

    /**
     * Assigned in initServicesProduct; being lateinit, any read before that call throws.
     */
    lateinit var serviceProductAdapter: ServicesProductAdapter
    /**
     * Backing list passed to ServicesProductAdapter when the adapter is created.
     */
    val servicesProductList = mutableListOf<RefAgrialHallProtocol>()
    /**
     * The banner shows a fixed list from BannerDataBean.getTestData2(), not data from the view
     * model.
     */
    private fun initBannerView() {
        val mAdapter = BannerImageAdapter(BannerDataBean.getTestData2())

        viewBinding.banner.apply {
            setAdapter(mAdapter)
            // Registers the banner as an observer of this fragment's lifecycle.
            addBannerLifecycleObserver(this@HomeFragment)//添加生命周期观察者
            setIndicator(CircleIndicator(this@HomeFragment.context))
            setIndicatorSelectedColor(ColorResolver.resolve(com.jalvonia.nfgj.R.color.color_green))
            // Converts dp to px with rounding. At density 3.0, 7 dp gives 7*3+0.5 = 21.5,
            // truncated to 21 px; the selected width of 8 dp gives 24.5, which becomes 24 px.
            setIndicatorNormalWidth((7 * attachActivity.resources.displayMetrics.density + 0.5f).toInt())
            setIndicatorSelectedWidth((8 * attachActivity.resources.displayMetrics.density + 0.5f).toInt())
            setIndicatorNormalColor(ColorResolver.resolve(com.luck.picture.lib.R.color.ps_color_eb))
            setBannerRound(DensityUtils.dip2px(this@HomeFragment.context, 8f))
            // A click only logs the position and opens nothing.
            setOnBannerListener { data, position ->
                LogUtils.d("position：$position")
            }
        }
    }

    //回填首页按钮数据
    private fun initCategory() {
        // The order of additions is the grid order. With 5 columns, the ten entries fill two rows.
        val categorys = mutableListOf<HomeCategory>()
        categorys.add(HomeCategory(R.drawable.service_order_manager_icon1, R.string.home_category1) {      //申报
            // 检查登录信息
            LoginUtils.jumpToActivityWithLoginAndAuth(this,ServiceOrderManagerFragment(),true)
        })
        // Same call as the first item, aimed at JobQueryFragment.
        categorys.add(HomeCategory(R.drawable.job_query_icon1, R.string.home_category2) { //查询
            // 检查登录信息
            LoginUtils.jumpToActivityWithLoginAndAuth(this,JobQueryFragment(),true)
        })
        // Two-step check. jumpWithLoginAndAuth with false,false acts as a gate. Only if it returns
        // true is authType read: values above 2 repeat the call with false,true, and lower values
        // get a toast. If GlobalVars.userInfo is null, the tap does nothing after the gate.
        categorys.add(HomeCategory(R.drawable.word_mangagers_icon1, R.string.home_category3) { //作业
            // 检查登录信息
            if (LoginUtils.jumpWithLoginAndAuth(this,WorkReportManagerFragment(),false,false)){
                GlobalVars.userInfo?.let { userInfo ->
                    if (userInfo.authType > 2) {
                        LoginUtils.jumpWithLoginAndAuth(this,WorkReportManagerFragment(),false,true)
                    } else {
                        ToastUtil.show("该功能对当前用户暂未开放！")
                    }
                }
            }
        })
        // Uses the same gate as above, but on success it opens VehicleManageActivity rather than
        // the fragment passed to the gate.
        categorys.add(HomeCategory(R.drawable.job_submit_icon1, R.string.home_category4) {    //出工
            // 检查登录信息
            if (LoginUtils.jumpWithLoginAndAuth(this,JobSubmitFragment(),false,false)){
                startActivity(Intent(attachActivity,VehicleManageActivity::class.java))
            }
        })
        // Opens the news page without any login check.
        categorys.add(HomeCategory(R.drawable.news_icon, R.string.home_category5) { //新闻
            startFragment(NewsFragment())
        })
        // After the gate passes, it opens a new ServiceAgreementManageFragment through
        // CommonJumpActivity.
        categorys.add(HomeCategory(R.mipmap.policy_icon1, R.string.home_category6) { //协议
                // 检查登录信息
                if (LoginUtils.jumpWithLoginAndAuth(this,ServiceAgreementManageFragment(),false,false)){
                    CommonJumpActivity.startFragment(this,ServiceAgreementManageFragment())
                }
        })
        categorys.add(HomeCategory(R.drawable.mine_contract, R.string.home_category7) { //合同
            // 检查登录信息
            LoginUtils.jumpWithLoginAndAuth(this,MineContractFragment(),false,true)
        })
        // This item and the next only show a toast.
        categorys.add(HomeCategory(R.drawable.home_tool2, R.string.home_category8) {
            ToastUtil.showShort("暂未开放")
        })
        categorys.add(HomeCategory(R.drawable.home_insurance, R.string.home_category9) {
            ToastUtil.showShort("暂未开放")
        })
        // Opens no page here. The view model fetches an address, and the eSignAddress observer in
        // initData starts H5Activity with it.
        categorys.add(HomeCategory(R.drawable.home_esign, R.string.home_category10) { //电子签约
            viewModel.getEsignAddress() // 获取电子签约址
        })
        val adapter = object : CommonAdapter<HomeCategory>(categorys) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_home_category
            }

            override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                // Icon and label are bound from resource ids held in each HomeCategory.
                holder.findImageView(R.id.iv).setImageResource(datas[position].iconRes)
                holder.findTextView(R.id.tv).setText(datas[position].nameRes)
                // The click runs the block of the entry at the bound position.
                holder.itemView.setOnClickListener {
                    datas[position].block.invoke()
                }
            }
        }

        viewBinding.listRecycler.layoutManager = GridLayoutManager(context, 5)
        viewBinding.listRecycler.adapter = adapter
    }

    /**
     * Must run after initView. The adapters and observers that receive the loaded data are created
     * there.
     */
    private fun initData(){
        viewModel.eSignAddress.observe(viewLifecycleOwner, Observer<String?> {
            // A null or empty address is ignored, so only a non-empty url opens H5Activity.
            if (!it.isNullOrEmpty()) {
                startActivity(
                    Intent(attachActivity, H5Activity::class.java)
                        .putExtra("url", it)
                )
            }
        })
        //从本地拿到数据 有数据拿到数据 没有直接进行重新定位
        val str = SharedPrefs.get(attachActivity).getString("LAST_LOCATION_INFO", "").toString()
        // A saved location wins: if any JSON is stored, no new fix is requested. If the JSON
        // parses to null, the label and GlobalVars keep their earlier values and loading still
        // goes ahead below.
        if (str.isNotEmpty()) {
            val info = JsonUtils.fromJson(str, LocationInfo::class.java)
            if (info != null) {
                viewBinding.balanceText.text = info.district
                GlobalVars.locationInfo = info
                GlobalVars.homeRegionCode = info.adcode
            }
        } else {
            //搜索定位 拿到定位区域 获取首页数据
            LocationHelp.instance.startLocation(attachActivity) {
                // Runs later, when the fix arrives. A null result or a non-zero errorCode sets
                // nothing and saves nothing, so the next start tries to locate again.
                if (it != null) {
                    if (it.errorCode == 0) {
                        // Each field is copied with toString(), so a null field is stored as the
                        // text "null".
                        val info = LocationInfo()
                        info.latitude = it.latitude.toString()
                        info.longitude = it.longitude.toString()
                        info.province = it.province.toString()
                        info.city = it.city.toString()
                        info.district = it.district.toString()
                        info.adcode = it.adCode.toString()
                        viewBinding.balanceText.text = it.district
                        GlobalVars.locationInfo = info
                        GlobalVars.homeRegionCode = info.adcode
                        // Saving here makes later starts take the saved-location branch above.
                        SharedPrefs.get(attachActivity).putString(
                            "LAST_LOCATION_INFO",
                            JsonUtils.toJson(GlobalVars.locationInfo)
                        )

                        // Reloads once the fix is in. The initHomeData call at the end of initData
                        // has already run without it.
                        initHomeData()
                    }
                }
            }
        }
        //切换城市之后进行重新请求
        GlobalVars.switchCity.observe(viewLifecycleOwner, Observer {
            // Uses GlobalVars.locationInfo rather than the emitted value. It saves that location
            // so the next start uses it, updates the label and region code, then reloads.
            SharedPrefs.get(attachActivity)
                .putString("LAST_LOCATION_INFO", JsonUtils.toJson(GlobalVars.locationInfo))
            viewBinding.balanceText.text = GlobalVars.locationInfo?.district
            GlobalVars.homeRegionCode = GlobalVars.locationInfo?.adcode
            initHomeData()
        })
        // Runs whichever branch was taken, so with no saved location the first load happens before
        // any fix exists.
        initHomeData()
    }
    /**
     * 首页拉取所有数据
     */
    private fun initHomeData() {
        // Only starts the request; the list arrives through serviceHallList, observed in
        // initServicesHallView.
        viewModel.loadServiceHallList()

        // 获取当前城市
        val locationInfo = GlobalVars.locationInfo
        // The weather is requested only when this district is non-empty.
        val city = locationInfo.district

        // 根据城市获取天气
        if (!city.isNullOrEmpty()) {
            getWeatherInfo(city)
        }

        // Ends the pull-to-refresh spinner once refreshFinished becomes true.
        viewModel.refreshFinished.observe(viewLifecycleOwner) {
            if (it == true) {
                viewBinding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * 初始化首页农事服务数据
     */
    private fun initServicesHallView(){
        // This list is shared with the adapter. The observer clears and refills it, so the adapter
        // keeps working on the same list object.
        val servicesHallDatas = arrayListOf<RefAgrialHallProtocol?>()
        val servicesHallAdapter = ServicesHallAdapter(servicesHallDatas,true)
        viewBinding.secondListRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        viewBinding.secondListRecycler.adapter = servicesHallAdapter
        servicesHallAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap on a null entry does nothing.
                val data = servicesHallAdapter.datas[position] ?: return
                startFragment(CommonFarmingServceFragment.newInstance(data))
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })

        // The list stays hidden until the first non-empty result. A later null or empty result
        // changes nothing, so earlier items stay visible.
        viewBinding.secondListRecycler.visibility = View.GONE
        viewModel.serviceHallList.observe(viewLifecycleOwner) {
            // The spinner ends on every emission, including an empty one.
            viewBinding.refreshLayout.finishRefresh()
            if (!it.isNullOrEmpty()) {
                viewBinding.secondListRecycler.visibility = View.VISIBLE
                servicesHallDatas.clear()
                servicesHallDatas.addAll(it)
                servicesHallAdapter.setData(servicesHallDatas)
            }
        }
    }
    /**
     * 初始化首页农产品服务数据
     */
    private fun initServicesProduct(){
        // Both views stay hidden until the first emission. Any emission shows them, even an empty
        // list.
        viewBinding.thirdListRecycler.visibility = View.GONE
        viewBinding.footerLayout.visibility=View.GONE
        // Registered before the adapter is assigned below. LiveData delivers only once
        // viewLifecycleOwner is at least STARTED, which comes after onViewCreated returns, so the
        // adapter exists by then.
        viewModel.productList.observe(viewLifecycleOwner) {
            viewBinding.thirdListRecycler.visibility = View.VISIBLE
            viewBinding.footerLayout.visibility=View.VISIBLE
            serviceProductAdapter.setData(it)
            viewBinding.refreshLayout.finishRefresh()
        }

        serviceProductAdapter = ServicesProductAdapter(servicesProductList,attachActivity)
        viewBinding.thirdListRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        viewBinding.thirdListRecycler.adapter = serviceProductAdapter
        serviceProductAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap on a null entry does nothing. Otherwise info.id is converted to Long and
                // opens the detail page with false as its first argument.
                val data = serviceProductAdapter.datas[position] ?: return
                val productId = data.info.id
                startFragment(ServicesProductDetailFragment.newInstance(false,productId.toLong()))
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
    }
    /**
     * Holds the pager's single page for the fragment's lifetime; refreshData reuses the same
     * instances.
     */
    private val mFragmentClasses = mutableListOf<Fragment>(
        PolicyDesFragment.newInstance()
    )
    /**
     * 初始化政策新闻
     */
    private fun initTablayout(){
        // Page titles are looked up by position, so this array needs at least as many entries as
        // mFragmentClasses.
        val mTitles = arrayOf("政策解读")
        val fm = childFragmentManager
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(fm) {
            override fun getItem(position: Int): Fragment {
                // An out-of-range position yields a new PolicyDesFragment instead of throwing.
                return try {
                    mFragmentClasses[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    PolicyDesFragment()
                }
            }

            override fun getCount(): Int {
                return mFragmentClasses.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }
        }
        viewBinding.viewPager.adapter = adapter
        // Keeps every page created while off screen; with one page this has no visible effect yet.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // Sets each tab's text again after setupWithViewPager has built the tabs from
        // getPageTitle.
        for (i in mTitles.indices) {
            val tab = viewBinding.tabLayout.getTabAt(i)
            tab!!.text = mTitles[i]
        }
        // The selected or reselected tab is styled larger and bold; an unselected tab is styled
        // smaller and normal.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
        })
        // Styles the first tab as selected at start, because the listener fires only on later
        // changes.
        updateTab(0, true)
    }
    /**
     * The order matters: initServicesProduct creates serviceProductAdapter before anything uses
     * it, and setRefreshListener is attached last.
     */
    private fun initView(){
        initBannerView()    // 初始化广告数据
        initCategory()      // 初始化分类数据
        initServicesProduct()   // 初始化农产品服务界面
        initServicesHallView()  // 初始化农事服务界面
        initTablayout()

        viewBinding.incomeText.setOnClickListener {
            startFragment(ServiceHallFragment())
        }
        viewBinding.expenseText.setOnClickListener {
            startFragment(ServicesProductFragment())
        }
        viewBinding.headerLayout.setOnClickListener {
            startFragment(NotifyFragment())
        }
        viewBinding.balanceText.setOnClickListener {
            startFragment(CityFragment())
        }
        // Only pull-to-refresh is on; load-more is disabled.
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        setRefreshListener()
    }

    /**
     * Returns false, telling the base class the view model is not taken from the activity.
     */
    override fun isViewModelFromActivity(): Boolean {
        return false
    }
    /**
     * initView must come before initData so that observers and adapters exist before the first
     * load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Called by pull-to-refresh. It repeats the service-hall and weather steps of initHomeData
     * without adding an observer, then refreshes every PolicyDesFragment in the pager list.
     */
    override fun refreshData() {
        viewModel.loadServiceHallList()

        // 获取当前城市
        val locationInfo = GlobalVars.locationInfo
        val city = locationInfo.district

        // 根据城市获取天气
        if (!city.isNullOrEmpty()) {
            getWeatherInfo(city)
        }
        
        if (mFragmentClasses.isNotEmpty()){
            mFragmentClasses.forEach { fragment ->
                when(fragment){
                    is PolicyDesFragment ->{
                        fragment.refreshData()
                    }
                }
            }
        }
    }

    /**
     * The !! throws if no tab exists at this index.
     */
    private fun updateTab(index: Int, select: Boolean) {
        val tab = viewBinding.tabLayout.getTabAt(index)!!
        updateTab(tab, select)
    }
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        // A tab with no text is left unchanged.
        if (tab.text.isNullOrEmpty()) {
            return
        }
        // Each span covers the whole text, from 0 to its length.
        val ssb = SpannableString(tab.text.toString())
        if (select) {
            // Selected style: colour constant -0xcccccd, 14 dp text (true makes the size
            // dip-based), bold.
            ssb.setSpan(
                ForegroundColorSpan(-0xcccccd)
                , 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(14, true)
                , 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = ssb
        } else {
            // Unselected style: colour constant -0x99999a, 12 dp text, normal weight.
            ssb.setSpan(
                ForegroundColorSpan(-0x99999a)
                , 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(12, true)
                , 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(StyleSpan(Typeface.NORMAL), 0
                , ssb.length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The spanned string replaces the tab text. The next call rebuilds it from the plain
        // toString() text, so styles never stack.
        tab.text = ssb
    }
    // 下拉刷新
    private fun setRefreshListener() {
        // The spinner is ended by the observers of serviceHallList, productList and
        // refreshFinished.
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }
}
