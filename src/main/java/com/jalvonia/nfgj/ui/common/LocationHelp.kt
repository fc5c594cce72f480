/*
 * Wraps one AMap location client in a process-wide singleton configured for a single high-accuracy
 * fix with address lookup. Callers set their listener through startLocation or
 * startLocationForPlot, which then check, in order, that location service is on and that
 * permission is granted (requesting it if needed). Next they seed GlobalVars.locationInfo from a
 * cached fix and finally restart the client. The listener and client are shared, so a later call
 * replaces an earlier caller's listener, and startLocationForPlot swaps the client for every later
 * call.
 */
package com.jalvonia.nfgj.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.showNoticeDialog
import unnamed.AppContextHolder
import unnamed.LocationUtils
import unnamed.PermissionRequest
import unnamed.PermissionUtils
import unnamed.SystemLocationHelper
import unnamed.ToastUtil

class LocationHelp {

    companion object {
        /**
         * Returns the same instance each time, held by Helper and created when Helper is first
         * used.
         */
        val instance: LocationHelp
            get() = Helper.sSingle
    }

    /**
     * Built with the application context, not an activity.
     */
    private var mLocationClient: AMapLocationClient =
        AMapLocationClient(AppContextHolder.appContext)
    private val mLocationOption = AMapLocationClientOption()

    init {
        // With once-location set, each startLocation call delivers a single fix rather than
        // continuous updates; mock locations are accepted.
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isNeedAddress = true
        mLocationOption.isOnceLocation = true
        mLocationOption.isWifiActiveScan = true
        mLocationOption.isMockEnable = true
        mLocationOption.isOnceLocationLatest = true
        mLocationClient?.setLocationOption(mLocationOption)
    }

    object Helper {
        @SuppressLint("StaticFieldLeak")
        val sSingle = LocationHelp()
    }

    /**
     * 开始定位
     */
    fun startLocation(activity: Activity, listener: AMapLocationListener) {
        // The listener is attached before the checks, so it stays set even when the service is off
        // or permission is denied and no fix starts.
        mLocationClient?.setLocationListener(listener)
        checkLocation(activity)
    }


    fun startLocationForPlot(activity: Activity, listener: AMapLocationListener, mClient:AMapLocationClient) {
        // Replaces the shared client; stopLocation and later starts then act on the passed client,
        // which did not receive the options set in init.
        mLocationClient=mClient
        mLocationClient?.setLocationListener(listener)
        checkLocation(activity)
    }

    fun stopLocation() {
        mLocationClient?.stopLocation()
    }

    private fun checkLocation(attachActivity: Activity) {
        if (!LocationUtils.isLocationServiceEnabled(AppContextHolder.appContext)) {
            // 定位服务关闭时提示用户前往系统设置打开
            showNoticeDialog(
                attachActivity,
                "提示",
                "定位服务已关闭，请前往设置-隐私-定位服务-访问我的位置信息，打开开关！"
            ) {
                val intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Uses request code 0; location is not restarted from here after the user returns.
                attachActivity.startActivityForResult(intent, 0)
                false
            }
        } else {
            val permissions: Array<String> = LocationUtils.LOCATION_PERMISSIONS
            if (PermissionUtils.isGranted(*permissions)) {
                // Seeding first gives callers approximate coordinates before the new fix arrives.
                preInitLocation()
                onStartLocation(attachActivity)
            } else {
                PermissionRequest.Builder(attachActivity)
                    .permissions(*permissions)
                    .onGranted {
                        preInitLocation()
                        onStartLocation(attachActivity)
                    }
                    .onDenied {
                        ToastUtil.show("定位权限未开启")
                    }
                    .request()
            }
        }
    }

    private fun preInitLocation() {
        // Returns when a longitude is already stored, so a cached value never overwrites it.
        if (!GlobalVars.locationInfo.longitude.isNullOrEmpty())
            return
        //先获取上一次定位支持的参数
        val amapLocation = mLocationClient?.lastKnownLocation
        if (amapLocation != null) {
            GlobalVars.locationInfo.latitude = amapLocation.latitude.toString()
            GlobalVars.locationInfo.longitude = amapLocation.longitude.toString()
        }
        //如果高德还是没有，则获取系统上一次定位信息
        if (GlobalVars.locationInfo.longitude.isNullOrEmpty()) {
            val lastLocation = SystemLocationHelper.getLastKnownLocation(AppContextHolder.appContext)
            if (lastLocation != null) {
                GlobalVars.locationInfo.latitude = lastLocation.latitude.toString()
                GlobalVars.locationInfo.longitude = lastLocation.longitude.toString()
            }
        }
    }

    private fun onStartLocation(activity: Activity) {
        if (LocationUtils.canLocate(activity)) {
            // Stopping first restarts any request in progress; if canLocate is false, nothing
            // starts and the listener is not called.
            mLocationClient?.stopLocation()
            mLocationClient?.startLocation()
        }
    }
}
