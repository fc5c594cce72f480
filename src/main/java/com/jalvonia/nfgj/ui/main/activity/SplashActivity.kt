/*
 * Launch screen that leads either to the main screen or, on first launch, through a privacy dialog
 * and a permission notice to the guide screen. The stored IS_FIRST_ENTER flag picks the path.
 * While it is true, nothing moves on until the user answers the dialogs. Once it is false, a
 * two-second countdown labels the skip text and a posted runnable opens MainActivity, unless a tap
 * on that text removes the runnable and goes at once.
 */
package com.jalvonia.nfgj.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import com.amap.api.maps.MapsInitializer
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.ActivitySplashBinding
import com.jalvonia.nfgj.ui.activity.GuideActivity

import unnamed.ConfirmDialog
import unnamed.PrivacyDialog
import unnamed.SharedPrefs
import unnamed.LoginSession

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10000 or 10001 for request 10000 continues to the main screen; any
        // other combination stays here.
        if (requestCode == 10000) {
            if (resultCode == 10000 || resultCode == 10001) {
                startMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored session's user info is copied into GlobalVars before any screen opens; with
        // none, GlobalVars keeps whatever it already held.
        val userInfo = LoginSession.getInstance().userInfo
        if (userInfo != null) {
            GlobalVars.userInfo = userInfo
        }
        viewBinding.splashText.setOnClickListener {
            handler.removeCallbacks(runnable)
            startMain()
        }
        // Defaults to true when nothing is stored, so a fresh install takes the dialog path.
        val isFirstEnter = SharedPrefs.getInstance(this).get("IS_FIRST_ENTER", true) as Boolean
        if (isFirstEnter) {
            PrivacyDialog.create(this)
                .setConfirmListener {
                    MapsInitializer.updatePrivacyShow(this, true, true)
                    MapsInitializer.updatePrivacyAgree(this, true)
                    getPermission()
                }
                .setCancelListener {
                    // Declining the privacy dialog finishes this activity without storing the
                    // flag, so the dialog shows again on the next launch.
                    finish()
                }
                .show()
        } else {
            MapsInitializer.updatePrivacyShow(this, true, true)
            // The timer and the runnable both use 2000 ms: the timer only updates the label, and
            // the runnable does the navigation.
            MyCountDownTimer(2000L, 1000L).start()
            handler.postDelayed(runnable, 2000L)
        }
    }

    fun getPermission() {
        ConfirmDialog.Builder(this)
            .setCancelable(false)
            .setPositiveText("同意")
            .setTitle("权限申请")
            .setMessage("""
1. 我们可能会申请您的存储权限，用于提供访问相册及其他本地文件、缓存或下载数据到本地等服务。
2. 我们可能会申请访问通讯录权限，用于帮助您快速添加收货地址联系人。
3. 我们可能会申请您的地理位置权限，用于提供地块、作业、任务等能力。
4. 我们可能会申请您的相机和录音权限，用于拍摄照片和录制视频。
如果您拒绝上述权限其中一项或多项，不会影响功能正常使用，但有可能造成数据错误。
""".trimIndent())
            .setNegativeText("拒绝")
            .setNegativeListener({
                // Both buttons store the flag and open the guide, so which button was pressed is
                // not kept.
                SharedPrefs.getInstance(this).put("IS_FIRST_ENTER", false)
                startActivity(Intent(this, GuideActivity::class.java))
                finish()
            })

            .setPositiveListener({
                SharedPrefs.getInstance(this).put("IS_FIRST_ENTER", false)
                startActivity(Intent(this, GuideActivity::class.java))
                finish()
            })
            .build().show()
    }

    private fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
    var runnable: Runnable = Runnable { startMain() }


    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the seconds, so 1999 ms left shows 1.
            this@SplashActivity.viewBinding.splashText.setText("跳过(" + millisUntilFinished / 1000 + ")")
        }

        override fun onFinish() {
            this@SplashActivity.viewBinding.splashText.setText("正在跳转")
        }


    }
}
