/*
 * Journey tests of the Settings page that Mine's menuItem13 opens for a logged-in user, each using
 * its own phone number. openSettings logs in, launches main, taps the item and returns the
 * SettingActivity. Each subpage is a fragment inside that same activity and is found through
 * fragment(). Results are checked in the server's tables, GlobalVars.userInfo, LoginSession's
 * token, toasts and dialogs.
 */
package com.jalvonia.nfgj.start

import android.graphics.Bitmap
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.type
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.fragment.login.LoginFragment
import com.jalvonia.nfgj.ui.fragment.mine.AboutUsFragment
import com.jalvonia.nfgj.ui.fragment.mine.CompanyIntroduceFragment
import com.jalvonia.nfgj.ui.fragment.mine.FeedBackFragment
import com.jalvonia.nfgj.ui.fragment.mine.MineSettingFragment
import com.jalvonia.nfgj.ui.fragment.mine.ModifyPasswordFragment
import com.jalvonia.nfgj.ui.fragment.mine.ModifyPhoneNumberFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J11–J16: Mine › 设置 and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings(phone: String): SettingActivity {
        AppTestSupport.login(phone)
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.menuItem13)
        return nextActivity(main, SettingActivity::class.java)
    }

    private fun settingsRoot(a: SettingActivity) = fragment(a, MineSettingFragment::class.java).requireView()

    /**
     * singleOrNull gives null once the row is gone, which the account deletion test relies on.
     */
    private fun user(phone: String) = server.table("user").singleOrNull { it.get("phone").asString == phone }

    @Test
    fun j11_changePassword() {
        val a = openSettings("13800001101")
        click(settingsRoot(a), R.id.setting_item5)
        val root = fragment(a, ModifyPasswordFragment::class.java).requireView()
        type(root, R.id.newPasswordInput, "new1101")
        type(root, R.id.confirmPasswordInput, "new1101")
        click(root, R.id.submit_text)
        // The new and confirm fields are already filled, so the missing old password is the check
        // that fails.
        assertEquals("请输入您的旧密码", toast())
        // The change succeeds with 123456 as the old password for an account logged in with no
        // password given.
        type(root, R.id.oldPasswordInput, "123456")
        click(root, R.id.submit_text)
        waitFor("password changed") { user("13800001101")!!.get("password").asString == "new1101" }
    }

    @Test
    fun j12_changePhoneNumber() {
        val a = openSettings("13800001201")
        click(settingsRoot(a), R.id.diange_pass_text)
        val root = fragment(a, ModifyPhoneNumberFragment::class.java).requireView()
        type(root, R.id.phoneInput, "13800001202")
        // first_text sends the code to the new number typed above.
        click(root, R.id.first_text)
        waitFor("code sent") { toast() == "发送成功" }
        click(root, R.id.submitText)
        assertEquals("请输入验证码", toast())
        type(root, R.id.codeInput, server.lastCaptcha("13800001202"))
        click(root, R.id.submitText)
        // A successful phone change logs the user out, which clears userInfo.
        waitFor("phone changed") { GlobalVars.userInfo == null }
        // The row now holding the new phone keeps the old user name, so the existing account
        // changed instead of a new one being created.
        assertEquals("13800001201", server.table("user").single { it.get("phone").asString == "13800001202" }.get("userName").asString)
        AppTestSupport.idle()
        // The lookup serves as the check that, after idling, the settings activity shows
        // LoginFragment.
        fragment(a, LoginFragment::class.java)
    }

    @Test
    fun j13_logOut() {
        val a = openSettings("13800001301")
        click(settingsRoot(a), R.id.footerText)
        waitFor("logged out") { GlobalVars.userInfo == null }
        // Logging out leaves the token as an empty string.
        assertEquals("", unnamed.LoginSession.getInstance().token())
    }

    @Test
    fun j14_deleteTheAccount() {
        val a = openSettings("13800001401")
        click(settingsRoot(a), R.id.setting_item1)
        assertTrue(texts(dialog()).containsAll(listOf("您是否要注销账号？", "取消")))
        clickText(dialog(), "取消")                                      // a question can be left
        // Cancel closes the question and leaves the user logged in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(GlobalVars.userInfo)
        click(settingsRoot(a), R.id.setting_item1)
        clickText(dialog(), "确定")
        waitFor("account deleted") { toast() == "注销成功" && GlobalVars.userInfo == null }
        // Confirming deletes the server row, not just the local session.
        assertNull(user("13800001401"))
    }

    @Test
    fun j15_sendFeedbackWithAPhoto() {
        val a = openSettings("13800001501")
        click(settingsRoot(a), R.id.setting_item3)
        val feedback = fragment(a, FeedBackFragment::class.java)
        click(feedback.requireView(), R.id.textView)
        // Empty feedback is refused before any upload.
        assertEquals("请输入反馈意见", toast())
        // A real 8×8 PNG is written so the upload has an actual file to send.
        val photo = File(a.cacheDir, "fb.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // what the photo picker hands back
        feedback.notifyDataAdd(FileInfo().apply { url = photo.path; flag = 22; fileName = photo.name })
        type(feedback.requireView(), R.id.editText, "希望增加农机预约功能")
        click(feedback.requireView(), R.id.textView)
        waitFor("feedback stored") { server.table("feedback").any { it.get("content").asString == "希望增加农机预约功能" } }
        // The stored feedback carries exactly one media item, the photo.
        assertEquals(1, server.table("feedback").first().getAsJsonArray("media").size())
    }

    @Test
    fun j16_aboutUsCompanyIntroAndUpdateCheck() {
        val a = openSettings("13800001601")
        // the installed build is the latest one the stand-in offers (versionCode 1)
        shadowOf(a.packageManager).getInternalMutablePackageInfo(a.packageName).apply { longVersionCode = 1; versionName = "1.0.0" }
        // The about page shows the versionName set above, with a "V" prefix.
        click(settingsRoot(a), R.id.setting_item4)
        val about = fragment(a, AboutUsFragment::class.java).requireView()
        assertTrue(texts(about).contains("V1.0.0"))
        click(about, R.id.fourthLayout)
        // The installed version matches the server's latest, so the update check only reports that
        // it is current.
        waitFor("update check") { toast() == "您使用的版本已是最新的了" }
        click(about, R.id.firstLayout)
        // firstLayout opens the company introduction fragment in the same activity.
        assertTrue(texts(fragment(a, CompanyIntroduceFragment::class.java).requireView()).any { it.startsWith("示例科技集团") })
    }
}
