/*
 * Builds one section of a publish form and keeps it in step with info?.info. getContent inflates
 * the view binding, and initView must run after it because initView reads viewBinding. initView
 * wires each input so that edits are copied into info?.info, and it registers the inputs with
 * validCheckerList. notifyDataUpdate fills the inputs from a RefAgrialHallProtocol and may lock
 * them. The isDiscuss flag is shared by the tvDiscuss toggle and the data load, and it decides
 * whether the price field stays in the validation list.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvonia.nfgj.databinding.ViewLayoutPublishQitanongshiBinding
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem

class SectionQTNSItem(title: String, val fragment: FarmingPublishFragment, val activity: Activity): BaseSectionItem<RefAgrialHallProtocol>(title){

    lateinit var viewBinding: ViewLayoutPublishQitanongshiBinding
    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The binding is inflated only on the first call, so repeated calls return the same root
        // view and keep any values already entered; attachToRoot is false, so the caller adds the
        // view to the parent.
        if(!this::viewBinding.isInitialized) viewBinding = ViewLayoutPublishQitanongshiBinding.inflate(inflater, parent,false)
        return viewBinding.root
    }

    var isDiscuss: Boolean = false

    override fun initView() {
        viewBinding.iidRegion.setOnClickListener {
            // The region text joins the three names from the picker callback, but only the third
            // level's code is stored as the region code.
            onProvinceCityCounty(activity){r1,r2,r3->
                viewBinding.iidRegion.setContent("${r1?.getName()}${r2?.getName()}${r3?.getName()}")
                info?.info?.setRegionDesc("${r1?.getName()}${r2?.getName()}${r3?.getName()}")
                info?.info?.setRegionCode(r3?.getCode())
            }
        }
        viewBinding.tvDiscuss.setOnClickListener {
            // Flips the flag and shows it as the toggle's selected state, so false becomes true
            // and the toggle shows as selected.
            if(isDiscuss){
                isDiscuss = false
                viewBinding.tvDiscuss.isSelected = false
            }else{
                isDiscuss = true
                viewBinding.tvDiscuss.isSelected = true
            }
            // The price is only validated when it is not left open for discussion
            if(!isDiscuss){
                validCheckerList.add(viewBinding.iieWorkPrice)
            }else{
                validCheckerList.remove(viewBinding.iieWorkPrice)
                viewBinding.iieWorkPrice.changeErrorState(true)
            }
            info?.info?.setDiscuss(isDiscuss)
        }
        viewBinding.etDescription.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                info?.info?.setDescription(s.toString())
            }
        })
        viewBinding.iieTitle.setOnValueChangeListener{
            info?.info?.setTitle(it)
        }
        viewBinding.iieWorkPrice.setOnValueChangeListener{
            info?.info?.setPrice(it)
        }
        viewBinding.iidStartTime.setOnValueChangeListener{
            info?.info?.setStartTime(it)
        }
        viewBinding.iidEndTime.setOnValueChangeListener{
            info?.info?.setEndTime(it)
        }
        // All five inputs start in the validation list, the price included, because isDiscuss
        // starts as false.
        validCheckerList.add(viewBinding.iieTitle)
        validCheckerList.add(viewBinding.iidStartTime)
        validCheckerList.add(viewBinding.iidEndTime)
        validCheckerList.add(viewBinding.iieWorkPrice)
        validCheckerList.add(viewBinding.iidRegion)
    }

    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        val title = data.info.getTitle()
        // A non-empty title is taken as the sign of saved content; with no title, no field is
        // filled, though the lock below still applies.
        if(!title.isNullOrEmpty()){
            viewBinding.iieTitle.setContent(data.info.getTitle())
            // When discussion is set, the price text is not filled and the price leaves the
            // validation list; otherwise isDiscuss keeps whatever value it already has.
            if(data.info.getDiscuss()){
                isDiscuss = true
                viewBinding.tvDiscuss.isSelected = true
                validCheckerList.remove(viewBinding.iieWorkPrice)
            }else {
                viewBinding.iieWorkPrice.setContent(data.info.getPrice())
            }
            viewBinding.iidStartTime.setContent(data.info.getStartTime())
            viewBinding.iidEndTime.setContent(data.info.getEndTime())
            viewBinding.iidRegion.setContent(data.info.getRegionName())
            viewBinding.etDescription.setText(data.info.getDescription())
        }
        // Audit status 1 or 2 locks all inputs
        when(info?.info?.getAuditStatus()){
            1,2  ->{
                viewBinding.iieTitle.setEnable(false,false)
                viewBinding.iieWorkPrice.setEnable(false,false)
                viewBinding.tvDiscuss.isEnabled = false
                viewBinding.iidStartTime.setEnable(false,false)
                viewBinding.iidEndTime.setEnable(false,false)
                viewBinding.iidRegion.setEnable(false,false)
                viewBinding.etDescription.isEnabled = false
            }
        }
    }
}
