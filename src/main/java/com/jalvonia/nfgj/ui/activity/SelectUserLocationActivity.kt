/*
 * Lets the user pick a location by panning an AMap map under a fixed centre point, and returns the
 * chosen coordinates and address through ObatinPageValueUtil.iCallBack. initView configures the
 * map and records the screen point at the container's centre, and initData fetches the device
 * position and moves the camera there. Each time the camera stops, getLocationName
 * reverse-geocodes that centre point, stores lat/lng and shows the address in searchText. MapView
 * must receive the activity lifecycle calls, which the overrides forward.
 */
package com.jalvonia.nfgj.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.databinding.ActivitySelectLocationBinding
import com.jalvonia.nfgj.ui.bean.LocationInfo
import com.jalvonia.nfgj.ui.common.LocationHelp
import com.jalvonia.nfgj.utils.ObatinPageValueUtil
import me.jessyan.autosize.utils.ScreenUtils
import unnamed.ToastUtil

/**
 * @Describe 选择信息
 */
class SelectUserLocationActivity : BaseActivity<ActivitySelectLocationBinding>() {

    /**
     * Holds the device fix's coordinates, region names and adcode as strings, set in initData.
     */
    private val curLocationInfo = LocationInfo()

    /**
     * Map-centre coordinates from the last getLocationName call. Both stay 0.0 until the camera
     * has stopped at least once.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    private var mUiSettings: UiSettings? = null // 地图UI设置类
    private var mMap: AMap? = null
    /**
     * Screen pixel at the centre of layoutContainer, used as the picked position. It is null until
     * the callback posted in initView runs.
     */
    private var mPoint: Point? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs onCreate with the saved state before initView reads its map.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.toolbar.titleText.text = "选择位置"
        viewBinding.toolbar.backBtn.setOnClickListener {
            finish()
        }
        val menu = "完成";
        val isEmpty = menu.isEmpty()
        if (!isEmpty) {
            viewBinding.toolbar.tvRight.visibility = View.VISIBLE
            viewBinding.toolbar.tvRight.text = menu
        }
        initView()
        initData()
        // If no callback is registered, the tap does nothing and the page stays open. The address
        // sent is whatever searchText shows, which may still be the device address from initData.
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            val iCallBack = ObatinPageValueUtil.iCallBack
            if (iCallBack != null) {
                iCallBack.locationComplete(lat, lng, viewBinding.searchText.text.toString())
                finish()
            }
        }

    }

    /**
     * 获取地址名称
     */
    private fun getLocationName() {
        showLoading()
        var geocoderSearch: GeocodeSearch? = null

        // If the search object cannot be created, loading is hidden and no lookup runs, so lat and
        // lng are left unchanged.
        geocoderSearch = try {
            GeocodeSearch(this)
        } catch (e: AMapException) {
            e.printStackTrace()
            hideLoading()
            return
        }

        geocoderSearch!!.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, status: Int) {
                hideLoading()
                // Only status 1000 is handled as success, and any other code hides the address and
                // shows a parse-error toast. A success with a null result only hides loading.
                if (status == 1000) {
                    if (result != null) {
                        val regeocodeAddress = result.regeocodeAddress
                        if (regeocodeAddress != null && regeocodeAddress.formatAddress != null) {
                            val address = regeocodeAddress.formatAddress
                            if (address != null) {
                                viewBinding.searchText.visibility = View.VISIBLE
                                viewBinding.searchText.text = address
                            }
                        } else {
                            viewBinding.searchText.visibility = View.GONE
                            ToastUtil.show("地理信息解析错误")

                        }
                    }
                } else {
                    viewBinding.searchText.visibility = View.GONE
                    ToastUtil.show("地理信息解析错误")

                }
            }
        })

        // Converts the centre pixel to map coordinates and saves them before the query is sent, so
        // lat/lng update even if the lookup fails. The search radius is 50 metres.
        val point = mMap?.projection?.fromScreenLocation(mPoint)
        lat = point!!.latitude
        lng = point.longitude
        val query = RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 50f, "autonavi")

        geocoderSearch.getFromLocationAsyn(query)
    }

    fun initData() {
        showLoading()
        // Loading is hidden whether or not the fix succeeded. Only errorCode 0 fills the fields
        // and moves the camera, at zoom 17, tilt 30 and bearing 0, and that move ends in
        // onCameraChangeFinish, which geocodes the new centre.
        LocationHelp.instance.startLocation(this) {
            hideLoading()
            if (it != null && it.errorCode == 0) {
                curLocationInfo.latitude = it.latitude.toString()
                curLocationInfo.longitude = it.longitude.toString()
                curLocationInfo.province = it.province.toString()
                curLocationInfo.city = it.city.toString()
                curLocationInfo.district = it.district.toString()
                curLocationInfo.adcode = it.adCode.toString()
                viewBinding.searchText.text = it.address.toString()
                mMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(it.latitude, it.longitude),
                            17f,
                            30f,
                            0f
                        )
                    )
                )
            }
        }
    }

    fun initView() {
        if (mMap == null) {
            mMap = viewBinding.mapView.map
            mMap?.let {
                it.mapType = AMap.MAP_TYPE_NORMAL
                mUiSettings = it.uiSettings
                mUiSettings?.isScaleControlsEnabled = false
                mUiSettings?.isZoomControlsEnabled = false
                it.maxZoomLevel = 19f
                mUiSettings?.isRotateGesturesEnabled = false
                mUiSettings?.isScrollGesturesEnabled = true
            }
        }
        // Posted so that layoutContainer has been measured first. For example, a 1080-px-wide
        // screen and a 1600-px-high container give the point (540, 800).
        viewBinding.layoutContainer.post {
            mPoint = Point(ScreenUtils.getScreenSize(this)[0] / 2, viewBinding.layoutContainer.height / 2)
        }
        mMap?.setOnMapLoadedListener {

        }
        mMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            // Fires after every pan or programmatic move, so each stop triggers one
            // reverse-geocode.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                getLocationName()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationHelp.instance.stopLocation()
        viewBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        fun startContractActivity(activity: Activity) {
            // Starts the page with no extras, and the result comes back only through
            // ObatinPageValueUtil.iCallBack.
            activity.startActivity(Intent(activity, SelectUserLocationActivity::class.java), null)
        }
    }
}
