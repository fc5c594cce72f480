/*
 * Robolectric journey tests of the login screen that the Mine tab opens when nobody is logged in.
 * Each test drives the UI through AppTestSupport helpers and checks results against the in-process
 * server's tables, its captcha log, GlobalVars.userInfo and toasts. openLogin logs out, launches
 * main, taps the Mine entry and returns the LoginActivity started next. Tests then work in
 * LoginFragment, or in the RegisterFragment that CommonJumpActivity hosts for registration and
 * password recovery. Tests that need an existing account call AppTestSupport.login before
 * openLogin, whose logout returns the app to the logged-out state.
 */
package com.jalvonia.nfgj.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.type
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.ui.fragment.login.LoginActivity
import com.jalvonia.nfgj.ui.fragment.login.LoginFragment
import com.jalvonia.nfgj.ui.fragment.login.RegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginSession

/** J2–J6: the login screen as the Mine tab opens it when nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The logout must come before launchMain, or the Mine tab would not take the logged-out path
     * to the login screen.
     */
    private fun openLogin(): LoginActivity {
        AppTestSupport.logout()
        val main = AppTestSupport.launchMain()
        val mine = AppTestSupport.openMine(main)
        click(mine.requireView(), R.id.couponText)
        return nextActivity(main, LoginActivity::class.java)
    }

    /**
     * single fails when there is no row for the phone and also when there are several, so it
     * doubles as a uniqueness check.
     */
    private fun user(phone: String) = server.table("user").single { it.get("phone").asString == phone }

    @Test
    fun j2_logInWithAccountAndPassword() {
        AppTestSupport.login("13800000201", "pw0201")
        val login = openLogin()
        val root = fragment(login, LoginFragment::class.java).requireView()
        type(root, R.id.first_edit, "13800000201")
        click(root, R.id.firstImage)
        // Submitting without a password stops at the password prompt toast.
        click(root, R.id.thirdText)
        assertEquals("请输入您的密码", toast())
        type(root, R.id.third_edit, "pw0201")
        click(root, R.id.thirdText)
        // Login completes asynchronously, so the test polls userInfo instead of asserting right
        // after the click.
        waitFor("login") { GlobalVars.userInfo != null }
        assertEquals("登录成功", toast())
        assertEquals("13800000201", GlobalVars.userInfo!!.phone)
        assertTrue(LoginSession.getInstance().token().isNotEmpty())
        // The activity finishes only after a delay, so the clock is advanced 2100 ms before the
        // check.
        AppTestSupport.idle(2100)
        assertTrue(login.isFinishing)
    }

    @Test
    fun j3_logInWithPhoneAndSmsCode() {
        AppTestSupport.login("13800000301")
        val root = fragment(openLogin(), LoginFragment::class.java).requireView()
        // fourthText switches the form to phone-and-code login, which uses second_edit and
        // fourth_edit.
        click(root, R.id.fourthText)
        type(root, R.id.second_edit, "13800000301")
        click(root, R.id.secondText)
        waitFor("code sent") { toast() == "发送成功" }
        click(root, R.id.firstImage)
        click(root, R.id.thirdText)
        assertEquals("请输入验证码", toast())
        // The code is read from the server's captcha log for that phone, so nothing is hard-coded.
        type(root, R.id.fourth_edit, server.lastCaptcha("13800000301"))
        click(root, R.id.thirdText)
        waitFor("login") { GlobalVars.userInfo != null }
        // For this account the user name matches the phone number.
        assertEquals("13800000301", GlobalVars.userInfo!!.userName)
    }

    @Test
    fun j4_registerANewAccount() {
        val login = openLogin()
        // eighthText opens registration: a CommonJumpActivity hosting RegisterFragment.
        click(fragment(login, LoginFragment::class.java).requireView(), R.id.eighthText)
        val root = fragment(nextActivity(login, CommonJumpActivity::class.java), RegisterFragment::class.java).requireView()
        type(root, R.id.etAccount, "farmer401")
        type(root, R.id.etPhone, "13800000401")
        click(root, R.id.tvGetCode)
        waitFor("code sent") { toast() == "发送成功" }
        type(root, R.id.etPwd, "pw0401")
        type(root, R.id.etPwdAgain, "pw0401")
        click(root, R.id.ivAgree)
        click(root, R.id.tvRegister)
        // Every other field is filled, so this shows that the code is still required at submit
        // time.
        assertEquals("请输入验证码", toast())
        type(root, R.id.etCheckCode, server.lastCaptcha("13800000401"))
        click(root, R.id.tvRegister)
        waitFor("registered") { toast() == "注册成功" }
        assertEquals("farmer401", user("13800000401").get("userName").asString)
        // Registering does not log the new user in.
        assertNull(GlobalVars.userInfo)
    }

    @Test
    fun j5_recoverAForgottenPassword() {
        AppTestSupport.login("13800000501", "old0501")
        val login = openLogin()
        // firstText opens the same RegisterFragment in recovery mode, which the title and button
        // texts confirm.
        click(fragment(login, LoginFragment::class.java).requireView(), R.id.firstText)
        val root = fragment(nextActivity(login, CommonJumpActivity::class.java), RegisterFragment::class.java).requireView()
        assertTrue(AppTestSupport.texts(root).containsAll(listOf("找回密码", "确定")))
        type(root, R.id.etAccount, "13800000501")
        type(root, R.id.etPhone, "13800000501")
        click(root, R.id.tvGetCode)
        waitFor("code sent") { toast() == "发送成功" }
        type(root, R.id.etCheckCode, server.lastCaptcha("13800000501"))
        type(root, R.id.etPwd, "new0501")
        click(root, R.id.tvRegister)
        // The form refuses to submit until the repeat password is entered.
        assertEquals("请再次输入您的密码", toast())
        type(root, R.id.etPwdAgain, "new0501")
        click(root, R.id.tvRegister)
        // Success is read from the server's stored password, since recovery produces no state the
        // test can see in the app.
        waitFor("password reset") { user("13800000501").get("password").asString == "new0501" }
    }

    @Test
    fun j5_wrongRecoveryCodeLeavesTheLoginFormAlone() {
        AppTestSupport.login("13800000502", "old0502")
        val login = openLogin()
        val form = fragment(login, LoginFragment::class.java).requireView()
        type(form, R.id.first_edit, "13800000502")
        type(form, R.id.third_edit, "old0502")
        click(form, R.id.firstText)
        val jump = nextActivity(login, CommonJumpActivity::class.java)
        val root = fragment(jump, RegisterFragment::class.java).requireView()
        // "000000" is not the code the server sent, so it refuses the reset.
        listOf(R.id.etAccount to "13800000502", R.id.etPhone to "13800000502", R.id.etCheckCode to "000000",
            R.id.etPwd to "new0502", R.id.etPwdAgain to "new0502").forEach { (id, text) -> type(root, id, text) }
        click(root, R.id.tvRegister)
        waitFor("refused") { toast() == "验证码错误或已过期" }
        click(root, R.id.backBtn)
        assertTrue(jump.isFinishing)
        // Returning from recovery leaves the phone and password typed earlier untouched in the
        // login form.
        assertEquals(listOf("13800000502", "old0502"), listOf(R.id.first_edit, R.id.third_edit).map { form.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun j6_readTheUserAgreement() {
        val login = openLogin()
        val text = fragment(login, LoginFragment::class.java).requireView().findViewById<TextView>(R.id.tvProtocolPrivacy)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)[0].onClick(text)
        val web = nextActivity(login, CommonWebActivity::class.java)
        assertTrue(AppTestSupport.texts(web.window.decorView).contains("用户服务协议"))
        val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // Passing the url as the message shows the loaded address if the check fails.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("h5/userAgreement.html"))
        // Fetches the page from the server to confirm it really serves the agreement text.
        assertTrue(java.net.URL(url).readText().contains("用户服务协议"))
    }
}
