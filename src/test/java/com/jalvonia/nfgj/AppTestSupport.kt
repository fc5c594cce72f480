package com.jalvonia.nfgj

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import com.jalvonia.nfgj.ui.main.activity.SplashActivity
import com.jalvonia.nfgj.ui.main.fragment.MainFragment
import com.jalvonia.nfgj.ui.main.fragment.MineFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import unnamed.SharedPrefs
import unnamed.LoginSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * What the jobs' tests share: the stand-in server (one per test JVM, the app's base URL pointed at it) and waiting for
 * the app's background calls while the main looper runs.
 */
object AppTestSupport {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("nfgj.base_url", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds; HTTP calls run on real threads meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Lets posted work and animations (fragment transitions, delayed posts) run for [ms] of looper time. */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the activity that [from] asked to start last, as the system would. */
    fun <T : Activity> nextActivity(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started from $from")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text shown under [root], in layout order (for asserting what a screen shows). */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Registers [phone] on the stand-in if new (SMS code from its operator call), then logs in as LoginFragment does. */
    fun login(phone: String, password: String = "123456"): UserInfo = runBlocking {
        server
        val rm = RequestManger.getInstance()
        if (server.table("user").none { it.get("phone")?.asString == phone }) {
            rm.getUserPhoneCode(phone).first()
            val r = rm.register(phone, password, phone, server.lastCaptcha(phone)).first()
            check(r.isSuccess) { "register: ${r.message}" }
        }
        val r = rm.login(0, phone, password, "", "").let(RetrofitFactory.transform()).first()
        check(r.isSuccess) { "login: ${r.message}" }
        GlobalVars.userInfo = r.result
        GlobalVars.loginSuccess.postValue(true)
        LoginSession.getInstance().saveUserInfo(r.result)
        LoginSession.getInstance().saveToken(r.result.token)
        r.result
    }

    /** Forgets the session kept in the app's singletons (they outlive one test). */
    fun logout() {
        LoginSession.getInstance().clear()
        LoginSession.getInstance().saveToken("")
        GlobalVars.userInfo = null
    }

    /** A later launch: SplashActivity counts down and opens MainActivity. */
    fun launchMain(): MainActivity {
        server
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).put("IS_FIRST_ENTER", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2100)
        return nextActivity(splash, MainActivity::class.java).also { idle() }
    }

    /** Taps the Mine tab and returns its page. */
    fun openMine(main: MainActivity): MineFragment {
        val mf = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        mf.requireView().findViewById<View>(R.id.tab_mine).performClick()
        idle()
        return mf.childFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    /** The view under [root] that shows [text] (the first one, in layout order). */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    fun clickText(root: View, text: String) {
        (viewWithText(root, text) ?: error("no \"$text\" in ${texts(root)}")).performClick()
        idle()
    }

    fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); idle() }

    fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The content of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The fragment of [type] that [activity] shows (searched through child fragments too). */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return type.cast(all(activity.supportFragmentManager.fragments).last { type.isInstance(it) && it.isAdded })
    }
}
