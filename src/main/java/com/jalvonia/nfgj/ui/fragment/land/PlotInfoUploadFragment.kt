/*
 * Drives a form for adding (status 1) or editing (status 2) a land plot. onViewCreated reads the
 * land id and status from the arguments, wires the input listeners in initView, then runs
 * initData. In add mode initData creates an empty LandProtocol; in edit mode it loads the plot's
 * details in a coroutine and fills the form through initLandInfo. A drawing returned by
 * PlotDrawAddActivity copies boundary, area and position into the plot and starts reverse
 * geocoding to fill the address. Submitting checks the required fields and saves
 * refLandWithFarmers, so landinfo must stay the same object as refLandWithFarmers.landInfo for
 * edits to be sent.
 */
package com.jalvonia.nfgj.ui.fragment.land

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentPlotInfoUploadBinding
import com.jalvonia.nfgj.http.bean.LandFarmerProtocol
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.PlotDrawAddActivity
import com.jalvonia.nfgj.utils.UiUtils
import kotlin.math.abs
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ToastUtil

class PlotInfoUploadFragment : BaseFragment<FragmentPlotInfoUploadBinding>() {
    /**
     * The plot the form writes into; after initData it is the same object as
     * refLandWithFarmers.landInfo.
     */
    var landinfo: LandProtocol? = null
    var landId: Long? = null
    /**
     * Set to true in edit mode and whenever a drawing comes back.
     */
    var isDraw = false
    /**
     * Payload passed to saveLandInfo; in edit mode it is replaced wholesale by the server's
     * result.
     */
    var refLandWithFarmers = RefLandWithFarmersProtocol()

    //status//1:增加2：编辑
    var status: Int = 1

    companion object {
        const val TAG_LANDID = "tag_land_id"
        const val TAG_STATUS = "tag_status"


        /**
         * A null landId is stored as null in the bundle, and onViewCreated's getLong then reads it
         * back as 0.
         */
        fun newInstance(landId: Long?, status: Int) = PlotInfoUploadFragment().apply {
            arguments = bundleOf(TAG_LANDID to landId, TAG_STATUS to status)
        }
    }

