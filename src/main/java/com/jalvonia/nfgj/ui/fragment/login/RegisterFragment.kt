/*
 * Hosts one form that either registers a new account or resets a forgotten password, chosen by a
 * boolean argument given to newInstance. onViewCreated reads that flag, adapts the toolbar and
 * hides the agreement controls in reset mode, then initView wires every clickable view to onClick.
 * onClick handles the verification-code request, the agreement toggle, the two password-visibility
 * toggles and the submit button, which calls doRegister. doRegister validates the fields in order
 * and sends one of two network requests, and MyCountDownTimer keeps the code button disabled for
 * 60 seconds after a code is sent.
 */
package com.jalvonia.nfgj.ui.fragment.login

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentRegisterBinding
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.launch

import android.os.Bundle

import unnamed.ColorResolver
import unnamed.FileUrlHelper
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * The fragment itself is the click listener for all five clickable views; onClick tells them apart
 * by view id.
 */
class RegisterFragment : BaseFragment<FragmentRegisterBinding>(), View.OnClickListener {

    companion object {
        const val TAG_IS_PWD_FIND = "tag_is_pwd_find"

        /**
         * Stores the mode in the arguments bundle, where onViewCreated reads it back under
         * TAG_IS_PWD_FIND.
         */
        fun newInstance(isPwdFind: Boolean): RegisterFragment {
            return RegisterFragment().apply {
                arguments = bundleOf(TAG_IS_PWD_FIND to isPwdFind)
            }
        }
    }


    /**
     * Holds the running code countdown, if any, so a new request can cancel the old timer and
     * onDestroyView can stop it.
     */
    var myCountDownTimer: MyCountDownTimer? = null
    /**
     * Records which transformation the first password field got last; because it starts true, the
     * first tap applies password masking.
     */
    var pwdIsVisible = true
    var pwdIsVisibleSecond = true

    /**
     * True in password-reset mode; it decides the toolbar text, whether the agreement check runs,
     * and which request doRegister sends.
     */
    var isPwdFind = false


    private fun initView() {
        viewBinding.tvGetCode.setOnClickListener(this)
        viewBinding.ivPwdVisible.setOnClickListener(this)
        viewBinding.ivPwdVisibleSecond.setOnClickListener(this)
        viewBinding.ivAgree.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)

        val tvAgreeProtocol = viewBinding.tvProtocolPrivacy

