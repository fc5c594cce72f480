/*
 * Returns results from picker screens to the caller through one static callback. Each request
 * method stores the given ICallBack and then launches either ContractTemplateActivity or
 * SelectUserLocationActivity.
 */
package com.jalvonia.nfgj.utils

import android.app.Activity
import com.jalvonia.nfgj.ui.activity.SelectUserLocationActivity
import com.jalvonia.nfgj.ui.fragment.publish.ContractTemplateActivity

/**
 *获取页面返回值的工具类
 */
class ObatinPageValueUtil private constructor() {
    companion object {
        val instance: ObatinPageValueUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ObatinPageValueUtil()
        }

        /**
         * One shared slot: a new request replaces any earlier caller's callback, and nothing here
         * clears it.
         */
        var iCallBack: ICallBack?=null
    }


    fun getCodeAndName(activity: Activity,iCB: ICallBack){
        iCallBack = iCB
        ContractTemplateActivity.startContractActivity(activity)
    }

    fun getLocationInfo(activity:Activity,iCB: ICallBack){
        iCallBack = iCB
        SelectUserLocationActivity.startContractActivity(activity)
    }

    interface ICallBack{
        /**
         * onResult delivers the code/name pick; locationComplete delivers coordinates and address.
         */
        fun onResult(code:String?,name:String?)
        fun locationComplete(lat:Double,longt:Double,address:String)
    }

}
