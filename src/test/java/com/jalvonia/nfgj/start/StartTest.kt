/*
 * Tests the splash flow on first and later launches, and the Mine tab's account header. The
 * IS_FIRST_ENTER preference picks the path. When it is true, the splash shows the privacy dialog,
 * then the permission dialog, then the guide, and then main. When it is false, the splash counts
 * down and can be skipped to main. The header test moves from logged out to logged in to audited,
 * relaunching main each time so the header reloads.
 */
package com.jalvonia.nfgj.start

import android.widget.TextView
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.activity.GuideActivity
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import com.jalvonia.nfgj.ui.main.activity.SplashActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SharedPrefs

/** J1 (first and later launches) and J7 (the Mine tab's account header). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each access reads the preferences of the current test's application.
     */
    private val prefs get() = SharedPrefs.getInstance(RuntimeEnvironment.getApplication())

    private fun firstLaunch(): SplashActivity {
        prefs.put("IS_FIRST_ENTER", true)
        // setup() runs create, start and resume, so the privacy dialog is already showing when
        // this returns.
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun j1_firstLaunchPrivacyPermissionGuideThenMain() {
        val splash = firstLaunch()
        assertTrue(texts(dialog()).joinToString().contains("感谢您使用农服管家"))
        // Confirming replaces the privacy dialog with the permission dialog, which dialog() then
        // returns.
        click(dialog(), R.id.confirm_button)
        assertTrue(texts(dialog()).containsAll(listOf("权限申请", "拒绝", "同意")))
        clickText(dialog(), "同意")
        // The flag is cleared only after the permission dialog is accepted; refusing the privacy
        // terms leaves it true.
        assertEquals(false, prefs.get("IS_FIRST_ENTER", true))
        val guide = nextActivity(splash, GuideActivity::class.java)
        // The guide's button is tapped only after the banner reaches index 2 and a second of
        // idling lets the page change settle.
        guide.findViewById<Banner<*, *>>(R.id.banner).setCurrentItem(2, true)
        idle(1000)
        click(guide.window.decorView, R.id.textView)
        nextActivity(guide, MainActivity::class.java)
    }

    @Test
    fun j1_refusingThePrivacyTermsClosesTheApp() {
        val splash = firstLaunch()
        click(dialog(), R.id.cancel_button)
        assertTrue(splash.isFinishing)
        assertEquals(true, prefs.get("IS_FIRST_ENTER", true))
    }

    @Test
    fun j1_laterLaunchCountsDownAndSkips() {
        prefs.put("IS_FIRST_ENTER", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // After 1.1 s the countdown may read 1 or 0 depending on timing, so the regex accepts
        // either.
        idle(1100)
        val skip = splash.findViewById<TextView>(R.id.splashText)
        assertTrue(skip.text.toString(), skip.text.matches(Regex("跳过\\([01]\\)")))
        skip.performClick()
        nextActivity(splash, MainActivity::class.java)
    }

    @Test
    fun j7_mineTabShowsTheAccountHeader() {
        AppTestSupport.logout()
        var root = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        assertTrue(texts(root).contains("未登录"))
        // login returns the user record whose id the audit call below needs.
        val user = AppTestSupport.login("13800000701")
        root = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("header") { texts(root).containsAll(listOf("13800000701", "未认证")) }
        // The server-side audit with true changes the header's status only after main is
        // relaunched and the header reloads.
        server.audit("user", user.id, true, "")
        root = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("refreshed header") { texts(root).contains("已认证") }
    }
}