        // The two names are the link targets; setFormatStr finds them by position, so the wording
        // around them must match that method's offsets.
        setFormatStr(tvAgreeProtocol, "《用户服务协议》", "《隐私政策》")
    }


    /**
     * Builds the text "同意" + agreement name + "和" + policy name and makes each name a separate
     * link. With the names passed by initView (8 and 6 characters), the text has 17 characters,
     * and the spans cover [2, 10) and [11, 17).
     */
    private fun setFormatStr(view: TextView, userAgreementName: String, privacyPolicyName: String) {
        val str = "同意$userAgreementName" + "和" + privacyPolicyName
        val spannableString = SpannableString(str)
        // Starts at 2 to skip the two-character prefix; both spans use the same colour and drop
        // the underline in updateDrawState.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ColorResolver.getColor(2131099711)
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                CommonWebActivity.startActivity(
                    attachActivity,
                    "用户服务协议",
                    FileUrlHelper.userAgreementUrl
                )
            }
        }, 2, userAgreementName.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Starts one character after the first span's end, which skips the single joining
        // character "和".
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ColorResolver.getColor(2131099711)
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                CommonWebActivity.startActivity(
                    attachActivity,
                    "隐私政策",
                    FileUrlHelper.privacyPolicyUrl
                )
            }
        }, userAgreementName.length + 3, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = spannableString
        // Without LinkMovementMethod, the ClickableSpans would draw but not react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The first failed check shows a toast and returns, so the user sees one error at a time. All
     * values are trimmed, so input made only of spaces counts as empty.
     */
    fun doRegister() {

        ViewUtils.hideKeyboard(attachActivity)

        val account = viewBinding.etAccount.text.toString().trim()
        val checkCode = viewBinding.etCheckCode.text.toString().trim()
        val phone = viewBinding.etPhone.text.toString().trim()
        val pwd = viewBinding.etPwd.text.toString().trim()
        val pwdAgainst = viewBinding.etPwdAgain.text.toString().trim()

        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("请输入您的用户名")
            return
        }

        if (phone.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }

        // Only the length is checked, so any 11 characters pass this test.
        if (phone.length != 11) {
            ToastUtil.show("请输入正确的手机号")
            return
        }

        if (checkCode.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入您的密码")
            return
        }

        if (pwd.length < 6) {
            ToastUtil.show("密码长度不能小于6位")
            return
        }

        if (TextUtils.isEmpty(pwdAgainst)) {
            ToastUtil.show("请再次输入您的密码")
            return
        }

        if (pwdAgainst.length < 6) {
            ToastUtil.show("密码长度不能小于6位")
            return
        }

        // Both fields have passed the length test by this point, so the only remaining failure is
        // a mismatch.
        if (pwdAgainst != pwd) {
            ToastUtil.show("两次密码不一致")
            return
        }

        // The agreement checkbox is hidden in reset mode, so it is only required when registering.
        if (!isPwdFind && !viewBinding.ivAgree.isSelected) {
            ToastUtil.show("请同意用户协议和隐私政策")
            return
        }

        if (isPwdFind) {
            // launchWhenResumed runs the request only while the fragment is at least resumed, and
            // pauses it otherwise.
            lifecycleScope.launchWhenResumed {
                showLoading()
                RequestManger.instance.findPassword(
                    account,
                    pwd,
                    phone,
                    checkCode
                ).let(RetrofitFactory.transform<UserInfo>(showErrorMessage = true)).collect {
                    hideLoading()
                    if (it.isSuccess) {
                        // Both branches publish the same success flag, so an observer cannot tell
                        // a registration from a password reset.
                        GlobalVars.registerAndFindPwdSuccess.postValue(true)
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(it.message)
                        }
                        // The 2-second delay leaves the success toast visible before the screen
                        // closes.
                        handler.postDelayed({
                            stepBack()
                        }, 2000)
                    } else {
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(it.message)
                        } else {
                            ToastUtil.show("找回密码失败")
                        }
                    }
                }
            }
        } else {

            lifecycleScope.launchWhenResumed {
                showLoading()
                RequestManger.instance.register(
                    account,
                    pwd,
                    phone,
                    checkCode
                ).let(RetrofitFactory.transform<UserInfo>(showErrorMessage = true)).collect {
                    hideLoading()
                    if (it.isSuccess) {
                        GlobalVars.registerAndFindPwdSuccess.postValue(true)
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(it.message)
                        } else {
                            // Unlike the reset branch, registration shows a default success
                            // message when the server sends none.
                            ToastUtil.show("注册成功")
                        }

                        handler.postDelayed({
                            stepBack()
                        }, 2000)
                    } else {
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(it.message)
                        } else {
                            ToastUtil.show("注册失败")
                        }
                    }
                }
            }

        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGetCode -> {
                // These checks match the phone checks in doRegister, so a code is only requested
                // for an 11-character number.
                if (viewBinding.etPhone.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return
                }

                if (viewBinding.etPhone.text.length != 11) {
                    ToastUtil.show("请输入正确的手机号")
                    return
                }

                // This request uses plain launch, unlike the submit requests, and it shows no
                // loading indicator.
                lifecycleScope.launch {
                    RequestManger.instance.getUserPhoneCode(
                        viewBinding.etPhone.text.toString()
                    ).let(RetrofitFactory.transformShowError<Any>()).collect {
                        if (it.isSuccess) {
                            // The button stays disabled until MyCountDownTimer.onFinish enables it
                            // again; nothing happens on failure, so the user can retry at once.
                            viewBinding.tvGetCode.isEnabled = false
                            ToastUtil.show("发送成功")
                            // Cancels any earlier timer so that two countdowns never write to the
                            // button at the same time.
                            myCountDownTimer?.cancel()
                            // 60,000 ms total with a 1,000 ms step, so there is roughly one text
                            // update per second.
                            myCountDownTimer = MyCountDownTimer(60 * 1000, 1000)
                            myCountDownTimer?.start()
                        }
                    }
                }
            }
            R.id.tvRegister -> doRegister()
            R.id.ivAgree -> {
                // The selected state is the only record that the user agreed, and doRegister reads
                // it directly.
                viewBinding.ivAgree.isSelected = viewBinding.ivAgree.isSelected.not()
            }
            R.id.ivPwdVisible -> {
                // Each tap switches between masked and plain display and swaps the icon to match;
                // the flag is inverted in the same step.
                if (pwdIsVisible) {
                    viewBinding.etPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    viewBinding.ivPwdVisible.setImageResource(2131230988)
                    pwdIsVisible = false
                } else {
                    viewBinding.etPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    viewBinding.ivPwdVisible.setImageResource(2131230989)
                    pwdIsVisible = true
                }
            }
            // Same toggle as above, applied to the confirmation field and its own flag.
            R.id.ivPwdVisibleSecond -> {
                if (pwdIsVisibleSecond) {
                    viewBinding.etPwdAgain.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    viewBinding.ivPwdVisibleSecond.setImageResource(2131230988)
                    pwdIsVisibleSecond = false
                } else {
                    viewBinding.etPwdAgain.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    viewBinding.ivPwdVisibleSecond.setImageResource(2131230989)
                    pwdIsVisibleSecond = true
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode must be read before the toolbar setup below, which branches on it.
        isPwdFind = mArguments.getBoolean(TAG_IS_PWD_FIND)
        if (!isPwdFind) {
            viewBinding.toolbar.run {
                titleText.text = "注册"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if (!"".isNullOrEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = ""
                }
            }
        } else {
            viewBinding.toolbar.run {
                titleText.text = "找回密码"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if (!"".isNullOrEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = ""
                }
            }
            // In reset mode, the submit button is relabelled and the agreement row is hidden,
            // which matches the skipped agreement check in doRegister.
            viewBinding.tvRegister.text = "确定"
            viewBinding.ivAgree.visibility = View.GONE
            viewBinding.tvProtocolPrivacy.visibility = View.GONE
            viewBinding.viewProtocol.visibility = View.GONE
        }

        // Runs after the mode-specific setup, so listeners and link text are attached in both
        // modes.
        initView()
    }

    /**
     * The timer is cancelled before the view is destroyed, because onTick and onFinish write to
     * viewBinding.
     */
    override fun onDestroyView() {
        myCountDownTimer?.cancel()
        myCountDownTimer = null
        super.onDestroyView()
    }


    /**
     * 验证码倒计时
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division rounds down; for example, 59,400 ms remaining shows "59s".
         */
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "s"
        }

        /**
         * Restores the label and re-enables the button that onClick disabled when the code was
         * sent.
         */
        override fun onFinish() {
            viewBinding.tvGetCode.text = "获取验证码"
            viewBinding.tvGetCode.isEnabled = true
        }
    }
}
