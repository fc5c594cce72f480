/*
 * Shows one land-work job's recorded machine trace on a satellite AMap and replays it with a
 * moving marker. onCreate reads the id, sets up the toolbar and map, then loadTraceInfo fetches
 * the trace; the result is stored, shown in the info card and turned into LatLng points by
 * initTraceInfo, which also creates the marker and the seek bar. Playback moves through the track
 * one two-point segment at a time: when a segment ends, the move listener raises the seek bar
 * progress, and onProgressChanged loads and starts the next segment. mMoveMarkState records
 * whether playback is at the start, moving, paused or stopped, and the play button acts on that
 * state.
 */
package com.jalvonia.nfgj.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BasePointOverlay
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.consts.MoveMarkState
import com.jalvonia.nfgj.databinding.ActivityTracePlaybackBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.RefLandWorkWithTraceProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory

import kotlinx.coroutines.launch

import unnamed.DateFormatUtils
import unnamed.MapMarkerHelper
import unnamed.StringUtils

class TracePlayBackActivity : BaseActivity<ActivityTracePlaybackBinding>() {

    private var mMap: AMap? = null
    private var mUiSettings: UiSettings? = null

    private var locationLatLng: LatLng? = null

    private var mLatLng: ArrayList<LatLng>? = null
    private var smoothMarker: MovingPointOverlay? = null
    /**
     * Exclusive end index in mLatLng of the segment being played. It starts at 2 because the first
     * segment is points 0 and 1.
     */
    private var mIndex = 2
    private var traceInfo: RefLandWorkWithTraceProtocol? = null

    /**
     * Counts played time once per second; setPlayTime rebuilds it, and onDestroy cancels it.
     */
    var myCountDownTimer: MyCountDownTimer? = null
    private var isPlay = false
    private var speedLevel = 1
    private var animTotolTime = 0 // 播放总时间
    private var userdTime = 0 // 已用时间
    /**
     * Play length in seconds after the speed divisor is applied; only setPlayTime sets it.
     */
    private var playTime = 0 //播放倍速时间，
    private var mMoveMarkState: MoveMarkState = MoveMarkState.START_STATE

    /**
     * Kept as "0" unless the launching intent supplies TAG_TYPE.
     */
    private var traceType = "0"

    /**
     * Becomes 0 when the intent carries no TAG_LAND_WORK_ID, and that 0 is then sent in the trace
     * request.
     */
    private var land_work_id = 0L

    companion object {
        const val TAG_TYPE      = "tag_trace_type"
        const val TAG_LAND_WORK_ID = "tag_land_work_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra(TAG_TYPE)?.let { traceType = it }

        land_work_id = intent.getLongExtra(TAG_LAND_WORK_ID, 0L)


        // The "0", "1" and "2" branches set the same title and back action; any other type leaves
        // the toolbar as the layout defines it.
        if (traceType == "0") {
            viewBinding.toolbar.apply {
                titleText.text = "作业轨迹"
                backBtn.setOnClickListener { finish() }

                val rightMsg = ""
                if (rightMsg.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = rightMsg
                }
            }
        } else if (traceType == "1") {
            viewBinding.toolbar.apply {
                titleText.text = "作业轨迹"
                backBtn.setOnClickListener { finish() }

                val rightMsg = ""
                if (rightMsg.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = rightMsg
                }
            }

        } else if (traceType == "2") {
            viewBinding.toolbar.apply {
                titleText.text = "作业轨迹"
                backBtn.setOnClickListener { finish() }

                val rightMsg = ""
                if (rightMsg.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = rightMsg
                }
            }

        }

        // The map view must get onCreate before initView reads its map and before any marker or
        // trace is drawn on it.
        viewBinding.mapView.onCreate(savedInstanceState)
        initView()

        loadTraceInfo()
    }


