/*
 * Renders the "我的" page for the current user and sends menu taps on to other screens. On view
 * creation it shows the user cached in LoginSession and registers observers on GlobalVars LiveData
 * flags for login, logout and identity-audit changes. Each time the page becomes visible it posts
 * handler message 0, and handleMessage then fetches account info. A successful fetch replaces
 * GlobalVars.userInfo, redraws the header, writes the cache and schedules the next fetch in 30
 * minutes. onPause and onSupportVisible clear pending messages, so the refresh loop runs only
 * while the page is in use.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentMineBinding
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.activity.VehicleManageActivity
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementManageFragment
import com.jalvonia.nfgj.ui.fragment.contract.MineContractFragment
import com.jalvonia.nfgj.ui.fragment.mine.MineOrderFragment
import com.jalvonia.nfgj.ui.fragment.mine.MinePlotManageFragment
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishFragment
import com.jalvonia.nfgj.ui.fragment.mine.MineSettingFragment
import com.jalvonia.nfgj.ui.fragment.mine.StaffManageFragment
import com.jalvonia.nfgj.ui.fragment.mine.UserInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthenticationFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReportConfirmManageFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReportManagerFragment
import com.jalvonia.nfgj.utils.LoginUtils
import kotlinx.coroutines.flow.flow
import unnamed.AppLogger
import unnamed.DensityUtils2
import unnamed.GlideHelper
import unnamed.StatusBarUtils
import unnamed.LoginSession

/**
 * @Description 我的主页
 */
class MineFragment : BaseFragment<FragmentMineBinding>(), View.OnClickListener {
    /**
     * Set to the time of each collected account-info response, successful or not, and compared
     * against a two-hour window in onSupportVisible.
     */
    var lastTime: Long = 0

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Returns false, and onViewCreated places the header below the status bar itself by setting
     * the header's top margin.
     */
    override fun customFitSysWindow(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires headerLayout's parent to be a RelativeLayout, or it throws
        // ClassCastException; when the status bar height reads 0 or less, a 25dp margin is used
        // instead.
        val layoutParams = viewBinding.headerLayout.layoutParams as RelativeLayout.LayoutParams
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        layoutParams.topMargin = if (statusBarHeight <= 0) DensityUtils2.dpToPx(25f) else statusBarHeight
        // initView attaches the click listeners first; initData then registers the observers and
        // draws any cached user, so the header is filled before any network call.
        initView()
        initData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        AppLogger.error("minefrag","onSupportVisible")
        // Drops any pending refresh, so showing the page again never leaves two fetch loops
        // scheduled at once.
        handler.removeCallbacksAndMessages(null)
        //lastTime 先清零，因此每次可见都会刷新
        lastTime = 0
        // With lastTime just set to 0, the elapsed time is the full epoch clock, far above
        // 7,200,000 ms (2 h), so this branch runs on every visibility.
        if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60 * 2) {
            handler.removeCallbacksAndMessages(null)
            // A refresh is scheduled only when a user is already held in memory; message 0 arrives
            // in handleMessage about 100 ms later.
            if (GlobalVars.userInfo != null) {
                handler.sendEmptyMessageDelayed(0, 100)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.error("minefrag","onResume")
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending 30-minute refresh, so no fetch is posted while the page is paused;
        // the next onSupportVisible starts the loop again.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initData() {
        // A LiveData hands its latest value to every newly attached observer, so resetting the
        // flag to false after handling stops the same login from being redrawn when the view is
        // recreated.
        GlobalVars.loginSuccess.observe(viewLifecycleOwner, {
            if (it) {
                GlobalVars.userInfo?.let { user ->
                    initUerInfo(user)
                    GlobalVars.userInfo = user//设置当前用户登录信息
                }
                GlobalVars.loginSuccess.postValue(false)
            }
        })
        // Puts the header into its logged-out look with the placeholder avatar; the menu items set
        // by setFunctionDisplay keep their current visibility.
        GlobalVars.logoutSuccess.observe(viewLifecycleOwner, {
            if (it) {
                viewBinding.couponText.text = "未登录"
                viewBinding.balanceText.visibility = View.GONE
                viewBinding.menuItem1.visibility = View.GONE
                viewBinding.idText.text = ""
                viewBinding.radiusAvatar.setImageResource(R.mipmap.ic_head_place)
                GlobalVars.logoutSuccess.postValue(false)
            }
        })

        // Both signal values 1 and 2 mark the in-memory user as in review (auditStatus 1), save
        // it, and draw the same "身份审核中" state that initUerInfo uses for status 1; any other value
        // changes nothing.
        GlobalVars.idenAuthSucess.observe(viewLifecycleOwner, {
            if (it == 1) {
                GlobalVars.userInfo?.auditStatus = 1
                LoginSession.getInstance().saveUserInfo(GlobalVars.userInfo)
                viewBinding.balanceText.visibility = View.VISIBLE
                viewBinding.menuItem1.visibility = View.GONE
                viewBinding.balanceText.text = "身份审核中"
                viewBinding.menuItem1.setBackgroundResource(R.drawable.shape_c0d9ff_r21)
            } else if (it == 2) {

                GlobalVars.userInfo?.auditStatus = 1
                LoginSession.getInstance().saveUserInfo(GlobalVars.userInfo)
                viewBinding.balanceText.visibility = View.VISIBLE
                viewBinding.menuItem1.visibility = View.GONE
                viewBinding.balanceText.text = "身份审核中"
                viewBinding.menuItem1.setBackgroundResource(R.drawable.shape_c0d9ff_r21)
            }
        })


        // The cached user is only drawn here and is not copied into GlobalVars.userInfo, so the
        // timed refresh still depends on the global being set elsewhere.
        val userInfo = LoginSession.getInstance().loadCachedUserInfo()
        if (userInfo != null) {
            initUerInfo(userInfo)
        }

    }

    /**
     * Only message 0 is handled; it returns early when no user is logged in, and otherwise fetches
     * that user's account info by id.
     */
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        if (message.what == 0) {
            if (GlobalVars.userInfo == null) {
                return
            }
            // launchWhenResumed suspends the collection while the fragment is not resumed and
            // resumes it on return, so the UI is not touched while the page is in the background.
            lifecycleScope.launchWhenResumed {
                flow { emit(RetrofitFactory.get().getPersonalAccountInfo(GlobalVars.userInfo!!.id)) }
                    .let(RetrofitFactory.transform())
                    .collect {
                        AppLogger.error("mine","handleMessage//3s")
                        lastTime = System.currentTimeMillis()
                        // Only a successful result reschedules, 1,800,000 ms (30 min) ahead; after
                        // a failed response no further message is posted until the page becomes
                        // visible again.
                        if (it.isSuccess) {
                            GlobalVars.userInfo = it.result
                            initUerInfo(GlobalVars.userInfo!!)
                            LoginSession.getInstance().saveUserInfo(it.result)
                            handler.sendEmptyMessageDelayed(0, 1000 * 60 * 30)//每半个小时刷新

                        }
                    }
            }
        }
    }

