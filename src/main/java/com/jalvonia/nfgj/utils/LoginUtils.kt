/*
 * Guards fragment navigation on the global session held in GlobalVars.userInfo. Every method first
 * checks for a logged-in user and, if there is none, opens LoginActivity and returns false. The
 * two auth variants then check auditStatus: for 0, 1, 3 or 4 they show a non-cancelable
 * ConfirmDialog instead of navigating and return false, while any other value, including null,
 * passes. Only when every check passes is the target shown (skipped if isJump is false) and true
 * returned, so callers can use the result to decide whether to continue.
 */
package com.jalvonia.nfgj.utils

import android.content.Intent
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.fragment.login.LoginActivity
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthenticationFragment
import unnamed.ConfirmDialog

/** 登陆工具类 */
object LoginUtils {
    /**
     * Opens toFragment through CommonJumpActivity once the checks pass; with isJump set to false
     * it only runs the checks and reports the result.
     */
    fun jumpToActivityWithLoginAndAuth(
        startFragment: BaseFragment<*>, toFragment: BaseFragment<*>,isJump : Boolean = true
    ):Boolean {
        // The global is read again at each check below, so the result reflects the session at call
        // time, not a snapshot.
        if (GlobalVars.userInfo == null) {
            startFragment.startActivity(Intent(startFragment.attachActivity, LoginActivity::class.java))
            return false
        }
        // Not yet verified: the confirm button opens IdentityAuthenticationFragment in the
        // caller's own stack, passing true.
        if(GlobalVars.userInfo?.auditStatus == 0){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去认证")
                .setTitle("温馨提示")
                .setMessage("当前用户尚未认证，请前去实名认证")
                .setOnConfirmListener {
                    startFragment.startFragment(IdentityAuthenticationFragment.newInstance(true))
                }
                .create()
                .show()
            return false
        }

        // Verification pending: the confirm listener is empty, so the dialog only informs and
        // navigation is refused.
        if(GlobalVars.userInfo?.auditStatus == 1){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("确定")
                .setTitle("温馨提示")
                .setMessage("当前用户实名认证中，请等待认证通过")
                .setOnConfirmListener {

                }
                .create()
                .show()
            return false
        }

        // Verification failed: the confirm button reopens the upload form, passing the idAuthMap
        // label for the user's authType, the authType itself and "1".
        if(GlobalVars.userInfo?.auditStatus == 3){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去修改")
                .setTitle("温馨提示")
                .setMessage("当前用户认证失败，请去修改认证信息")
                .setOnConfirmListener {
                    // userInfo is read again when the button is pressed, so if the session was
                    // cleared while the dialog was open, nothing opens.
                    GlobalVars.userInfo?.let {
                        CommonJumpActivity.startFragment(
                            startFragment,
                            IdentityAuthInfoUploadFragment.newInstance(
                                DicConstants.idAuthMap.get(it.authType),
                                it.authType, "1"
                            )
                        )
                    }

                }
                .create()
                .show()
            return false
        }

        // Qualification revoked: handled like status 0 but with a different message.
        if(GlobalVars.userInfo?.auditStatus == 4){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去认证")
                .setTitle("温馨提示")
                .setMessage("资质被取消，请前去实名认证")
                .setOnConfirmListener {
                    startFragment.startFragment(IdentityAuthenticationFragment.newInstance(true))
                }
                .create()
                .show()
            return false
        }
        // Reached only for a logged-in user whose auditStatus is not 0, 1, 3 or 4.
        if (isJump) {
            CommonJumpActivity.startFragment(startFragment, toFragment)
        }
        return true
    }

    /**
     * Checks only the login, not auditStatus, so it suits pages that need an account but no
     * verification.
     */
    fun jumpWithLogin(
        startFragment: BaseFragment<*>,
        toFragment: BaseFragment<*>,
        isPop : Boolean = false,
        isJump: Boolean = true,
        isCommonJump: Boolean = false
    ):Boolean {
        if (GlobalVars.userInfo == null) {
            startFragment.startActivity(Intent(startFragment.attachActivity, LoginActivity::class.java))
            return false
        }
        if (isJump) {
            // isPop takes precedence over isCommonJump when both are true; with neither set, the
            // target is pushed onto the caller's own stack.
            if(isPop){
                startFragment.startFragmentWithPop(toFragment)
            }else if (isCommonJump) {
                CommonJumpActivity.startFragment(startFragment, toFragment)
            }else{
                startFragment.startFragment(toFragment)
            }
        }
        return true
    }

    /**
     * Runs the same audit checks as jumpToActivityWithLoginAndAuth but navigates inside the
     * caller's stack instead of through CommonJumpActivity. toFragment may be null, since it is
     * only used when isJump is true.
     */
    fun jumpWithLoginAndAuth(
        startFragment: BaseFragment<*>,
        toFragment: BaseFragment<*>?,
        isPop : Boolean = false,
        isJump: Boolean = true
    ):Boolean {
        if (GlobalVars.userInfo == null) {
            startFragment.startActivity(Intent(startFragment.attachActivity, LoginActivity::class.java))
            return false
        }


        if(GlobalVars.userInfo?.auditStatus == 0){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去认证")
                .setTitle("温馨提示")
                .setMessage("当前用户尚未认证，请前去实名认证")
                .setOnConfirmListener {
                    startFragment.startFragment(IdentityAuthenticationFragment.newInstance(true))
                }
                .create()
                .show()
            return false
        }

        if(GlobalVars.userInfo?.auditStatus == 1){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("确定")
                .setTitle("温馨提示")
                .setMessage("当前用户实名认证中，请等待认证通过")
                .setOnConfirmListener {

                }
                .create()
                .show()
            return false
        }

        if(GlobalVars.userInfo?.auditStatus == 3){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去修改")
                .setTitle("温馨提示")
                .setMessage("当前用户认证失败，请去修改认证信息")
                .setOnConfirmListener {
                    GlobalVars.userInfo?.let {
                        CommonJumpActivity.startFragment(
                            startFragment,
                            IdentityAuthInfoUploadFragment.newInstance(
                                DicConstants.idAuthMap.get(it.authType), it.authType, "1"
                            )
                        )
                    }

                }
                .create()
                .show()
            return false
        }

        if(GlobalVars.userInfo?.auditStatus == 4){
            ConfirmDialog.Builder(startFragment.attachActivity)
                .setCancelable(false)
                .setConfirmText("去认证")
                .setTitle("温馨提示")
                .setMessage("资质被取消，请前去实名认证")
                .setOnConfirmListener {
                    startFragment.startFragment(IdentityAuthenticationFragment.newInstance(true))
                }
                .create()
                .show()
            return false
        }

        // Unlike jumpWithLogin, there is no CommonJumpActivity option here; isPop chooses between
        // replacing the current page and pushing a new one.
        if (isJump) {
            if(isPop){
                startFragment.startFragmentWithPop(toFragment,false)
            }else{
                startFragment.startFragment(toFragment)
            }
        }
        return true
    }
}
