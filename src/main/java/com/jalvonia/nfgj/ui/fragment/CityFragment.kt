/*
 * City picker that lists regions with a letter index bar, sticky group headers and a search box.
 * onViewCreated runs initView first, which builds the adapters the data observer needs, then
 * initData, which loads regions and starts location. mCityList is the single list shared by the
 * adapter, decoration and index bar, and search filters it into mSearchList. Picking a region, or
 * the located area, stores it in GlobalVars and in SharedPrefs under LAST_LOCATION_INFO, bumps the
 * switchCity counter and leaves the screen.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseViewModelFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentCityBinding
import com.jalvonia.nfgj.ui.adapter.CityAdapter
import com.jalvonia.nfgj.ui.bean.CityDataBean
import com.jalvonia.nfgj.ui.bean.LocationInfo
import com.jalvonia.nfgj.ui.common.LocationHelp
import com.jalvonia.nfgj.ui.viewModel.CityViewModel
import com.jalvonia.nfgj.ui.widget.DividerItemDecoration
import com.jalvonia.nfgj.ui.widget.indexlib.SuspensionItemDecoration
import unnamed.AppLogger
import unnamed.JsonUtils
import unnamed.SharedPrefs

class CityFragment : BaseViewModelFragment<FragmentCityBinding, CityViewModel>() {
    /**
     * Created in initRecyclerView; the observer in initData uses it, so initView must run before
     * initData.
     */
    private lateinit var mAdapter: CityAdapter
    private lateinit var mSearchAdapter: CityAdapter
    private var mDecoration: SuspensionItemDecoration? = null
    private var mManager: LinearLayoutManager? = null
    /**
     * Cleared and refilled in place, because CityAdapter and SuspensionItemDecoration are
     * constructed with this instance.
     */
    private var mCityList: MutableList<CityDataBean> = ArrayList()
    private var mSearchList: MutableList<CityDataBean> = ArrayList()
    /**
     * Set only by a location result with errorCode 0; the located-area label ignores taps until
     * then.
     */
    private var locationSuccess = false
    private val curLocationInfo = LocationInfo()

    var cityListInfo: List<CityDataBean> = ArrayList()
    private fun initData() {
        viewModel.getData(attachActivity)
        AppLogger.d("systime", (System.currentTimeMillis().toString()))
        viewModel.mData.observe(viewLifecycleOwner, { it ->
            if (!viewModel.mData.value.isNullOrEmpty()) {
                mCityList.clear()
                mCityList.addAll(viewModel.mData.value!!.filterNotNull())
                // Commonly used regions are stored as a JSON list under "city_data_commonly";
                // parseList may yield null, which the check below handles.
                val beans =
                    JsonUtils.parseList(
                        SharedPrefs.getInstance(context).getString("city_data_commonly", "").toString(),
                        CityDataBean::class.java)

                // 有常用地区时在列表顶部插入分组表头
                if (beans != null && beans.isNotEmpty()) {
                    val bean = CityDataBean("区", "省", "市", "")
                    bean.baseIndexTag = "常用地区"
                    bean.group = "常用地区"
                    bean.setTop(true)
                    mCityList.add(0, bean)
                }
                // The adapter gets both the full list and the common regions, so it can render the
                // header group.
                mAdapter.updateData(mCityList, beans)
                // The index bar and sticky decoration are fed the same list as the adapter, which
                // keeps index letters and headers aligned with the rows.
                viewBinding.indexBar.setSourceData(mCityList).invalidate()
                mDecoration?.setData(mCityList)
                mAdapter.notifyDataSetChanged()
            }
        })
        //开启定位
        val locationHelp = LocationHelp.instance
        locationHelp.startLocation(attachActivity) { location ->

            if (location != null && location.errorCode == 0) {

                // Values are kept as strings; a null name becomes the text "null" through
                // toString.
                curLocationInfo.latitude = location.latitude.toString()
                curLocationInfo.longitude = location.longitude.toString()
                curLocationInfo.province = location.province.toString()
                curLocationInfo.city = location.city.toString()
                curLocationInfo.district = location.district.toString()
                curLocationInfo.adcode = location.adCode.toString()

                // The label shows the district rather than the city.
                val cityName = location.district

                viewBinding.secondTextView.text = "当前定位地区：" + cityName
                locationSuccess = true
                AppLogger.error("location", location.city + "//" + location.district)
            } else {
                // location may itself be null here, hence the safe calls.
                AppLogger.error("location", location?.errorCode.toString() + "//" + location?.errorInfo)
            }
        }
    }


    private fun initRecyclerView() {
        // This manager is also handed to the index bar, so tapping a letter scrolls this list.
        mManager = LinearLayoutManager(context)
        viewBinding.recyclerView.layoutManager = mManager
        mAdapter = CityAdapter(context, mCityList) {
            switchCity(it)
        }
        viewBinding.recyclerView.adapter = mAdapter
        mDecoration = SuspensionItemDecoration(context, mCityList)

        viewBinding.recyclerView.addItemDecoration(mDecoration!!)
        viewBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        //indexbar初始化
        viewBinding.indexBar.setHintTextView(viewBinding.textView).setRealIndex(false).setLayoutManager(mManager)

        viewBinding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        // Search results use their own adapter but the same selection handler as the main list.
        mSearchAdapter = CityAdapter(context, mSearchList) {
            switchCity(it)
        }

        viewBinding.secondRecyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        viewBinding.secondRecyclerView.adapter = mSearchAdapter
    }

    private fun initView() {
        initRecyclerView()
        viewBinding.imageView.setOnClickListener {
            stepBack()
        }
        viewBinding.secondImageView.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the results list and this
            // button.
            viewBinding.editText.setText("")
        }

        viewBinding.secondTextView.setOnClickListener {
            if (locationSuccess){
                GlobalVars.locationInfo = curLocationInfo
                SharedPrefs.getInstance(attachActivity).putString("LAST_LOCATION_INFO" , JsonUtils.toJson(GlobalVars.locationInfo))
                // postValue notifies observers asynchronously; the !! requires switchCity to
                // already hold a value.
                GlobalVars.switchCity.postValue(GlobalVars.switchCity.value!!+1)
                stepBack()
            }
        }

        viewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so whitespace alone counts as empty and hides the results.
                val keyword = viewBinding.editText.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    viewBinding.secondRecyclerView.visibility = View.GONE
                    viewBinding.secondImageView.visibility = View.GONE
                } else {
                    viewBinding.secondRecyclerView.visibility = View.VISIBLE
                    viewBinding.secondImageView.visibility = View.VISIBLE
                    mSearchList.clear()
                    var i = 0
                    // Each entry is added at most once: pinyin is checked only when the area name
                    // misses. contains is case-sensitive, so "Bei" does not match a pinyin of
                    // "beijing".
                    while (i < mCityList.size) {
                        val CityDataBean = mCityList[i]
                        val name: String = CityDataBean.area
                        if (name.contains(keyword)) {
                            mSearchList.add(CityDataBean)
                        } else {
                            val pinyin: String = CityDataBean.pinyin
                            if (pinyin.contains(keyword)) {
                                mSearchList.add(CityDataBean)
                            }
                        }
                        i++
                    }

                    mSearchAdapter.setData(mSearchList)
                }
            }
        })
    }

    /**
     * A list entry has no coordinates, so latitude and longitude are left empty and regionId
     * serves as the adcode; the region is also recorded as commonly used.
     */
    private fun switchCity(mCityData: CityDataBean){
        SharedPrefs.getInstance(context).saveCommonCity(mCityData)

        val mLocationInfo = LocationInfo()
        mLocationInfo.city = mCityData.city
        mLocationInfo.province = mCityData.province
        mLocationInfo.district = mCityData.area
        mLocationInfo.adcode = mCityData.regionId
        mLocationInfo.latitude = ""
        mLocationInfo.longitude = ""

        GlobalVars.locationInfo = mLocationInfo

        SharedPrefs.getInstance(attachActivity).putString("LAST_LOCATION_INFO" , JsonUtils.toJson(mLocationInfo))
        GlobalVars.switchCity.postValue(GlobalVars.switchCity.value!!+1)

        stepBack()

    }

    override fun isViewModelFromActivity(): Boolean = false

    /**
     * Stops the location request that initData started.
     */
    override fun onDestroy() {
        super.onDestroy()

        val locationHelp = LocationHelp.instance
        locationHelp.stopLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