    /**
     * Draws the header from a UserInfo and then applies menu visibility. The display name falls
     * back to userName when nickName is null or empty. The avatar and introduction are replaced
     * only when they are non-empty, so earlier values stay on screen otherwise.
     */
    fun initUerInfo(userInfo: UserInfo) {
        if (userInfo.nickName.isNullOrEmpty()) {
            viewBinding.couponText.text = userInfo.userName
        } else {
            viewBinding.couponText.text = userInfo.nickName
        }

        val url = userInfo.mediaProtocol?.url
        if (!url.isNullOrEmpty()) {//头像
            GlideHelper.loadUrl(
                attachActivity,
                userInfo.mediaProtocol?.url,
                viewBinding.radiusAvatar
            )
        }
        if (!userInfo.introduction.isNullOrEmpty()) {
            viewBinding.idText.text = userInfo.introduction
        }

        // menuItem9 is shown for every auth type except GRRZ; for a user with audit status 2,
        // setFunctionDisplay sets it again right after.
        if (userInfo.authType != DicConstants.GRRZ) {
            viewBinding.menuItem9.visibility = View.VISIBLE
        } else {
            viewBinding.menuItem9.visibility = View.GONE
        }

        // Statuses 0, 3 and 4 show the menuItem1 entry with a label in nicknameText; statuses 1
        // and 2 hide it and show the state in balanceText; any other value leaves these views
        // unchanged.
        when (userInfo.auditStatus) {
            0 -> {//未认证
                viewBinding.nicknameText.text = "未认证"
                viewBinding.menuItem1.visibility = View.VISIBLE
                viewBinding.balanceText.visibility = View.GONE
            }
            1 -> {//审核中
                viewBinding.balanceText.visibility = View.VISIBLE
                viewBinding.menuItem1.visibility = View.GONE
                viewBinding.balanceText.text = "身份审核中"
                viewBinding.menuItem1.setBackgroundResource(R.drawable.shape_c0d9ff_r21)
            }
            2 -> {//已认证
                viewBinding.balanceText.visibility = View.VISIBLE
                viewBinding.menuItem1.visibility = View.GONE
                viewBinding.balanceText.text = "已认证"
                viewBinding.menuItem1.setBackgroundResource(R.drawable.shape_bfe7ff_r21)
            }
            3 -> {
                viewBinding.nicknameText.text = "认证失败"
                viewBinding.menuItem1.visibility = View.VISIBLE
                viewBinding.balanceText.visibility = View.GONE
            }
            4 -> {
                viewBinding.nicknameText.text = "资质被取消，重新认证"
                viewBinding.menuItem1.visibility = View.VISIBLE
                viewBinding.balanceText.visibility = View.GONE
            }
        }

        //根据认证身份，确定展示功能
        setFunctionDisplay(userInfo)

    }

