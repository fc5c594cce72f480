/*
 * Shows one land plot on a satellite map and fetches its work trace, opening a PlotDialog with the
 * result or a toast when there is none. The launch extras fill the fields in onCreate; initView
 * then sets up the map and marker, and initData picks a request by the from value. Picking a start
 * or end date stores it, shows it in a text view and runs initData again. The MapView only works
 * if each Activity lifecycle callback is forwarded to it, which the overrides at the end do.
 */
package com.jalvonia.nfgj.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.github.gzuliyujiang.wheelpicker.DatePicker
import unnamed.OnDatePickedListener
import unnamed.DateEntity
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractLandWorkDetailBinding
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.view.PlotDialog
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.DateFormatUtils
import unnamed.MapMarkerHelper
import unnamed.ToastUtil
import unnamed.WheelDateFormatter

/**
 * 地块轨迹  TAG_FROM 0 地块轨迹
 */
class ContractLandWorkDetailActivity : BaseActivity<FragmentContractLandWorkDetailBinding>() {
    /**
     * Filled from intent extras in onCreate; the Long and Int fields read back as 0, not null,
     * when their extra is absent.
     */
    var landName: String? = null
    var landID: Long? = null
    var workType: Int? = null
    var machineId: Long? = null
    var contractId: Long? = null
    var landPosition: String? = null
    /**
     * Chooses the request in initData: 0 runs getLandTraceList, 1 and 2 run getAgrialWorkTrace
     * with date flags 1 and 3; any other value fetches nothing.
     */
    var from = 0

    /**
     * startTime stays null until the start picker is used, while endTime is set to the current
     * date in onCreate before the first request.
     */
    var startTime: String? = null
    var endTime: String? = null
    private var mMap: AMap? = null
    private var mUiSettings: UiSettings? = null

