/*
 * Shows the account settings screen and routes each item click to a sub-screen, a logout request
 * or an account-deletion request. onViewCreated sets up the toolbar and then calls initView, which
 * registers the fragment as the click listener so that onClick does all the routing. Logout and
 * deletion both go through RetrofitFactory as single-value flows. On success, both clear
 * LoginSession and GlobalVars.userInfo, post logoutSuccess, and leave the screen two seconds
 * later.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentMineSettingBinding
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.LoginSession
import unnamed.ToastUtil

class MineSettingFragment : BaseFragment<FragmentMineSettingBinding>(), View.OnClickListener {
    /**
     * Each item uses the fragment itself as its listener, so a click does something only if
     * onClick has a branch for that view id.
     */
    private fun initView() {
        viewBinding.settingItem2.setOnClickListener(this)
        viewBinding.settingItem5.setOnClickListener(this)
        viewBinding.settingItem4.setOnClickListener(this)
        viewBinding.settingItem3.setOnClickListener(this)
        viewBinding.footerText.setOnClickListener(this)
        viewBinding.settingItem1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setting_item5 -> startFragment(ModifyPasswordFragment())
            R.id.setting_item3 -> startFragment(FeedBackFragment())
            R.id.setting_item4 -> startFragment(AboutUsFragment())
            R.id.footerText -> {
                if (GlobalVars.userInfo != null) {
                    // launchWhenResumed suspends the block while the fragment is below RESUMED, so
                    // the request and its result handling wait until the screen is resumed again.
                    lifecycleScope.launchWhenResumed {
                        showLoading()
                        // The response is wrapped in a one-item flow so that
                        // RetrofitFactory.transform, with showErrorMessage set, can process it
                        // before collect sees it.
                        flow<BaseResponse<UserInfo>> {
                            emit(RetrofitFactory.get().logout())
                        }.let(RetrofitFactory.transform(showErrorMessage = true)).collect {
                            // The loading indicator is hidden only inside collect, which means it
                            // is hidden only once a response reaches the collector.
                            hideLoading()
                            if (it.isSuccess()) {
                                // the local session is cleared on any success; the toast needs a message
                                run {
                                    LoginSession.getInstance().clear()
                                    LoginSession.getInstance().setToken("")
                                    GlobalVars.userInfo = null
                                    // postValue hands the value to the main thread, so observers
                                    // of logoutSuccess elsewhere learn about the logout from this
                                    // coroutine.
                                    GlobalVars.logoutSuccess.postValue(true)
                                    if (!it.message.isNullOrEmpty()) ToastUtil.show(it.message)
                                    // stepBack runs 2000 ms later on the fragment's handler, after
                                    // the local session has already been cleared.
                                    handler.postDelayed({
                                        stepBack()
                                    }, 2000L)
                                }
                            }
                        }
                    }
                }
            }
            R.id.diange_pass_text -> {
                startFragment(ModifyPhoneNumberFragment())
            }
            R.id.setting_item1 -> {
                // The dialog cannot be dismissed by cancelling, and the deletion request starts
                // only from the confirm callback.
                val dialog = ConfirmDialog.Builder(attachActivity)
                    .setCancelable(false)
                    .setConfirmText("确定")
                    .setTitle("温馨提示")
                    .setMessage("您是否要注销账号？")
                    .setOnConfirm{ _, _->
                        lifecycleScope.launch {
                            flow<BaseResponse<Any>>{
                                emit(
                                    RetrofitFactory.get().logoff()
                                )
                            }.let(RetrofitFactory.transformShowError()).collect {
                                // On success, it runs the same clearing sequence as logout but
                                // always shows a fixed toast.
                                if (it.isSuccess()) {
                                    ToastUtil.show("注销成功")
                                    LoginSession.getInstance().clear()
                                    LoginSession.getInstance().setToken("")
                                    GlobalVars.userInfo = null
                                    GlobalVars.logoutSuccess.postValue(true)
                                    handler.postDelayed({
                                        stepBack()
                                    }, 2000L)
                                }

                            }
                        }

                    }
                    .create()
                dialog.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = "设置"
            backBtn.setOnClickListener { stepBack() }
            val text: String = ""
            val isShowRight = text.isNotEmpty()
            if (isShowRight) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = text
            }
        }
        // The toolbar is bound first, and only then are the item listeners registered.
        initView()
    }
}
