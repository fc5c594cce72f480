/*
 * Binds the personal-identity form section to the `info` of an AuthOrgProtocol. Edits to name,
 * phone, card id and bank card number are written straight back into that info, and the region
 * picker stores a county code and a joined place name. notifyDataUpdate pushes stored values back
 * into the fields. getContent must run before initView, because initView reads the lateinit
 * binding.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvonia.nfgj.databinding.ViewLayoutAuthVertifyGrrzBinding
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import unnamed.County
import unnamed.AddressPickListener
import unnamed.City
import unnamed.FragmentRouter
import unnamed.Province

/**
 * Holds the fragment for routing from the image click and the activity for the address picker.
 * `info` comes from the base class and may be null, in which case field edits are dropped.
 */
class SectionGrrzItem(title: String, val fragment: IdentityAuthInfoUploadFragment, val activity: Activity) :
    BaseSectionItem<AuthOrgProtocol>(title) {

    /**
     * Assigned only in getContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewLayoutAuthVertifyGrrzBinding

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Inflating only on the first call makes later calls return the same root, so listeners
        // set in initView stay on the views that are shown.
        if (!this::viewBinding.isInitialized) {
            viewBinding = ViewLayoutAuthVertifyGrrzBinding.inflate(inflater, parent, false)
        }

        return viewBinding.root
    }

    override fun initView() {
        // Only these four fields join validCheckerList; the bank card field is written back below
        // but is not added here.
        with(validCheckerList) {
            add(viewBinding.iieRealName)
            add(viewBinding.iiePhone)
            add(viewBinding.iieCardId)
            add(viewBinding.iieRegion)
        }

        // Each listener writes on every change through the null-safe chain, so with no info set
        // the value lives only in the view.
        viewBinding.iieRealName.setOnValueChangeListener {
            info?.info?.realName = it
        }

        viewBinding.iiePhone.setOnValueChangeListener {
            info?.info?.phone = it
        }

        viewBinding.iieCardId.setOnValueChangeListener {
            info?.info?.cardId = it
        }

        viewBinding.firstEditItem.setOnValueChangeListener {
            info?.info?.bankCardNum = it
        }

        viewBinding.imageView.setOnClickListener {
            FragmentRouter.with(fragment).open(1)
        }

        viewBinding.iieRegion.setOnClickListener {
            onProvinceCityCounty(
                activity,
                object : AddressPickListener {
                    override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                        // regionCode takes only the county code, while regionName and the shown
                        // text join the province, city and county names with no separator; names
                        // A, B and C give ABC.
                        info?.info?.regionCode = county?.code
                        info?.info?.regionName = "${province?.name}${city?.name}${county?.name}"

                        viewBinding.iieRegion.setContent("${province?.name}${city?.name}${county?.name}")
                    }
                })
        }
    }

    override fun notifyDataUpdate(data: AuthOrgProtocol) {

        // Real name goes through setContentOnlySee only when present, and an empty name leaves the
        // field as it was. The other four fields are overwritten every time, even with null or
        // empty values.
        if (!data.info.realName.isNullOrEmpty()) {
            viewBinding.iieRealName.setContentOnlySee(data.info.realName)
        }
        viewBinding.iiePhone.setContent(data.info.phone)
        viewBinding.iieCardId.setContent(data.info.cardId)
        viewBinding.iieRegion.setContent(data.info.regionName)
        viewBinding.firstEditItem.setContent(data.info.bankCardNum)

        // Audit status 2: phone, card id and region can no longer be edited
        if (data.info.auditStatus == 2) {
            viewBinding.iiePhone.setEnable(false, false)
            viewBinding.iieCardId.setEnable(false, false)
            viewBinding.iieRegion.setEnable(false, false)
        }
    }
}