    private var locationLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must receive onCreate with the saved state before initView reads its map.
        viewBinding.mapView.onCreate(savedInstanceState)
        intent?.let {
            landName = it.getStringExtra(TAG_LAND_NAME)
            landID=it.getLongExtra(TAG_LAND_ID, 0L)
            workType=it.getIntExtra(TAG_WORK_TYPE, 0)
            contractId=it.getLongExtra(TAG_CONTRACT_ID, 0L)
            landPosition=it.getStringExtra(TAG_LAND_POSITION)
            from=it.getIntExtra(TAG_FROM, 0)
            machineId=it.getLongExtra(TAG_MACHINE_ID,0L)
        }
        // Falls back to a default title so the non-null assertion below cannot fail.
        if (landName.isNullOrEmpty()){
            landName="地块"
        }
        viewBinding.toolbar.let {
            it.titleText.setText(landName!!)
            it.backBtn.setOnClickListener {
                finish()
            }
            if("".isNotEmpty()) {
                it.tvRight.setVisibility(View.VISIBLE)
                it.tvRight.setText("")
            }
        }
        endTime = DateFormatUtils.currentDate()
        initView()
        initData()
    }

    /**
     * Passes dateFlag and the time bounds straight to the request. hideLoading runs on each
     * emission, then a successful non-empty result opens PlotDialog and any other outcome shows
     * the same no-trace toast.
     */
    private fun getAgrialWorkTrace(dateFlag:Int,workType : Int?,startTime:String?,endTime:String?){
        showLoading()
        lifecycleScope.launch {
            RequestManger.getInstance()
                .getLandWorkList(landID!!,dateFlag,workType,startTime,endTime,machineId!!)
                .let(RetrofitFactory.transformShowError())
                .collect{
                    hideLoading()
                    if(it.isSuccess()) {
                        if(!it.result.isNullOrEmpty()){
                            PlotDialog(this@ContractLandWorkDetailActivity,it.result,this@ContractLandWorkDetailActivity).show()
                        }else{
                            ToastUtil.show("暂无轨迹")
                        }
                    }else{
                        ToastUtil.show("暂无轨迹")
                    }
                }
        }
    }
    private fun getLandTraceList(){
        // After onCreate, landID and workType always hold a value (0 by default), so this guard
        // only matters if they are reset elsewhere.
        if(landID!=null&&workType!=null) {
            showLoading()
            lifecycleScope.launch {
                RequestManger.getInstance()
                    .getContractWorkLists(landID!!,workType!!,contractId!!)
                    .let(RetrofitFactory.transformShowError())
                    .collect{
                        hideLoading()
                        if(it.isSuccess()) {
                            if(!it.result.isNullOrEmpty()){
                                PlotDialog(this@ContractLandWorkDetailActivity,it.result,this@ContractLandWorkDetailActivity).show()
                            }else{
                                ToastUtil.show("暂无轨迹")
                            }
                        }else{
                            ToastUtil.show("暂无轨迹")
                        }
                    }
            }
        }
    }

    private fun initData(){
        // With from 0, picked dates are stored but not used by the request, so re-running initData
        // from a picker repeats the same query.
        if(from==0){
            getLandTraceList()
        }else if(from==1){
            getAgrialWorkTrace(1,null,startTime,endTime)
        }else if(from==2){
            // The layout view is made visible only in this branch.
            viewBinding.layout.visibility=View.VISIBLE
            getAgrialWorkTrace(3,null,startTime,endTime)
        }

    }

    private fun initView() {
        // The null check keeps a repeated call from reconfiguring the map.
        if (mMap == null) {
            mMap = viewBinding.mapView.map
            mMap?.let { aMap ->
                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                mUiSettings = aMap.uiSettings
                mUiSettings?.isScaleControlsEnabled = false
                mUiSettings?.isZoomControlsEnabled = false
                aMap.maxZoomLevel = 19f
                mUiSettings?.isRotateGesturesEnabled = false
                mUiSettings?.isScrollGesturesEnabled = true
            }
        }
        landPosition?.let {it1->
            val position=it1.split(",")
            val lng=position.getOrNull(0)?.toDoubleOrNull()
            val lat=position.getOrNull(1)?.toDoubleOrNull()
            if(lng!=null&&lat!=null){
                // Clears existing overlays so only one position marker is shown.
                mMap?.clear()
                MapMarkerHelper.getInstance().addPositionMarker(mMap,lng,lat)
            }
        }
        // detailText picks the start date and infoText picks the end date.
        viewBinding.detailText.setOnClickListener {
            showStartTimePicker() }
        viewBinding.infoText.setOnClickListener{
            showEndTimePicker()
        }
    }
    /**
     * Both pickers allow dates from January 1 twenty years back up to today, and both open on
     * today.
     */
    fun showEndTimePicker(){
        // 日期选择器
        val picker = DatePicker(this).apply {
            this.setTitle("请选择结束时间")
        }

        // 配置选择器
        picker.getWheelLayout().apply {
            setDateMode(0)
            setDateFormatter(WheelDateFormatter())

            val currentDate = Calendar.getInstance()
            val currentYear = currentDate[Calendar.YEAR]
            // Calendar months are zero-based, so 1 is added to give the 1-based month passed to
            // DateEntity.target.
            val currentMonth = currentDate[Calendar.MONTH] + 1
            val currentDay = currentDate[Calendar.DAY_OF_MONTH]

            // 设置日期范围
            val today = DateEntity.target(currentYear, currentMonth, currentDay)
            setRange(
                DateEntity.target(currentYear - 20, 1, 1),
                today,
                today
            )

            // 启用幕布模式
            setCurtainEnabled(true)
        }

        // 设置选择监听器
        picker.setOnDatePickedListener(object : OnDatePickedListener{
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // The month and day are not zero-padded, so a single-digit month or day is written
                // as one digit.
                endTime="$year-$month-$day"
                viewBinding.infoText.setText(endTime)
                // Re-runs the request chosen by from, so with from 1 or 2 the new end date is sent
                // at once.
                initData()
            }
        })

        // 设置联动重置
        picker.getWheelLayout().setResetWhenLinkage(false)
        // 显示选择器
        picker.show()
    }
    fun showStartTimePicker(){
        // 日期选择器
        val picker = DatePicker(this).apply {
            this.setTitle("请选择开始时间")
        }

        // 配置选择器
        picker.getWheelLayout().apply {
            setDateMode(0)
            setDateFormatter(WheelDateFormatter())

            val currentDate = Calendar.getInstance()
            val currentYear = currentDate[Calendar.YEAR]
            val currentMonth = currentDate[Calendar.MONTH] + 1
            val currentDay = currentDate[Calendar.DAY_OF_MONTH]

            // 设置日期范围
            val today = DateEntity.target(currentYear, currentMonth, currentDay)
            setRange(
                DateEntity.target(currentYear - 20, 1, 1),
                today,
                today
            )

            // 启用幕布模式
            setCurtainEnabled(true)
        }

        // 设置选择监听器
        picker.setOnDatePickedListener(object : OnDatePickedListener{
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // Mirrors the end picker; the new start date takes effect in the request that
                // initData makes next.
                startTime="$year-$month-$day"
                viewBinding.detailText.setText(startTime)
                initData()
            }
        })

        // 设置联动重置
        picker.getWheelLayout().setResetWhenLinkage(false)
        // 显示选择器
        picker.show()
    }
    /**
     * The MapView has no lifecycle of its own, so each override below forwards the matching
     * Activity callback to it.
     */
    override fun onDestroy() {
        super.onDestroy()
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
        // Lets the map view keep its own state in the same bundle that onCreate later passes back.
        viewBinding.mapView.onSaveInstanceState(outState)
    }
    /**
     * These keys are shared by startContractActivity and onCreate, so renaming one changes both
     * ends.
     */
    companion object {
        // 传递到Activity的参数键名
        const val TAG_LAND_NAME = "tag_land_name"
        const val TAG_LAND_ID = "tag_land_id"
        const val TAG_WORK_TYPE = "tag_work_type"
        const val TAG_MACHINE_ID = "tag_machine_id"
        const val TAG_CONTRACT_ID = "tag_contract_id"
        const val TAG_LAND_POSITION = "tag_land_position"
        const val TAG_FROM = "tag_from"

        /**
         * Always puts the land ID, machine ID and from. The name, work type, contract ID and
         * position are put only when non-null, so onCreate reads absent ones as null or 0.
         */
        fun startContractActivity(
            activity: Activity,
            landName: String?,
            landID: Long,
            workType: Int?,
            contractID: Long?,
            position: String?,
            from:Int=0,
            machineId: Long=0
        ) {
            val intent = Intent(activity, ContractLandWorkDetailActivity::class.java)
            landName?.let { intent.putExtra(TAG_LAND_NAME, it) }
            intent.putExtra(TAG_LAND_ID, landID)
            // Defaults to 0 when the caller passes nothing, which is then sent to getLandWorkList
            // as the machine ID.
            intent.putExtra(TAG_MACHINE_ID, machineId)
            workType?.let { intent.putExtra(TAG_WORK_TYPE, it) }
            contractID?.let { intent.putExtra(TAG_CONTRACT_ID, it) }
            position?.let { intent.putExtra(TAG_LAND_POSITION, it) }
            intent.putExtra(TAG_FROM, from)
            activity.startActivity(intent)
        }
    }
}
