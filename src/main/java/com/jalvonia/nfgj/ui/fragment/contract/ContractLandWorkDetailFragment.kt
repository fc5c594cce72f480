/*
 * Shows one land plot on a satellite map and fetches the work tracks recorded for it under a
 * contract. newInstance packs the plot name, id, work type, contract id, position and source flag
 * into arguments, and onViewCreated reads them back into the public fields, configures the map and
 * triggers loading. The MapView is driven by forwarding the fragment's create, resume, pause, save
 * and destroy callbacks to it. The dataLoaded flag is shared by onViewCreated and onResume so the
 * request runs once per created view, not on every resume.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractLandWorkDetailBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.view.PlotDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.MapHelper
import unnamed.ToastUtil

class ContractLandWorkDetailFragment : BaseFragment<FragmentContractLandWorkDetailBinding>() {

    /**
     * Taken from the MapView in initView and stays null until the view has been created.
     */
    private var mMap: AMap? = null
    private var locationLatLng: LatLng? = null
    private var mUiSettings: UiSettings? = null
    var landPosition: String? = null
    var landName: String? = null
    var landID: Long? = null
    var workType: Int? = null
    var contractId: Long? = null
    /**
     * Chooses the loader in initData: 0 selects the land track list, and any other value selects
     * getAgrialWorkTrace.
     */
    var from: Int = 0
    /**
     * Reset to false in onViewCreated so a newly built view loads again, and set to true before
     * the request is sent.
     */
    private var dataLoaded = false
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
        // Loads the track list only if it has not been loaded for the current view.
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }


    /**
     * 初始化地图相关配置
     */
    private fun initView() {
        // The null check applies the map type, zoom limit and gesture settings only the first time
        // a map is obtained.
        if (mMap == null) {
            mMap = viewBinding.mapView.map
            mMap?.apply {
                mapType = AMap.MAP_TYPE_SATELLITE
                mUiSettings = uiSettings
                mUiSettings?.isScaleControlsEnabled = false
                mUiSettings?.isZoomControlsEnabled = false
                maxZoomLevel = 19f
                //旋转手势
                mUiSettings?.isRotateGesturesEnabled = false
                //滑动地图
                mUiSettings?.isScrollGesturesEnabled = true
            }
        }
        landPosition?.split(",")?.apply {
            // position is "first,second"; both parts are needed
            if (size >= 2) {
                // Removes earlier overlays so only the current plot location is drawn.
                mMap?.clear()
                MapHelper.getInstance().showLocation(mMap, get(0).toDouble(), get(1).toDouble())
            }
        }
    }

    private fun initData() {
        // Because onViewCreated already loaded, the call from the following onResume returns here.
        if (dataLoaded) return
        dataLoaded = true
        if (from == 0) {
            getLandTraceList()
        } else {
            getAgrialWorkTrace()
        }
    }

    private fun getAgrialWorkTrace() {

    }

    private fun getLandTraceList() {

        // landID and workType are filled from Bundle getters that return 0 when a key is absent,
        // so after onViewCreated this check passes.
        if (landID != null && workType != null) {
            showLoading()
            lifecycleScope.launch {
                val contractWorkLists: Flow<BaseResponse<List<LandWorkProtocol>>> = RequestManger.getInstance()
                    .getContractWorkLists(landID!!, workType!!, contractId!!)
                // The response flow goes through RetrofitFactory's error-showing transformer
                // before it is collected.
                RetrofitFactory.transformShowError<List<LandWorkProtocol>>().invoke(contractWorkLists)
                    .collect { it: BaseResponse<List<LandWorkProtocol>> ->
                        hideLoading()
                        // A dialog appears only for a successful response with at least one track.
                        // A failure and an empty or null list both fall through to the toast.
                        if (it.isSuccess() && !it.result.isNullOrEmpty()) {
                            PlotDialog(attachActivity, it.result, attachActivity).show()
                        } else {
                            ToastUtil.show("暂无轨迹")
                        }
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.mapView.onCreate(savedInstanceState)
        // Arguments are read here rather than in onCreate, so the fields are refreshed each time
        // the view is built.
        landName = mArguments.getString(TAG_LAND_NAME)
        landID = mArguments.getLong(TAG_LAND_ID)
        workType = mArguments.getInt(TAG_WORK_TYPE)
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        landPosition = mArguments.getString(TAG_LAND_POSITION)
        from = mArguments.getInt(TAG_FROM)
        if (landName.isNullOrEmpty()) {
            landName = "地块"
        }
        viewBinding.toolbar.apply {
            titleText.text = landName
            backBtn.setOnClickListener {
                stepBack()
            }
            val otherName = ""
            if (otherName.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = otherName
            }
        }
        initView()
        // Forces a fresh load for this view, even if an earlier view had already loaded.
        dataLoaded = false
        initData()
    }




    companion object {
        /**
         * landID is required and the other values may be null. from defaults to 0, which selects
         * the land track path.
         */
        fun newInstance(
            landName: String?, landID: Long, workType: Int?,
            contractID:Long?,
            position: String?,
            from: Int = 0,
        ): ContractLandWorkDetailFragment {
            val landWorkDetailFragment = ContractLandWorkDetailFragment()
            val bundle = bundleOf(
                TAG_LAND_NAME to landName,
                TAG_LAND_ID to landID,
                TAG_WORK_TYPE to workType,
                TAG_CONTRACT_ID to contractID,
                TAG_LAND_POSITION to position,
                TAG_FROM to from,
            )
            landWorkDetailFragment.arguments = bundle
            return landWorkDetailFragment
        }

        /**
         * These keys are shared by newInstance and onViewCreated, so changing one side alone
         * breaks argument passing.
         */
        const val TAG_LAND_NAME = "tag_land_name"
        const val TAG_LAND_ID = "tag_land_id"
        const val TAG_WORK_TYPE = "tag_work_type"
        const val TAG_CONTRACT_ID = "tag_contract_id"
        const val TAG_FROM = "tag_from"
        const val TAG_LAND_POSITION = "tag_land_position"
    }
}
