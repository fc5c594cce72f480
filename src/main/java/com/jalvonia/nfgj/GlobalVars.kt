/*
 * Holds process-wide state as a singleton: plain vars for the user, offline flag, location and
 * region code, and SingleLiveData holders that screens set and observe to pass one-off events such
 * as login, logout or a city switch.
 */
package com.jalvonia.nfgj

import com.garrevex.common.ui.base.SingleLiveData
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.ui.bean.LocationInfo

object GlobalVars {
    // 是否初始化完成
    val initOver = SingleLiveData(false)
    var userInfo : UserInfo ?= null
    // 离线标识
    var isOffLine: Boolean = false
    // 定位信息
    var locationInfo: LocationInfo = LocationInfo()
    // 切换城市成功
    var switchCity = SingleLiveData(0)
    // 登录成功
    var loginSuccess = SingleLiveData(false)
    // 注册或找回密码成功
    var registerAndFindPwdSuccess = SingleLiveData(false)
    // 注销登录成功
    var logoutSuccess = SingleLiveData(false)

    // 认证状态
    var idenAuthSucess = SingleLiveData(0)
    var curpos = 0
    // 服务协议上传成功
    var serviceAgreementUploadSuccess = SingleLiveData(false)
    // 服务订单签名成功
    var serviceOrderSignSuccess = SingleLiveData(false)
    //首页切换服务订单城市
    var homeRegionCode : String? = null
}
