/*
 * Runs a screen for changing the account's phone number in two steps. First, a tapped send button
 * asks for a verification code and is locked behind a 60-second countdown. Second, a submit action
 * sends the new number and code. On success, it wipes the stored session, token and user info,
 * announces logout, and replaces this screen with the login screen. The countdown timer is shared
 * between the send handler, which creates it, and onDestroyView, which cancels it.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentModifyPhoneNumberBinding
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.fragment.login.LoginFragment
import kotlinx.coroutines.launch
import unnamed.LoginSession
import unnamed.ToastUtil

class ModifyPhoneNumberFragment : BaseFragment<FragmentModifyPhoneNumberBinding>(), View.OnClickListener {

    /**
     * Holds the countdown started by the latest successful code request, so onDestroyView can
     * cancel it.
     */
    var myCountDownTimer: MyCountDownTimer? = null

    private fun initView() {
        viewBinding.firstText.setOnClickListener(this)
        // Checks run in order: empty number, then length exactly 11 (only length is checked, not
        // digits), then empty code. The first failure shows a toast and stops.
        viewBinding.secondText.setOnClickListener {
            val strNumber = viewBinding.phoneInput.text.toString().trim()
            val strCode = viewBinding.codeInput.text.toString().trim()
            if (strNumber.isEmpty()) {
                ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }
            if (strNumber.length != 11) {
                ToastUtil.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (strCode.isEmpty()) {
                ToastUtil.showToast("请输入验证码")
                return@setOnClickListener
            }
            // launchWhenResumed pauses this block while the fragment is not resumed.
            lifecycleScope.launchWhenResumed {
                showLoading()
                val flow = RequestManger.instance.modifyUserPhoneNumber(strNumber, strCode)
                RetrofitFactory.transform<UserInfo>(showErrorMessage = true).invoke(flow)
                    .collect {
                        hideLoading()
                        if (it.isSuccess()) {
                            // Local login state is cleared before the logout signal is posted, so
                            // anything reacting to it already sees no user.
                            LoginSession.getInstance().clear()
                            LoginSession.getInstance().setToken("")
                            GlobalVars.userInfo = null
                            //发送广播通知退出
                            GlobalVars.logoutSuccess.postValue(true)
                            startFragmentWithPop(LoginFragment())
                        }
                    }
            }
        }
    }

    /**
     * Only the send-code button routes here; the submit button uses its own lambda.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.first_text -> {
                val phone = viewBinding.phoneInput.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                if (phone.length != 11) {
                    ToastUtil.showToast("请输入正确的手机号")
                    return
                }
                lifecycleScope.launch {
                    val result = RequestManger.instance.getUserPhoneCode(phone)
                    RetrofitFactory.transformShowError<Any>().invoke(result).collect {
                        if (it.isSuccess()) {
                            ToastUtil.showToast("发送成功")
                            viewBinding.firstText.isEnabled = false
                            // 60000 ms total, ticking every 1000 ms. The button stays disabled
                            // until onFinish re-enables it.
                            myCountDownTimer = MyCountDownTimer(60000L, 1000L)
                            myCountDownTimer?.start()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.titleText.text = "手机号码修改"
            toolbar.backBtn.setOnClickListener { stepBack() }
            if ("".isNotEmpty()) {
                toolbar.tvRight.visibility = View.VISIBLE
                toolbar.tvRight.text = ""
            }
        }
        initView()
    }

    /**
     * Cancelled before the view is gone, so no tick or finish touches a destroyed binding.
     */
    override fun onDestroyView() {
        myCountDownTimer?.cancel()
        myCountDownTimer = null
        super.onDestroyView()
    }

    /**
     * Inner, so its callbacks can reach the fragment's viewBinding.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() { //计时完毕时触发
            viewBinding.firstText.text = "获取验证码"
            viewBinding.firstText.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) { //计时过程显示
            // Integer division shows whole seconds left, e.g. 59400 ms shows "59s".
            viewBinding.firstText.text = "${millisUntilFinished / 1000}s"
        }
    }

}
