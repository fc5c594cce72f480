/*
 * Login screen that signs a user in either by account and password (loginType 0) or by phone
 * number and SMS code (loginType 1). The two tab texts in onClick swap which input layouts are
 * visible and set loginType. doLogin then validates the fields for that mode and the agreement
 * checkbox, collects the login flow, stores the result in GlobalVars and LoginSession, and steps
 * back two seconds later. Requesting a code starts a 60 s MyCountDownTimer that relabels and
 * disables the code button until it finishes. The timer is cancelled in onDestroyView, and a
 * registration or password-reset success resets the form through initData.
 */
package com.jalvonia.nfgj.ui.fragment.login

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentLoginBinding
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.activity.CommonWebActivity

import kotlinx.coroutines.launch

import unnamed.ColorResolver
import unnamed.DensityUtils2
import unnamed.FileUrlHelper
import unnamed.StatusBarUtils
import unnamed.LoginSession
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * 登录页
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>(), View.OnClickListener {
    /**
     * Latest countdown, kept so that onDestroyView and the registerAndFindPwdSuccess observer can
     * cancel it; it stays null until a code request succeeds.
     */
    var myCountDownTimer: MyCountDownTimer? = null

    //密码登录 1手机登录
    var loginType = 0
    var isPwdLogin = true

    /**
     * Drives the code button's label; onTick and onFinish run on the main thread and write
     * straight into viewBinding.
     */
    inner class MyCountDownTimer : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        ) {
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so a remaining 59 999 ms shows as "59s", and the label
            // never shows "0s" before onFinish.
            viewBinding.secondText.text = (millisUntilFinished / 1000).toString() + "s"
        }

        /**
         * Also called directly by initData after cancel(), to put the button back into its idle
         * state without waiting for the timer.
         */
        override fun onFinish() {
            viewBinding.secondText.text = "获取验证码"
            viewBinding.secondText.isEnabled = true
        }
    }

    /**
     * Reads the four inputs trimmed, but only checks the pair for the current loginType: 0 needs
     * firstEdit and thirdEdit, anything else needs secondEdit and fourthEdit. Each failed check
     * shows a toast and returns before any request.
     */
    private fun doLogin() {
        ViewUtils.hideSoftInput(attachActivity)
        val account = viewBinding.firstEdit.text.toString().trim() //账号
        val password = viewBinding.thirdEdit.text.toString().trim() //密码
        val verifyCode = viewBinding.fourthEdit.text.toString().trim() //验证码
        val phone = viewBinding.secondEdit.text.toString().trim()

        //账号密码登录
        if (loginType == 0) {
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show("请输入您的账号")
                return
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("请输入您的密码")
                return
            }

        } else {
            // In code mode, the phone number and the code are checked. All four fields are passed
            // to login either way, and only the ones for the current loginType are checked.
            if (phone.isNullOrEmpty()) {
                ToastUtil.show("请输入手机号")
                return
            }
            if (verifyCode.isNullOrEmpty()) {
                ToastUtil.show("请输入验证码")
                return
            }
        }
        //是否同意协议
        if (!viewBinding.firstImage.isSelected) {
            ToastUtil.show("请同意用户协议和隐私政策")
            return
        }

        // launchWhenResumed suspends the block while the fragment is not resumed. hideLoading runs
        // for each emitted item, whether it succeeded or not.
        lifecycleScope.launchWhenResumed {
            showLoading()
            RequestManger.getInstance().login(loginType, account, password, phone, verifyCode)
                .let(RetrofitFactory.transform(showErrorMessage = true)).collect {
                hideLoading()
                // On success, GlobalVars gets the user and a posted loginSuccess event first, then
                // the user and token are saved in LoginSession, and the screen leaves 2000 ms
                // later through handler.
                if (it.isSuccess) {
                    GlobalVars.userInfo = it.result;
                    GlobalVars.loginSuccess.postValue(true)
                    ToastUtil.show("登录成功")
                    LoginSession.getInstance().saveUserInfo(it.result)
                    LoginSession.getInstance().saveToken(it.result.token)
                    handler.postDelayed({ stepBack() }, 2000)
                } else {
                    // A null or empty server message falls back to the generic failure text.
                    val message = it.message
                    if (message.isNullOrEmpty()) {
                        ToastUtil.show("登录失败")
                    } else
                        ToastUtil.show(message)
                }

            }
        }

    }

    /**
     * Pushes the toolbar below the status bar, using 25 dp when the reported height is 0 or less,
     * then routes seven views' clicks to onClick.
     */
    private fun initView() {

        viewBinding.toolbar.backBtn.setImageDrawable(
            ColorResolver.getDrawable(R.mipmap.ic_back_black)
        )
        var statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        if (statusBarHeight <= 0) statusBarHeight = DensityUtils2.dp2px(25f)
        val params = viewBinding.toolbar.root
            .layoutParams as RelativeLayout.LayoutParams
        params.topMargin = statusBarHeight


        viewBinding.fourthText.setOnClickListener(this@LoginFragment)
        viewBinding.fifthText.setOnClickListener(this@LoginFragment)
        viewBinding.secondText.setOnClickListener(this@LoginFragment)
        viewBinding.firstImage.setOnClickListener(this@LoginFragment)
        viewBinding.eighthText.setOnClickListener(this@LoginFragment)
        viewBinding.firstText.setOnClickListener(this@LoginFragment)
        viewBinding.thirdText.setOnClickListener(this@LoginFragment)

        // Matches the initial loginType of 0, so the password tab starts out highlighted.
        viewBinding.fifthText.setSelected(true) //默认是账号登录

        setFormatStr(viewBinding.tvProtocolPrivacy, "《用户服务协议》", "《隐私政策》")
    }

    /**
     * Builds "同意" + str1 + "和" + str2 and makes both names clickable by index. The first span
     * starts after the two-character prefix, and the second starts after the one-character
     * connector. With str1 = "《用户服务协议》" (8 chars) and str2 = "《隐私政策》" (6 chars), the spans are
     * [2,10) and [11,17).
     */
    private fun setFormatStr(t: TextView, str1: String, str2: String) {
        val str = "同意" + str1 + "和" + str2
        val spannableString = SpannableString(str)
        //设置第一个 “用户协议” 样式
        spannableString.setSpan(object : ClickableSpan() {
            // Shows the link in mainColor without an underline; super is called first so the other
            // paint settings are kept.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorResolver.getColor(R.color.mainColor) //字体颜色
                ds.isUnderlineText = false //去除下划线
            }

            override fun onClick(widget: View) {
                CommonWebActivity.startActivity(attachActivity, "用户服务协议", FileUrlHelper.userAgreementUrl)
            }
        }, 2, str1.length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置第二个 “隐私政策” 样式
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorResolver.getColor(R.color.mainColor) //字体颜色
                ds.isUnderlineText = false //去除下划线
            }

            override fun onClick(widget: View) {
                CommonWebActivity.startActivity(attachActivity, "隐私政策", FileUrlHelper.privacyPolicyUrl)
            }
        }, str1.length + 3, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        t.text = spannableString
        // Without LinkMovementMethod, touches on the TextView would not reach the ClickableSpans'
        // onClick.
        t.movementMethod = LinkMovementMethod.getInstance() //点击事件开启
    }

    /**
     * Dispatches by view id; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Password mode: shows secondLayout and thirdLayout and hides the other two. The
            // selected tab is styled 16 sp bold and the other 14 sp normal.
            R.id.fifthText ->  //切换登录方式
            {
                viewBinding.firstLayout.visibility = View.GONE
                viewBinding.fourthLayout.visibility = View.GONE
                viewBinding.secondLayout.visibility = View.VISIBLE
                viewBinding.thirdLayout.visibility = View.VISIBLE
                loginType = 0
                viewBinding.fifthText.setSelected(true)
                viewBinding.fifthText.setTextSize(16f)
                viewBinding.fifthText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBinding.fourthText.setSelected(false)
                viewBinding.fourthText.setTextSize(14f)
                viewBinding.fourthText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }


            // Code mode, the mirror of the branch above, with loginType 1.
            R.id.fourthText -> {
                viewBinding.firstLayout.visibility = View.VISIBLE
                viewBinding.fourthLayout.visibility = View.VISIBLE
                viewBinding.secondLayout.visibility = View.GONE
                viewBinding.thirdLayout.visibility = View.GONE
                loginType = 1
                viewBinding.fourthText.setSelected(true)
                viewBinding.fourthText.setTextSize(16f)
                viewBinding.fourthText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBinding.fifthText.setSelected(false)
                viewBinding.fifthText.setTextSize(14f)
                viewBinding.fifthText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            // Requests a code for secondEdit's number. Only an empty field is rejected locally.
            R.id.secondText -> {
                //获取验证码
                if (viewBinding.secondEdit.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                // Runs in lifecycleScope rather than launchWhenResumed, so the result is collected
                // even if the fragment is paused. On success a new 60000 ms timer ticking every
                // 1000 ms starts, and the button stays disabled until onFinish.
                lifecycleScope.launch {
                    RequestManger.getInstance().getUserPhoneCode(viewBinding.secondEdit.text.toString())
                        .let(RetrofitFactory.transformShowError()).collect {
                            if (it.isSuccess) {
                                ToastUtil.show("发送成功")
                                //开启60倒计时
                                myCountDownTimer = MyCountDownTimer(60000L, 1000L)
                                myCountDownTimer?.start()
                                viewBinding.secondText.isEnabled = false
                            }
                        }

                }
            }

            // Flips the agreement flag that doLogin checks.
            R.id.firstImage -> viewBinding.firstImage.setSelected(!viewBinding.firstImage.isSelected)
            R.id.eighthText -> CommonJumpActivity.startFragment(this, RegisterFragment())
            R.id.firstText -> CommonJumpActivity.startFragment(this, RegisterFragment.newInstance(true))
            R.id.thirdText -> doLogin()
        }
    }

    /**
     * Sets the title, and sets its color only when ColorResolver did not return Int.MIN_VALUE. The
     * back button is wired to stepBack, and the background and divider are hidden. Because
     * rightText is empty, tvRight is left as it is. initView runs before initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lSTopTitleBinding = viewBinding.toolbar

        val titleColor = ColorResolver.getColor(R.color.blackText)
        val title = "登录"
        val rightText = ""
        lSTopTitleBinding.titleText.setText(title)
        if (titleColor != Int.MIN_VALUE) lSTopTitleBinding.titleText.setTextColor(
            titleColor
        )
        lSTopTitleBinding.backBtn.setOnClickListener { stepBack() }
        lSTopTitleBinding.titleView.setBackground(null)
        lSTopTitleBinding.lineView.visibility = View.GONE
        if (rightText.isNotEmpty()) {
            lSTopTitleBinding.tvRight.visibility = View.VISIBLE
            lSTopTitleBinding.tvRight.text = rightText
        }
        initView()
        initData()

    }

    /**
     * Marks the agreement as accepted and fills the password field with a fixed value; nothing in
     * this class calls it.
     */
    fun setTestData() {
        viewBinding.firstImage.setSelected(true)
        viewBinding.thirdEdit.setText("123123")
        val lists = ArrayList<String>()
        viewBinding.firstEdit.setText(lists.get(GlobalVars.curpos))
    }


    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed. When the
     * flag is true, the inputs are cleared, the countdown is reset, and performClick on fifthText
     * runs the password-mode branch of onClick. Posting false afterwards matters because LiveData
     * redelivers its last value to new observers; without it, a recreated view would reset the
     * form again.
     */
    private fun initData() {
        GlobalVars.registerAndFindPwdSuccess.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewBinding.firstEdit.setText("")
                viewBinding.thirdEdit.setText("")
                viewBinding.fourthEdit.setText("")
                viewBinding.secondEdit.setText("")
                // Stops the countdown, then restores the code button label and enables it.
                myCountDownTimer?.cancel()
                myCountDownTimer?.onFinish()
                viewBinding.fifthText.performClick()
                GlobalVars.registerAndFindPwdSuccess.postValue(false)
            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * The timer's callbacks write into viewBinding, so it is stopped before the view goes away.
     */
    override fun onDestroyView() {
        myCountDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun customFitSysWindow(): Boolean {
        return false
    }
}
