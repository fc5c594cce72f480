/*
 * Edits the inner info object of the inherited RefAgrialHallProtocol on a publish form, writing
 * each widget's value into info?.info as the user changes it and filling the widgets back from
 * loaded data in notifyDataUpdate. getContent must run before initView, because initView and every
 * listener read viewBinding. Required widgets are registered in the inherited validCheckerList,
 * and the price field joins or leaves that list as the negotiable toggle flips. Work types and
 * land plots are fetched only when their pickers are tapped, then chosen in a multi-select dialog
 * whose picks are stored back on the info object.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.ViewLayoutPublishNongjizhaohuoBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.view.CommonMultipleTypeDialog
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AddressPickListener
import unnamed.City
import unnamed.County
import unnamed.Province
import unnamed.ToastUtil

class SectionNJZHItem(title: String, val fragment: FarmingPublishFragment, val activity: Activity) :
    BaseSectionItem<RefAgrialHallProtocol>(title) {
    /**
     * Created once by getContent and reused afterwards; reading it before getContent runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewLayoutPublishNongjizhaohuoBinding
    /**
     * Mirrors the selected state of tvDiscuss; true means the price is negotiable and therefore
     * not validated.
     */
    var isDiscuss = false

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Inflating only on the first call means repeated calls return the same root, so listeners
        // attached in initView stay on the visible views.
        if (!::viewBinding.isInitialized) {
            viewBinding = ViewLayoutPublishNongjizhaohuoBinding.inflate(inflater, parent, false)
        }
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.iidWorktypes.setOnClickListener {
            getSelectList()
        }

        viewBinding.iidRegion.setOnClickListener {
            onProvinceCityCounty(activity, object : AddressPickListener {
                override fun onAddressPicked(
                    province: Province?,
                    city: City?,
                    county: County?
                ) {
                    viewBinding.iidRegion.setContent(
                        "${province?.name}${city?.name}${county?.name}"
                    )
                    info?.info?.regionDesc = "${province?.name}${city?.name}${county?.name}"
                    // Only the county code is kept as the region code, while the description
                    // concatenates all three names.
                    info?.info?.regionCode = county?.code
                }
            })
        }

        viewBinding.tvDiscuss.setOnClickListener {
            // Flips the flag and the view's selected state together so they never disagree.
            isDiscuss = if (isDiscuss) {
                viewBinding.tvDiscuss.isSelected = false
                false
            } else {
                viewBinding.tvDiscuss.isSelected = true
                true
            }
            // The price is only required when it is not negotiable
            if (!isDiscuss) {
                // Starting from false, initView already added the price field, so the first tap
                // removes it and each later tap alternates add and remove, keeping one entry at a
                // time.
                validCheckerList.add(viewBinding.iieWorkPrice)
            } else {
                validCheckerList.remove(viewBinding.iieWorkPrice)
                viewBinding.iieWorkPrice.changeErrorState(true)
            }
            info?.info?.discuss = isDiscuss
        }

        viewBinding.iidLand.setOnClickListener {
            getLandList()
        }

        viewBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the final text matters, so the whole current text overwrites description after
            // every edit.
            override fun afterTextChanged(s: Editable?) {
                info?.info?.description = s.toString()
            }

        })

        viewBinding.iieTitle.setOnValueChangeListener { s ->
            info?.info?.title = s
        }

        viewBinding.iieWorkPrice.setOnValueChangeListener { s ->
            info?.info?.price = s
        }

        viewBinding.iidStartTime.setOnValueChangeListener { s ->
            info?.info?.startTime = s
        }

        viewBinding.iidEndTime.setOnValueChangeListener { s ->
            info?.info?.endTime = s
        }

        viewBinding.iieWorkArea.setOnValueChangeListener { s ->
            info?.info?.workArea = s
        }

        // The land picker is never registered here, so it is optional even when shown.
        validCheckerList.add(viewBinding.iieTitle)
        validCheckerList.add(viewBinding.iidWorktypes)
        validCheckerList.add(viewBinding.iieWorkPrice)
        validCheckerList.add(viewBinding.iidStartTime)
        validCheckerList.add(viewBinding.iidEndTime)
        // Only a section whose title contains this text shows the land picker; other sections hide
        // it entirely.
        if (title.contains("作业找车")) {
            viewBinding.iidLand?.visibility = View.VISIBLE
        } else {
            viewBinding.iidLand?.visibility = View.GONE
        }
        validCheckerList.add(viewBinding.iieWorkArea)
        validCheckerList.add(viewBinding.iidRegion)
    }

    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        // A non-empty title is taken as the sign of existing data; without it none of the fields
        // below are filled.
        if (!data.info?.title.isNullOrEmpty()) {
            viewBinding.iieTitle.setContent(data.info.title)
            viewBinding.iidStartTime.setContent(data.info.startTime)
            viewBinding.iidEndTime.setContent(data.info.endTime)
            viewBinding.iieWorkArea.setContent(data.info.workArea)
            viewBinding.iidRegion.setContent(data.info.regionDesc)
            viewBinding.etDescription.setText(data.info.description)
            if (!data.info.landNames.isNullOrEmpty()) {
                // An empty landNames leaves whatever the picker already shows.
                viewBinding.iidLand.setContent(data.info.landNames)
            }
            if (data.info.discuss) {
                isDiscuss = true
                viewBinding.tvDiscuss.isSelected = true
                // Same rule as the toggle in initView: a negotiable entry drops the price from
                // validation.
                validCheckerList.remove(viewBinding.iieWorkPrice)
                viewBinding.iieWorkPrice.changeErrorState(true)
            } else {
                isDiscuss = false
                viewBinding.tvDiscuss.isSelected = false
                // initView has already added the price field, so the check keeps it from being
                // listed twice.
                if (!validCheckerList.contains(viewBinding.iieWorkPrice)) {
                    validCheckerList.add(viewBinding.iieWorkPrice)
                }
                viewBinding.iieWorkPrice.setContent(data.info.price)
            }
            if (!data.info.workTypeMap.isNullOrEmpty()) {
                val sb = StringBuilder()
                data.info.workTypeMap.forEach {
                    sb.append(it.value)
                    sb.append("、")
                }
                // Each value is followed by one separator and the last one is cut off, so values
                // Plough and Sow give "Plough、Sow、" and then "Plough、Sow".
                viewBinding.iidWorktypes.setContent(sb.substring(0, sb.length - 1).toString())
            }

        }

        // Entries under review or already approved can no longer be edited
        if (info?.info?.auditStatus == 1 || info?.info?.auditStatus == 2) {
            viewBinding.iieTitle.setEnable(false, false)
            viewBinding.iieWorkPrice.setEnable(false, false)
            viewBinding.iidWorktypes.setEnable(false, false)
            viewBinding.iidStartTime.setEnable(false, false)
            viewBinding.iidEndTime.setEnable(false, false)
            viewBinding.iieWorkArea.setEnable(false, false)
            viewBinding.iidRegion.setEnable(false, false)
            viewBinding.iidLand.setEnable(false, false)
            viewBinding.tvDiscuss.isEnabled = false
            viewBinding.etDescription.isEnabled = false
        }
    }

    /**
     * 获取用户地块
     */
    private fun getLandList() {
        // hideLoading is called inside collect, so the indicator is dismissed when the response
        // arrives.
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            RequestManger.getInstance().getUserLandList(1, 100)
                .let(RetrofitFactory.transformShowError())
                .collect {
                    fragment.hideLoading()
                    // A failed call, a null result and an empty records list all end in the same
                    // toast.
                    if (it.isSuccess && it.result != null && !it.result!!.records.isNullOrEmpty()) {
                        val list = arrayListOf<CommonPopwuInfo>()
                        // Each plot becomes a dialog option carrying its name and its id.
                        it.result!!.records.forEach { info ->
                            list.add(CommonPopwuInfo(info.landName, info.id))
                        }
                        val dialog = CommonMultipleTypeDialog(activity)
                        dialog.setData(list) { data ->
                            if (!data.isNullOrEmpty()) {
                                val labelNames = StringBuilder()
                                val labelIds = StringBuilder()
                                val map = mutableMapOf<String, String>()
                                data.forEach { type ->
                                    map[type.infoId.toString()] = type.infoName!!
                                    labelNames.append(type.infoName)
                                    // Every id gets a trailing comma, so ids 5 and 9 give "5,9,",
                                    // while names use a separator only between items, giving
                                    // "A、B".
                                    labelIds.append("${type.infoId},")
                                    if (data.indexOf(type) != data.size - 1) {
                                        labelNames.append("、")
                                    }
                                }
                                // Only the ids go onto the info object; the names exist only in
                                // the picker's display.
                                info?.info?.landIds = labelIds.toString()
                                viewBinding.iidLand.setContent(labelNames.toString())
                            }
                        }
                        dialog.show()
                    } else {
                        ToastUtil.show("暂无地块")
                    }
                }
        }
    }

    private fun getSelectList() {
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            // Wrapping the single suspend call in a flow lets it share the transform pipeline that
            // shows error messages.
            flow {
                emit(RetrofitFactory.get().getCommonSelectList("work_type"))
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect { data ->
                    fragment.hideLoading()
                    if (data.isSuccess) {
                        // A successful response with no options shows neither a dialog nor a
                        // message.
                        if (data.result.isNotEmpty()) {
                            val dialog = CommonMultipleTypeDialog(activity)
                            dialog.setData(data.result) { dataList ->
                                if (!dataList.isNullOrEmpty()) {
                                    val labelNames = StringBuilder()
                                    val infoBuilder = mutableMapOf<String, String>()
                                    dataList.forEach { info ->
                                        infoBuilder[info.infoId.toString()] = info.infoName!!
                                        labelNames.append(info.infoName)
                                        if (dataList.indexOf(info) != dataList.size - 1) {
                                            labelNames.append("、")
                                        }
                                    }
                                    // Replaces any earlier selection wholesale rather than merging
                                    // with it.
                                    info?.info?.workTypeMap = infoBuilder
                                    viewBinding.iidWorktypes.setContent(labelNames.toString())
                                }
                            }
                            dialog.show()
                        }
                    } else if (!data.message.isNullOrEmpty()) {
                        // A failure without a message ends silently after the loading indicator is
                        // hidden.
                        ToastUtil.show(data.message)
                    }
                }
        }
    }
}