    private fun initView() {
        // speedLevel divides each segment's real duration, so 20 plays a 40-second gap in 2
        // seconds. The new level applies from the next segment, because a duration is fixed when
        // its segment is loaded.
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.button_normal -> {
                    speedLevel = 1
                }
                R.id.button_fast -> {
                    speedLevel = 3
                }
                R.id.button_more_fast -> {
                    speedLevel = 20
                }
            }
        }
        viewBinding.playImage.setOnClickListener {
            when (mMoveMarkState) {
                MoveMarkState.START_STATE -> {
                    smoothMarker?.startSmoothMove()
                    mMoveMarkState = MoveMarkState.MOVE_STATE
                    viewBinding.playImage.setImageResource(R.drawable.ic_head_end_jiahao)
                }
                MoveMarkState.MOVE_STATE -> {
                    smoothMarker?.stopMove()
                    mMoveMarkState = MoveMarkState.PAUSE_STATE
                    viewBinding.playImage.setImageResource(R.drawable.ic_head_end_start)
                }
                MoveMarkState.PAUSE_STATE -> {
                    smoothMarker?.startSmoothMove()
                    mMoveMarkState = MoveMarkState.MOVE_STATE
                    viewBinding.playImage.setImageResource(R.drawable.ic_head_end_jiahao)
                }
                // Restarts from the beginning: progress 0 is ignored by onProgressChanged, so
                // setSmoothMarker rebuilds the marker on the first two points instead.
                MoveMarkState.STOP_STATE -> {
                    mIndex = 2
                    viewBinding.progressSeekBar.progress = 0
                    viewBinding.speedText.text = "00:00"
                    setSmoothMarker()
                    smoothMarker?.startSmoothMove()
                    viewBinding.playImage.setImageResource(R.drawable.ic_head_end_jiahao)
                    mMoveMarkState = MoveMarkState.MOVE_STATE
                }
            }
        }
        // Guarded so the map is fetched and configured once; the scale control is set twice, and
        // the later true is the value that stays.
        if (mMap == null) {
            mMap = viewBinding.mapView.map
            if (mMap != null) {
                mMap!!.mapType = AMap.MAP_TYPE_SATELLITE
                mUiSettings = mMap!!.uiSettings
                mUiSettings?.isScaleControlsEnabled = false //比例尺
                mUiSettings?.isZoomControlsEnabled = false //放大缩小按钮
                mMap!!.maxZoomLevel = 18f //设置最大缩放等级

                mUiSettings?.isRotateGesturesEnabled = false
                mUiSettings?.isScrollGesturesEnabled = true //滑动屏幕是否可以改变当前手势操作的中心点
                mUiSettings?.isScaleControlsEnabled = true //设置比例尺是否一直显示
            }
        }


    }

    private fun initSeekBar() {
        // With max at size - 1, each progress value is the index of one trace point, and of the
        // same entry in machineTraceList.
        viewBinding.progressSeekBar.max = mLatLng!!.size - 1

        viewBinding.progressSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Elapsed seconds from the first point to the selected one. If the first point is
                // at 10:00:00 and the selected one at 10:01:30, the label shows 90 seconds
                // formatted.
                val secondTime = ((DateFormatUtils.toMillis(
                    traceInfo?.machineTraceList!![progress].time,
                    3
                ) - DateFormatUtils.toMillis(
                    traceInfo?.machineTraceList!![0].time,
                    3
                )) / 1000).toInt()

                viewBinding.speedText.text = DateFormatUtils.formatSeconds(secondTime)

                // Progress 0 and the last point load no segment: at 0 the play button's stop
                // branch handles the restart, and after the last point there is nothing left to
                // move to.
                if (progress != 0 && progress != viewBinding.progressSeekBar.max) {
                    // Normally a two-point segment from progress to progress + 1. With 10 points,
                    // progress 8 gives mIndex 10 and subList(8, 10); the cap keeps the end within
                    // the list.
                    mIndex = 2 + progress
                    if (mIndex > mLatLng!!.size) {
                        mIndex = mLatLng!!.size
                    }
                    smoothMarker?.resetIndex()
                    smoothMarker?.setPoints(mLatLng!!.subList(progress, mIndex))
                    smoothMarker?.setPosition(mLatLng!![progress])
                    // Real seconds between the segment's two points, then divided by speedLevel
                    // with integer division. 12 s at level 3 plays in 4 s, but 2 s at level 3
                    // becomes 0.
                    val totalTime = ((DateFormatUtils.toMillis(
                        traceInfo?.machineTraceList!![mIndex - 1].time,
                        3
                    ) - DateFormatUtils.toMillis(
                        traceInfo?.machineTraceList!![progress].time,
                        3
                    )) / 1000).toInt()

                    smoothMarker?.setTotalDuration(totalTime / speedLevel)
                    smoothMarker?.startSmoothMove()
                    // Reaching the list end marks playback stopped, so the next button press
                    // restarts from the beginning.
                    mMoveMarkState =
                        if (mIndex == mLatLng!!.size) MoveMarkState.STOP_STATE else MoveMarkState.MOVE_STATE
                }
            }

            // While the user drags, the marker is halted and the play button is disabled so the
            // button's state changes cannot run at the same time.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                viewBinding.playImage.isEnabled = false
                smoothMarker?.stopMove()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewBinding.playImage.isEnabled = true
            }
        })
    }


    /**
     * Returns null until a successful load has called setTraceInfo.
     */
    fun getTraceInfo(): RefLandWorkWithTraceProtocol? {
        return traceInfo
    }

    /**
     * Builds mLatLng in the same order as machineTraceList, one point per entry. The seek bar and
     * segment code depend on that, since they use one index for both the position and the
     * timestamp. If the list is empty, the marker and seek bar are skipped, but drawTrace still
     * runs.
     */
    fun initTraceInfo() {
        traceInfo?.let {
            mLatLng = arrayListOf()
            if (!it.machineTraceList.isNullOrEmpty()) {
                for (machineTraceProtocol in traceInfo!!.machineTraceList) {
                    mLatLng!!.add(
                        LatLng(
                            machineTraceProtocol.lat.toDouble(),
                            machineTraceProtocol.lng.toDouble()
                        )
                    )
                }
            }
            if (!mLatLng.isNullOrEmpty()) {
                if (mLatLng!!.size > 0) {
                    setSmoothMarker()
                    // Total track length in seconds, from the first timestamp to the last; it
                    // fills the total-time label while the elapsed label starts at 00:00.
                    val secondTime = ((DateFormatUtils.toMillis(
                        getTraceInfo()?.machineTraceList!![mLatLng!!.size - 1].time,
                        3
                    ) - DateFormatUtils.toMillis(
                        getTraceInfo()?.machineTraceList!![0].time,
                        3
                    )) / 1000).toInt()
                    animTotolTime = secondTime
                    viewBinding.speedText.text = "00:00"
                    viewBinding.distanceText.text = DateFormatUtils.formatSeconds(animTotolTime)
                }
                initSeekBar()
            }
            // Draws the whole route once; the moving marker travels along it.
            MapMarkerHelper.getInstance().drawTrace(mMap, mLatLng)
        }
    }

    /**
     * 设置总播放时间
     */
    private fun setPlayTime() {

        traceInfo?.let { info ->
            if (!info.machineTraceList.isNullOrEmpty()) {
                // Same first-to-last duration as in initTraceInfo. Speed levels 1, 2 and 3 map to
                // divisors 1, 3 and 5 here; any other level leaves playTime as it was.
                val time = ((DateFormatUtils.toMillis(
                    info.machineTraceList[info.machineTraceList.size - 1].time,
                    3
                ) - DateFormatUtils.toMillis(
                    info.machineTraceList[0].time,
                    3
                )) / 1000).toInt()
                animTotolTime = time
                when (speedLevel) {
                    1 -> playTime = time / 1
                    2 -> playTime = time / 3
                    3 -> playTime = time / 5
                }
            }
        }

        // Elapsed time is reset before the new timer is built, so the timer runs for the whole
        // playTime in milliseconds. The timer is only created and cancelled here; nothing in this
        // method starts it.
        userdTime = 0
        myCountDownTimer?.cancel()
        myCountDownTimer =
            MyCountDownTimer(((playTime - userdTime) * 1000).toLong(), 1000)

    }

    /**
     * Inner class so its callbacks can update this activity's fields and views directly.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Puts the elapsed count back to zero and shows the play icon with a reset "00:00/total"
         * label.
         */
        override fun onFinish() {
            userdTime = 0
            viewBinding.playImage.setImageResource(R.drawable.ic_head_end_start)
            viewBinding.distanceText.text =
                "00:00/" + DateFormatUtils.formatSeconds(animTotolTime)
        }

        /**
         * Each one-second tick adds 1, 3 or 5 seconds for levels 1, 2 and 3, matching the divisors
         * in setPlayTime. Any other level adds nothing.
         */
        override fun onTick(l: Long) {
            if (speedLevel == 1) {
                userdTime += 1
            } else if (speedLevel == 2) {
                userdTime += 3
            } else if (speedLevel == 3) {
                userdTime += 5
            }

            viewBinding.distanceText.text = DateFormatUtils.formatSeconds(userdTime) +
                    "/" + DateFormatUtils.formatSeconds(animTotolTime)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setSmoothMarker() {
        smoothMarker?.destroy()
        smoothMarker = MovingPointOverlay(
            mMap,
            mMap?.addMarker(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_trace_car_active_point)
                    )
                    .anchor(0.5f, 0.5f)
                    .zIndex(5f)
            ) as BasePointOverlay
        )
        val firstLatLng = mLatLng!![0]
        // The closest-point index returned in pair.first is overwritten in mLatLng with the first
        // point. This changes the shared list that later segments read from.
        val pair = SpatialRelationUtil.calShortestDistancePoint(
            mLatLng,
            firstLatLng
        )
        mLatLng!![pair.first] = firstLatLng
        // The first segment is points 0 and 1, or only point 0 when the track has one point. In
        // that case its duration comes out as 0.
        val splitList =
            mLatLng!!.subList(0, minOf(2, mLatLng!!.size))
        smoothMarker?.setPoints(splitList)
        val secondTime = ((DateFormatUtils.toMillis(
            traceInfo?.machineTraceList!![splitList.size - 1].time,
            3
        ) - DateFormatUtils.toMillis(
            traceInfo?.machineTraceList!![0].time,
            3
        )) / 1000).toInt()
        smoothMarker?.setTotalDuration(secondTime / speedLevel)
        // The listener treats a reported value of 0.0 as the end of the segment. Once mIndex has
        // reached the list size, the segment just finished was the last one, so the state becomes
        // stopped.
        smoothMarker?.setMoveListener { v ->
            if (v == 0.0) {
                if (mLatLng!!.size <= mIndex) {
                    mMoveMarkState = MoveMarkState.STOP_STATE
                    viewBinding.playImage.setImageResource(R.drawable.ic_head_end_start)
                }
                // Each segment end bumps progress by one. onProgressChanged then loads the next
                // two-point segment, so playback advances through the track this way.
                viewBinding.progressSeekBar.progress = viewBinding.progressSeekBar.progress + 1
            }
        }

    }

    /**
     * The move listener is cleared before the overlay is destroyed so no late callback reaches the
     * views. The timer is also cancelled so its ticks stop updating the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        smoothMarker?.setMoveListener(null)
        smoothMarker?.destroy()
        myCountDownTimer?.cancel()
        viewBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        viewBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        viewBinding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Each emission hides the loading indicator. On success, the result is stored before
     * initTraceInfo runs because that method reads traceInfo; a failed result only hides the
     * loading indicator.
     */
    private fun loadTraceInfo() {
        showLoading()
        lifecycleScope.launch {
            RetrofitFactory.transform<RefLandWorkWithTraceProtocol>()(RequestManger.getInstance().getWorkTraceInfo(land_work_id))
                .collect {
                    hideLoading()
                    if (it.isSuccess) {
                        setTraceInfo(it.result)

                        it.result.landWorkInfo?.let { landWork -> initBaseInfo(landWork) }

                        initTraceInfo()
                    }
                }
        }
    }


    /**
     * Stores the result that later calls read, replacing any earlier one, including with null.
     */
    fun setTraceInfo(traceInfo: RefLandWorkWithTraceProtocol?) {
        this.traceInfo = traceInfo
    }

    /**
     * Fills the card from the job record. The time range appears only when both ends are present,
     * and the three area values get a mu unit suffix.
     */
    fun initBaseInfo(landWorkProtocol: LandWorkProtocol) {
        viewBinding.cardView.visibility = View.VISIBLE

        landWorkProtocol.run {
            if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                viewBinding.infoFour.text = "$startTime-$endTime"
            }
            viewBinding.infoThree.text = "$workArea"+"亩"
            viewBinding.infoOne.text = "$qualifyArea"+"亩"
            viewBinding.infoTwo.text = "$repeatArea"+"亩"

            workTypeName?.apply { viewBinding.infoFive.text = this }
            landAddress?.apply { viewBinding.timeStart.text = this }
            if ((!plateNumber.isNullOrEmpty() && !ownerName.isNullOrEmpty())
            ) {
                viewBinding.timeEnd.text =
                    "$plateNumber" + "/" + "$ownerName"
            }
            // timeStart first receives landAddress, but in the end it shows address when present
            // and is hidden otherwise, whatever landAddress holds.
            if (!address.isNullOrEmpty()) {
                viewBinding.timeStart.text = address
                viewBinding.timeStart.visibility = View.VISIBLE
            } else {
                viewBinding.timeStart.visibility = View.GONE
            }
        }
    }

    /**
     * Parses the land record into a centre point and a fence outline. position is read as
     * "lng,lat", with index 1 as latitude, and the map is cleared once it parses.
     */
    private fun initLandInfo() {
        traceInfo?.let {
            val landPointList: ArrayList<LatLng> = arrayListOf()
            it.landInfo?.apply {
                if (!position.isNullOrEmpty()) {
                    var sPos: List<String>? = null
                    position?.apply {
                        sPos = this.split(",")
                    }
                    if (!sPos.isNullOrEmpty()) {
                        sPos?.let {
                            val lat = it[1].toDouble()
                            val lng = it[0].toDouble()
                            this@TracePlayBackActivity.locationLatLng = LatLng(lat, lng)
                        }


                        mMap?.clear()
                    }

                    if (StringUtils.hasText(landFence)) {
                        //空间 x,y | x1,y1 | x2,y2 | x3,y3 不限个数
                        for (point in landFence.split("|")) {
                            val singlePoint =
                                point.split(",")
                            // Fence entries are "x,y" with y as latitude; pieces that do not split
                            // into exactly two values are skipped.
                            if (singlePoint.size == 2) {
                                landPointList.add(
                                    LatLng(
                                        singlePoint[1].toDouble(),
                                        singlePoint[0].toDouble()
                                    )
                                )
                            }
                        }
                    }


                }

            }
        }
    }

}
