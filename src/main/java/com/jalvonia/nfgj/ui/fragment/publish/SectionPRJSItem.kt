/*
 * Backs one publish-form section: it inflates a layout, copies each edit into info?.info, and
 * shows type and brand pickers filled from a server list. getContent must run first, because
 * initView and notifyDataUpdate both read the lateinit viewBinding, which throws if it is read
 * before being set. initView wires the listeners and registers the required fields in
 * validCheckerList. notifyDataUpdate fills the fields from loaded data and locks them by audit
 * status. The isDiscuss flag decides whether the wage field stays in validCheckerList.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jalvonia.nfgj.databinding.ViewLayoutPublishPinrenjishouBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AddressPickListener
import unnamed.City
import unnamed.County
import unnamed.OptionPickerDialog
import unnamed.Province
import unnamed.ToastUtil

class SectionPRJSItem(title: String, val fragment: FarmingPublishFragment, val activity: Activity) :
    BaseSectionItem<RefAgrialHallProtocol>(title) {

    /**
     * Set only in getContent, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewLayoutPublishPinrenjishouBinding

    //价格协商
    var isDiscuss = false


    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Repeated calls return the same view tree, so the listeners and typed values from
        // initView stay attached.
        if (!::viewBinding.isInitialized) {
            viewBinding = ViewLayoutPublishPinrenjishouBinding.inflate(inflater, parent, false)
        }
        return viewBinding.root
    }

    /**
     * Every listener writes through info?.info, so edits made while info is null are dropped.
     */
    override fun initView() {
        viewBinding.iidType.setOnClickListener {
            getSelectList("machine_type", viewBinding.iidType)
        }

        viewBinding.iidBrand.setOnClickListener {
            getSelectList("machine_brand", viewBinding.iidBrand)
        }

        viewBinding.iidRegion.setOnClickListener {
            onProvinceCityCounty(activity, object : AddressPickListener {
                override fun onAddressPicked(
                    province: Province?,
                    city: City?,
                    county: County?
                ) {
                    viewBinding.iidRegion.setContent("${province?.name}${city?.name}${county?.name}")
                    info?.info?.regionDesc = "${province?.name}${city?.name}${county?.name}"
                    // Only the county supplies the code; province and city go into regionDesc as
                    // text only.
                    info?.info?.regionCode = county?.code
                }

            })

        }


        viewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the whole current text after each change, not just the changed part.
                info?.info?.description = "$s"
            }

        })

        viewBinding.textView2.setOnClickListener {
            if (isDiscuss) {
                isDiscuss = false
                viewBinding.textView2.isSelected = false

            } else {
                isDiscuss = true
                viewBinding.textView2.isSelected = true

            }
            // The flag has already been flipped here. Turning negotiation off re-adds the wage
            // field to validation; turning it on removes one entry and calls
            // changeErrorState(true) on the field. Starting from the single entry added below, on
            // then off leaves exactly one entry again.
            if (!isDiscuss){
                validCheckerList.add(viewBinding.iieWage)
            }else {
                validCheckerList.remove(viewBinding.iieWage)
                viewBinding.iieWage.changeErrorState(true)
            }
            info?.info?.discuss = isDiscuss
        }

        viewBinding.iieTitle.setOnValueChangeListener {
            info?.info?.title = it
        }

        viewBinding.iiePower.setOnValueChangeListener {
            info?.info?.power = it
        }

        viewBinding.iieWage.setOnValueChangeListener {
            info?.info?.price = it
        }

        viewBinding.iidStartTime.setOnValueChangeListener {
            info?.info?.startTime = it
        }

        viewBinding.iidEndTime.setOnValueChangeListener {
            info?.info?.endTime = it
        }

        // These are the fields the shared validation list covers; the wage entry is then toggled
        // by the negotiation switch above.
        validCheckerList.add(viewBinding.iieTitle)
        validCheckerList.add(viewBinding.iidType)
        validCheckerList.add(viewBinding.iieWage)
        validCheckerList.add(viewBinding.iidBrand)
        validCheckerList.add(viewBinding.iiePower)
        validCheckerList.add(viewBinding.iidStartTime)
        validCheckerList.add(viewBinding.iidEndTime)
        validCheckerList.add(viewBinding.iidRegion)
    }

    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        // A non-empty typeName is what marks loaded data here. With a null typeName the fields
        // stay unchanged, but the audit lock below still runs.
        if (!data.info.typeName.isNullOrEmpty()) {
            viewBinding.iieTitle.setContent(data.info.title)
            viewBinding.iidType.setContent(data.info.typeName)
            viewBinding.iieWage.apply {
                // Mirrors the toggle's "on" branch, so loaded negotiable data also skips wage
                // validation.
                if (data.info.discuss) {
                    isDiscuss = true
                    viewBinding.textView2.isSelected = true
                    validCheckerList.remove(viewBinding.iieWage)
                    viewBinding.iieWage.changeErrorState(true)
                } else setContent(data.info.price)
            }
            viewBinding.iidBrand.setContent(data.info.brandName)
            viewBinding.iiePower.setContent(data.info.power)
            if (!data.info.discuss) viewBinding.iieWage.setContent(data.info.price)
            viewBinding.iidRegion.setContent(data.info.regionName)
            viewBinding.editText.setText(data.info.description)

            viewBinding.iidStartTime.setContent(data.info.startTime)
            viewBinding.iidEndTime.setContent(data.info.endTime)
        }

        // Reads the status from info, not from the data argument; statuses 1 and 2 disable every
        // input, including the negotiation switch.
        when (info?.info?.auditStatus) {
            1, 2 -> {
                viewBinding.iieTitle.setEnable(false, false)
                viewBinding.iidType.setEnable(false, false)
                viewBinding.iidBrand.setEnable(false, false)
                viewBinding.iiePower.setEnable(false, false)
                viewBinding.iieWage.setEnable(false, false)
                (viewBinding.textView2 as View).isEnabled = false
                viewBinding.iidStartTime.setEnable(false, false)
                viewBinding.iidEndTime.setEnable(false, false)
                viewBinding.iidRegion.setEnable(false, false)
                viewBinding.editText.isEnabled = false

            }
        }
    }

    //获取机具类型或品牌
    private fun getSelectList(type: String, view: InputItemDownView) {
        // The loading indicator is hidden in the first collected result, whether or not it
        // succeeded.
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            RetrofitFactory.transform<MutableList<CommonPopwuInfo>>()(
                flow {
                    emit(RetrofitFactory.get().getCommonSelectList(type))
                }
            ).collect {
                fragment.hideLoading()
                if (it.isSuccess) {
                    if (it.result.isNotEmpty()) {
                        val dialog = OptionPickerDialog(activity)
                        // The picker rows are built from the list in order, and each item needs a
                        // non-null infoName.
                        dialog.setData(it.result.map { si -> si.infoName!! })
                        dialog.setOnOptionPickedListener { position, option ->
                            if (type == "machine_type") {
                                // position indexes back into the same result list the rows came
                                // from, so it maps to the chosen item's infoId, which is parsed to
                                // Int.
                                info?.info?.machineType = it.result[position].infoId?.toInt()
                            } else if (type == "machine_brand") {
                                info?.info?.brandId = it.result[position].infoId?.toInt()
                            }
                            // The visible label is updated for both types, but only the two known
                            // type strings write an id.
                            view.setContent(option as String)
                        }
                        dialog.show()
                    }
                } else
                    if (!it.message.isNullOrEmpty())
                        ToastUtil.show(it.message)
            }
        }
    }

}
