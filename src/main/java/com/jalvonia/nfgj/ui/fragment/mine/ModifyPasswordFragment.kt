/*
 * Lets a signed-in user change their password using three inputs (old, new, repeated new), each
 * with an eye toggle that switches between masked and plain text. onViewCreated sets up the
 * toolbar and calls initView, which routes the three toggles and the submit button to onClick.
 * onClick flips a per-field flag for a toggle and calls doConfirm for submit. doConfirm validates
 * locally, sends the request inside the lifecycle scope and leaves the screen two seconds after a
 * successful reply.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentModifyPasswordBinding
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory

import unnamed.ToastUtil

class ModifyPasswordFragment : BaseFragment<FragmentModifyPasswordBinding>(),
    View.OnClickListener {

    /**
     * Each flag tracks whether its field currently shows plain text. It starts false, matching the
     * masked state, and onClick reads it to decide which way to flip.
     */
    var oldPwdIsShow = false
    var pwdIsVisible = false
    var pwdIsVisibleSecond = false

    //点击确定
    private fun doConfirm() {
        // The trimmed values are both validated and sent, so leading or trailing spaces never
        // reach the server. For example, "  abc  " counts as 3 characters and is rejected.
        val oldPwd: String = viewBinding.oldPasswordInput.text.toString().trim()
        val pwd: String = viewBinding.newPasswordInput.text.toString().trim()
        val confirmPwd: String = viewBinding.confirmPasswordInput.text.toString().trim()

        // Checks run in field order and stop at the first failure, so one tap shows at most one
        // toast. For example, an old password of "12345" fails the length check before the new
        // password is looked at.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.show("请输入您的旧密码")
            return
        }

        if (oldPwd.length < 6) {
            ToastUtil.show("旧密码长度不能小于6位")
            return
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入您的新密码")
            return
        }

        if (pwd.length < 6) {
            ToastUtil.show("新密码长度不能小于6位")
            return
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show("请再次输入您的新密码")
            return
        }

        if (confirmPwd.length < 6) {
            ToastUtil.show("新密码长度不能小于6位")
            return
        }


        // This comparison is reached only once both new values are non-empty and at least 6
        // characters long.
        if (confirmPwd != pwd) {
            ToastUtil.show("两次新密码不一致")
            return
        }

        // launchWhenResumed suspends the block while the fragment is not resumed, so the request
        // and its toasts don't run against a paused screen.
        lifecycleScope.launchWhenResumed {
            showLoading()
            // The user name is read from GlobalVars and may be null when no user info is stored;
            // it is passed on unchanged.
            val result = RequestManger.getInstance().modifyPassword(GlobalVars.userInfo?.userName, oldPwd, pwd)
            RetrofitFactory.transform<com.jalvonia.nfgj.http.bean.UserInfo>().invoke(result).collect {
                // Loading is hidden for every emitted item, successful or not, but only a success
                // shows a toast and schedules the step back.
                hideLoading()
                if (it.isSuccess()) {
                    if (it.message.isNullOrEmpty()) {
                        ToastUtil.show("修改成功")
                    } else {
                        ToastUtil.show(it.message)
                    }

                    // The 2000 ms delay keeps the success toast visible before the fragment steps
                    // back.
                    handler.postDelayed({
                        stepBack()
                    }, 2000L)
                }

            }
        }
    }

    private fun initView() {
        viewBinding.visibilityToggle1.setOnClickListener(this)
        viewBinding.visibilityToggle2.setOnClickListener(this)
        viewBinding.visibilityToggle3.setOnClickListener(this)
        viewBinding.submitText.setOnClickListener(this)

    }

    /**
     * Each toggle branch swaps the transformation method and the icon together, then inverts its
     * flag so the three stay in step. HideReturnsTransformationMethod shows the text plainly and
     * PasswordTransformationMethod masks it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.visibility_toggle_1 -> {
                if (oldPwdIsShow) {
                    viewBinding.oldPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    viewBinding.visibilityToggle1.setImageResource(R.mipmap.ic_close_eye)
                    oldPwdIsShow = false
                } else {
                    viewBinding.oldPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    viewBinding.visibilityToggle1.setImageResource(R.mipmap.ic_wpen_eye)
                    oldPwdIsShow = true
                }
            }
            R.id.visibility_toggle_2 -> {
                if (pwdIsVisible) {
                    viewBinding.newPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    viewBinding.visibilityToggle2.setImageResource(R.mipmap.ic_close_eye)
                    pwdIsVisible = false
                } else {
                    viewBinding.newPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    viewBinding.visibilityToggle2.setImageResource(R.mipmap.ic_wpen_eye)
                    pwdIsVisible = true
                }
            }
            R.id.visibility_toggle_3 -> {
                if (pwdIsVisibleSecond) {
                    viewBinding.confirmPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    viewBinding.visibilityToggle3.setImageResource(R.mipmap.ic_close_eye)
                    pwdIsVisibleSecond = false
                } else {
                    viewBinding.confirmPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    viewBinding.visibilityToggle3.setImageResource(R.mipmap.ic_wpen_eye)
                    pwdIsVisibleSecond = true
                }
            }
            R.id.submit_text -> {
                doConfirm()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = if ("修改密码".length > 0) "修改密码" else ""
            // The back button leaves through stepBack, the same call used after a successful
            // change.
            backBtn.setOnClickListener {
                stepBack()
            }
            val last = ""
            if (last.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = last
            }
        }

        initView()
    }

}