    /**
     * 通过经纬度获取位置名称
     */
    private fun getLocationName() {
        // GeocodeSearch construction can throw AMapException, which is caught and printed here.
        val geocoderSearch: GeocodeSearch? = try {
            GeocodeSearch(context)
        } catch (e1: AMapException) {
            e1.printStackTrace()
            null
        }
        geocoderSearch!!.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            // Hides the loading shown before the query, then writes the formatted address into
            // both the second field and landinfo, replacing the address copied from the drawing.
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                hideLoading()
                if ((rCode == AMapException.CODE_AMAP_SUCCESS) && result != null && result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                    result.regeocodeAddress.formatAddress?.let {
                        viewBinding.secondEditItem.setContent(it)
                        landinfo?.address = it
                    }
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })                                   //绑定监听器
        landinfo?.let {
            if (it.position.isNullOrEmpty()) return
            // position holds "longitude,latitude", e.g. "116.39,39.90" gives longitude 116.39 and
            // latitude 39.90; LatLonPoint takes latitude first, and the query uses a radius of 50
            // in the AMAP coordinate system.
            val list = it.position.split(",")
            val longitude = list[0].toDouble()
            val latitude = list[1].toDouble()
            showLoading()
            geocoderSearch.getFromLocationAsyn(
                RegeocodeQuery(
                    LatLonPoint(latitude, longitude), 50f, GeocodeSearch.AMAP
                )
            )

        }

    }

    private fun initData() {

        // Add mode links the new empty plot into the payload so that field edits land in what is
        // saved.
        if (status == 1) {
            landinfo = LandProtocol()
            refLandWithFarmers.landInfo = landinfo

        } else if (status == 2) {
            isDraw = true
            viewBinding.label3.text = "重新绘制"
            showLoading()
            // Runs in the fragment's lifecycle scope; landId is never null here because
            // onViewCreated sets it from getLong.
            lifecycleScope.launch {
                flow {
                    emit(RetrofitFactory.get().getLandDetailInfo(landId!!))
                }.let(RetrofitFactory.transformShowError()).collect {
                    hideLoading()
                    if (it.isSuccess()) {
                        refLandWithFarmers = it.result
                        // landinfo is reassigned after the payload is replaced so the listeners
                        // keep writing into the object that will be saved.
                        landinfo = refLandWithFarmers.landInfo
                        initLandInfo()
                    }
                }
            }
        }


    }

    /**
     * Copies the loaded plot into the form; dots are stripped from the region name, e.g. "A.B.C"
     * is shown as "ABC".
     */
    fun initLandInfo() {
        refLandWithFarmers.landInfo?.let {
            viewBinding.firstEditItem.setContentTxt(it.landName)
            viewBinding.secondEditItem.setContent(it.address)
            it.regionFullName?.let {
                viewBinding.secondDownItem.setContent(it.replace(".", ""))
            }


            viewBinding.thirdEditItem.setContent(it.referenceArea.toString())
            viewBinding.fourthEditItem.setContent(it.serverArea.toString())
        }
        val landFarmerList = refLandWithFarmers.landFarmerList
        // Joins farmer names with "、", e.g. names Li and Wang become "Li、Wang"; an empty or null
        // list shows an empty string.
        val buffer = StringBuffer()
        if (!landFarmerList.isNullOrEmpty()) {

            for (l in landFarmerList) {
                buffer.append(l.farmerName)
                if (landFarmerList.indexOf(l) != landFarmerList.size - 1) {
                    buffer.append("、")
                }
            }
        }
        viewBinding.firstDownItem.setContent(buffer.toString())
    }

    private fun initView() {
        viewBinding.firstEditItem.setOnValueChangeListener {
            landinfo?.let { land -> land.landName = it }
        }

        viewBinding.label3.setOnClickListener {

            // Request code 100 is the one matched in onActivityResult.
            startActivityForResult(
                Intent(this.attachActivity, PlotDrawAddActivity::class.java), 100
            )

        }
        // This listener stores nothing; it only re-runs the area tolerance check against the
        // values already in landinfo.
        viewBinding.thirdEditItem.setOnValueChangeListener {
            landinfo?.let {
                if (it.referenceArea == null || it.serverArea == null) return@setOnValueChangeListener
                // A gap of at least 1% of referenceArea disables submit: with referenceArea 200,
                // serverArea 203 gives a gap of 3 ≥ 2, so label4 shows and label1 is disabled,
                // while 201.5 gives 1.5 < 2 and enables it.
                if (Math.abs(it.serverArea!! - it.referenceArea!!) >= (it.referenceArea!! / 100)) {
                    viewBinding.label2.visibility = View.GONE
                    viewBinding.label4.visibility = View.VISIBLE
                    viewBinding.label1.isEnabled = false
                } else {
                    viewBinding.label2.visibility = View.VISIBLE
                    viewBinding.label4.visibility = View.GONE
                    viewBinding.label1.isEnabled = true
                }
            }
        }
        // Parses and stores the service area first, then applies the same 1% tolerance check as
        // the third field.
        viewBinding.fourthEditItem.setOnValueChangeListener {
            if (!it.isNullOrEmpty()) {
                // An empty entry, or one that is not a number yet such as ".", leaves serverArea
                // unchanged.
                it.toDoubleOrNull()?.let { area -> landinfo?.serverArea = area }
                landinfo?.let {
                    if (it.referenceArea == null || it.serverArea == null) return@setOnValueChangeListener
                    if (abs(it.serverArea!! - it.referenceArea!!) >= (it.referenceArea!! / 100)) {
                        viewBinding.label2.visibility = View.GONE
                        viewBinding.label4.visibility = View.VISIBLE
                        viewBinding.label1.isEnabled = false
                    } else {
                        viewBinding.label2.visibility = View.VISIBLE
                        viewBinding.label4.visibility = View.GONE
                        viewBinding.label1.isEnabled = true

                    }
                }
            }
        }
        viewBinding.firstDownItem.setOnClickListener {
            // The picker is preset with the current farmers; its callback replaces the list only
            // when the selection is non-empty, so an empty choice keeps the previous farmers.
            val fragment = SelectFarmerFragment()
            if (!refLandWithFarmers.landFarmerList.isNullOrEmpty()) {
                fragment.setFarmList(refLandWithFarmers.landFarmerList!!)
            }
            fragment.setSelectListener(object : SelectFarmerFragment.IReturnSelectInfo {
                override fun returnAreaList(listinfo: List<LandFarmerProtocol>) {
                    if (listinfo.size > 0) {
                        refLandWithFarmers.landFarmerList = listinfo

                        val builder = StringBuilder()
                        listinfo.forEach {
                            builder.append(it.farmerName)
                            if (listinfo.indexOf(it) != listinfo.size - 1) {
                                builder.append("、")
                            }
                        }
                        viewBinding.firstDownItem.setContent(builder.toString())
                    }
                }
            })
            startFragment(fragment)
        }

        // 提交前校验必填项
        viewBinding.label1.setOnClickListener {
            // Checks name, service area, village code and address in that order; the first missing
            // one shows a toast and stops the submit.
            landinfo?.let { land ->
                if (land.landName.isNullOrEmpty()) {
                    ToastUtil.show("请输入地块名称")
                    return@setOnClickListener
                }
                if (land.serverArea == null) {
                    ToastUtil.show("请输入服务面积")
                    return@setOnClickListener
                }
                if (land.villageCode.isNullOrEmpty()) {
                    ToastUtil.show("请选择地块区域")
                    return@setOnClickListener
                }
                if (land.address.isNullOrEmpty()) {
                    ToastUtil.show("请输入地块位置")
                    return@setOnClickListener
                }
            }
            // Sends refLandWithFarmers, which carries landinfo by reference.
            commitLandInfo()
        }

        viewBinding.label5.setOnClickListener {
            stepBack()
        }

        viewBinding.secondDownItem.setOnClickListener {
            // Accepts a region only when a city is chosen and the last level is at least 4 (town
            // or street); province, city and that last level map to regionCode, townCode and
            // villageCode respectively.
            UiUtils.selectRegion(attachActivity, false) { source, province, city, country ->
                if (city == null) return@selectRegion
                if (country!!.level < 4) {
                    ToastUtil.show("请选择区划，区划选择到乡镇/街道级别")
                    return@selectRegion
                }
                viewBinding.secondDownItem.setContent(source)
                landinfo?.regionCode = province?.code
                landinfo?.villageCode = country.code
                landinfo?.townCode = city.code
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the drawing screen started with request code 100;
        // the drawn plot arrives as the serializable "landinfo" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val land = data?.getSerializableExtra("landinfo") as LandProtocol
            landinfo?.let {
                if (status == 2) {
                    // lfUpdateFlag is set to 1 only when editing an existing plot.
                    it.lfUpdateFlag = 1
                }
                isDraw = true
                viewBinding.label3.text = "重新绘制"
                it.address = land.address
                it.referenceArea = land.referenceArea
                it.landFence = land.landFence
                it.position = land.position
                // The address just copied is later overwritten asynchronously by the geocoded
                // name.
                getLocationName()
                viewBinding.thirdEditItem.setContent(it.referenceArea.toString())
                // The reference area comes from the drawing, so the field is locked after it is
                // shown.
                viewBinding.thirdEditItem.setEnable(false, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView and initData, since initData branches on status and uses
        // landId.
        landId = mArguments.getLong(TAG_LANDID)
        status = mArguments.getInt(TAG_STATUS)
        viewBinding.toolbar.let {
            it.titleText.text = "添加地块"
            it.backBtn.setOnClickListener {
                stepBack()
            }
            val text: String = ""
            if (text.isNotEmpty()) {
                it.tvRight.visibility = View.VISIBLE
                it.tvRight.text = text
            }
        }
        // Listeners are wired before initData so later edits write into whichever landinfo
        // initData sets.
        initView()
        initData()
    }

    private fun commitLandInfo() {
        lifecycleScope.launch {

            // The flag tells saveLandInfo whether this is an edit; on success a toast is shown and
            // the fragment steps back, while errors go through transformShowError.
            RequestManger.getInstance().saveLandInfo(refLandWithFarmers, status == 2)
                .let(RetrofitFactory.transformShowError()).collect {
                    if (it.isSuccess()) {
                        ToastUtil.show("添加成功")
                        stepBack()
                    }
                }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }


}