    /**
     * 根据认证身份，展示或隐藏功能模块
     */
    fun setFunctionDisplay(userInfo: UserInfo) {
          // Acts only for audit status 2; for any other status the menu items keep whatever
          // visibility they already had. Each menu item is switched together with its divider, for
          // example menuItem3 with divider6.
          if (userInfo.auditStatus == 2) {//已认证
            // GRRZ hides all six toggled items, including menuItem9, which initUerInfo had already
            // hidden for this type.
            if (userInfo.authType == DicConstants.GRRZ) {
                viewBinding.menuItem10.visibility = View.GONE
                viewBinding.divider4.visibility = View.GONE

                viewBinding.menuItem3.visibility = View.GONE
                viewBinding.divider6.visibility = View.GONE
                viewBinding.menuItem4.visibility = View.GONE
                viewBinding.divider7.visibility = View.GONE
                viewBinding.menuItem2.visibility = View.GONE
                viewBinding.divider8.visibility = View.GONE
                viewBinding.menuItem9.visibility = View.GONE
                viewBinding.divider9.visibility = View.GONE
                viewBinding.menuItem12.visibility = View.GONE
                viewBinding.divider2.visibility = View.GONE

            } else if (userInfo.authType == DicConstants.CJT) {
                viewBinding.menuItem10.visibility = View.GONE
                viewBinding.divider4.visibility = View.GONE

                viewBinding.menuItem3.visibility = View.GONE
                viewBinding.divider6.visibility = View.GONE
                viewBinding.menuItem4.visibility = View.VISIBLE
                viewBinding.divider7.visibility = View.VISIBLE
                viewBinding.menuItem2.visibility = View.VISIBLE
                viewBinding.divider8.visibility = View.VISIBLE
                viewBinding.menuItem9.visibility = View.GONE
                viewBinding.divider9.visibility = View.GONE
                viewBinding.menuItem12.visibility = View.GONE
                viewBinding.divider2.visibility = View.GONE

            } else {
                // Any other audited type shows all six toggled items and their dividers.
                viewBinding.menuItem10.visibility = View.VISIBLE
                viewBinding.divider4.visibility = View.VISIBLE

                viewBinding.menuItem3.visibility = View.VISIBLE
                viewBinding.divider6.visibility = View.VISIBLE
                viewBinding.menuItem4.visibility = View.VISIBLE
                viewBinding.divider7.visibility = View.VISIBLE
                viewBinding.menuItem2.visibility = View.VISIBLE
                viewBinding.divider8.visibility = View.VISIBLE
                viewBinding.menuItem9.visibility = View.VISIBLE
                viewBinding.divider9.visibility = View.VISIBLE
                viewBinding.menuItem12.visibility = View.VISIBLE
                viewBinding.divider2.visibility = View.VISIBLE
             }
         }
    }

    /**
     * Every view registered here is routed to onClick, which picks the action by view id;
     * menuItem11 is not registered, so no tap on it reaches onClick.
     */
    private fun initView() {
        viewBinding.menuItem7.setOnClickListener(this)
        viewBinding.menuItem5.setOnClickListener(this)
        viewBinding.menuItem10.setOnClickListener(this)
        viewBinding.menuItem6.setOnClickListener(this)
        viewBinding.menuItem4.setOnClickListener(this)
        viewBinding.menuItem9.setOnClickListener(this)
        viewBinding.menuItem8.setOnClickListener(this)
        viewBinding.radiusAvatar.setOnClickListener(this)//头像
        viewBinding.balanceText.setOnClickListener(this)
        viewBinding.idText.setOnClickListener(this)
        viewBinding.menuItem3.setOnClickListener(this)
        viewBinding.menuItem2.setOnClickListener(this)
        viewBinding.couponText.setOnClickListener(this)
        viewBinding.menuItem1.setOnClickListener(this)
        viewBinding.balanceText.setOnClickListener(this)
        viewBinding.menuItem12.setOnClickListener(this)
        viewBinding.menuItem13.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The name, avatar and introduction views all open UserInfoUploadFragment through
            // LoginUtils.jumpWithLogin.
            R.id.couponText -> {//个人信息维护
                LoginUtils.jumpWithLogin(this, UserInfoUploadFragment(), isCommonJump = true)
            }
            R.id.radiusAvatar -> {//个人信息维护
                LoginUtils.jumpWithLogin(this, UserInfoUploadFragment(), isCommonJump = true)
            }
            // Opens the upload screen for the user's own authType, with the title looked up in
            // idAuthMap and mode "2"; nothing happens when no user is in memory.
            R.id.menuItem3 -> {//认证信息维护
                val userInfo = GlobalVars.userInfo
                if (userInfo != null) {
                    CommonJumpActivity.startFragment(
                        this,
                        IdentityAuthInfoUploadFragment.newInstance(
                            DicConstants.idAuthMap[userInfo.authType],
                            userInfo.authType, "2"
                        )
                    )
                }
            }
            // Status 0 or 4 starts a new IdentityAuthenticationFragment; status 3 reopens the
            // upload screen with mode "1"; statuses 1 and 2 do nothing, and initUerInfo hides this
            // item in those states.
            R.id.menuItem1 -> {//身份认证
                val userInfo = GlobalVars.userInfo
                if (userInfo != null) {
                    if (userInfo.auditStatus == 0 || userInfo.auditStatus == 4) {
                        CommonJumpActivity.startFragment(
                            this,
                            IdentityAuthenticationFragment()
                        )

                    } else if (userInfo.auditStatus == 3) {
                        val currentUser = GlobalVars.userInfo
                        if (currentUser != null) {
                            CommonJumpActivity.startFragment(
                                this,
                                IdentityAuthInfoUploadFragment.newInstance(
                                    DicConstants.idAuthMap[currentUser.authType],
                                    currentUser.authType, "1"
                                )
                            )
                        }
                    }
                }
            }
            R.id.idText -> {
                LoginUtils.jumpWithLogin(this, UserInfoUploadFragment(), isCommonJump = true)
            }
            // Opens the review list directly, with no login check.
            R.id.menuItem7 -> {//我的审核
                CommonJumpActivity.startFragment(
                    this,
                    WorkReportConfirmManageFragment()
                )
            }
            R.id.menuItem5 -> {// 我的订单
                // With isJump = false, jumpWithLoginAndAuth serves as a boolean gate; the target
                // screen opens only when it returns true. The same pattern guards each entry below
                // except settings.
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, MineOrderFragment())
                }
            }
            R.id.menuItem10 -> {
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, MinePublishFragment())
                }
            }
            R.id.menuItem6 -> {//物资工单
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    CommonJumpActivity.startFragment(
                        this,
                        WorkReportManagerFragment()
                    )
                }
            }
            R.id.menuItem4 -> {// 地块管理
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, MinePlotManageFragment())
                }
            }
            R.id.menuItem9 -> {//合同管理
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, MineContractFragment())
                }
            }
            R.id.menuItem12 -> {//服务协议管理
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, ServiceAgreementManageFragment())
                }
            }
            R.id.menuItem8 -> {//员工管理
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    SettingActivity.startFragment(this, StaffManageFragment())
                }
            }
            // Unlike the other entries, it starts VehicleManageActivity directly and passes the
            // screen title in the "title" extra.
            R.id.menuItem2 -> {//我的农机
                if (LoginUtils.jumpWithLoginAndAuth(this, this, isJump = false)) {
                    val intent =
                        Intent(attachActivity, VehicleManageActivity::class.java)
                    intent.putExtra("title", "我的农机")
                    startActivity(intent)
                }
            }
            // Settings opens without a login or auth check.
            R.id.menuItem13 -> {//设置
                SettingActivity.startFragment(this, MineSettingFragment())
            }


        }
    }
}
