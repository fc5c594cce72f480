/*
 * Drives the main screen's home tab under Robolectric against the shared test server, covering
 * district weather and posts, district switching, policy and news items, notifications and the
 * e-sign web page. Each test logs in or stays a guest, seeds data through the app's request layer
 * or server helpers, launches MainActivity, then polls with waitFor before asserting, because
 * loading is asynchronous. The private helpers find fragments by walking every FragmentManager
 * recursively, and click RecyclerView rows either by adapter position or by visible text. setUp
 * resets global location state so each test starts located but with no home region chosen. Ask
 * fakes a WebView permission request so the app's answer to the page's camera request can be read
 * back.
 */
package com.jalvonia.nfgj.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.launchMain
import com.jalvonia.nfgj.AppTestSupport.login
import com.jalvonia.nfgj.AppTestSupport.logout
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AgrialHallProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.activity.VehicleManageActivity
import com.jalvonia.nfgj.ui.bean.LocationInfo
import com.jalvonia.nfgj.ui.fragment.CityFragment
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import com.jalvonia.nfgj.ui.main.fragment.NewsFragment
import com.jalvonia.nfgj.ui.main.fragment.NotifyFragment
import com.jalvonia.nfgj.ui.main.fragment.PolicyDesFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SharedPrefs

/** J17–J21: the home tab, district picker, policy/news, notifications and the e-sign page. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Before
    fun setUp() {
        // Location permissions are granted before launch so the home tab can locate itself; j18
        // relies on this to show a district with no login at all.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GlobalVars fields are static and outlive a single test, so a district picked in one test
        // would otherwise leak into the next test's home assertions.
        GlobalVars.locationInfo = LocationInfo()
        GlobalVars.homeRegionCode = null
        // Tests that never call login therefore run as a guest.
        logout()
    }

    /**
     * Depth-first walk that lists each fragment before its children, so fragments nested inside
     * the tabs are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * last() takes the most recently added match, for example a freshly opened picker; it throws
     * if no fragment of that type exists yet.
     */
    private inline fun <reified T : Fragment> MainActivity.find(): T = all(supportFragmentManager).filterIsInstance<T>().last()
    private fun MainActivity.home() = find<HomeFragment>().requireView()
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the !!
     * fails for positions scrolled off screen.
     */
    private fun RecyclerView.click(i: Int) { findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle() }
    /**
     * Only attached child views are searched, so a row scrolled out of view is not found and
     * first() throws.
     */
    private fun RecyclerView.click(text: String) { (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }.performClick(); idle() }

    @Test
    fun j17_homeShowsDistrictWeatherAndApprovedPosts() {
        login("13900000017")
        val post = RefAgrialHallProtocol().apply {
            info = AgrialHallProtocol().apply { title = "金水区玉米代收"; type = 1; price = "80"; regionCode = "410105001000" }
        }
        // The post is published through the app itself and then approved on the server; audit
        // takes the first hall row, which assumes this is the only post in that table.
        runBlocking { RequestManger.getInstance().publishFarmingInfo(post, "1").first() }
        server.audit("post", server.table("hall").first().get("id").asLong, true, "")
        val main = launchMain()
        waitFor("approved post on home") { "金水区玉米代收" in texts(main.home()) }
        val shown = texts(main.home())
        // District name, weather and wind text must all be on screen, not only the post.
        assertTrue(shown.containsAll(listOf("金水区", "晴", "当前20°", "东风 3级")))
        // Loading home records the shown district's six-digit code in GlobalVars as a side effect.
        assertEquals("410105", GlobalVars.homeRegionCode)
        // 未开放的入口只提示
        main.home().list(R.id.list_recycler).click(7)
        // This entry starts nothing and only shows a toast.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j18_switchDistrictReloadsHome() {
        // Runs as a guest, so the district shown comes from location alone.
        val main = launchMain()
        waitFor("located") { "金水区" in texts(main.home()) }
        // balance_text shows the district name and opens the CityFragment picker inside
        // MainActivity.
        main.home().findViewById<View>(R.id.balance_text).performClick()
        idle()
        val city = main.find<CityFragment>().requireView()
        // The district list loads asynchronously; searching an empty list would prove nothing.
        waitFor("city list") { (city.list(R.id.rv_list).adapter?.itemCount ?: 0) > 0 }
        val search = city.findViewById<EditText>(R.id.edit_text)
        search.setText("上海") // 没有的地区：搜索结果为空
        // No idle() precedes this read, so filtering happens on setText itself; a term that
        // matches no district yields zero rows rather than an error.
        assertEquals(0, city.list(R.id.second_recycler_view).adapter!!.itemCount)
        search.setText("二七")
        // idle() lets the result adapter bind, so row 0 exists for click(0).
        idle()
        city.list(R.id.second_recycler_view).click(0)
        // Picking a district closes the picker and reloads home, and the same balance_text shows
        // the new name.
        waitFor("home reloaded") { main.home().findViewById<android.widget.TextView>(R.id.balance_text).text == "二七区" }
        // Here the global holds the picked district's full twelve-digit code, unlike the six-digit
        // value seen in j17.
        assertEquals("410103000000", GlobalVars.homeRegionCode)
        // The choice is persisted twice, in the commonly used list and in the last location info;
        // both are checked as raw strings by substring.
        val prefs = SharedPrefs.getInstance(main)
        assertTrue(prefs.getString("city_data_commonly", "").contains("二七区"))
        assertTrue(prefs.getString("LAST_LOCATION_INFO", "").contains("410103000000"))
    }

    @Test
    fun j19_policyAndNewsOpenItemsWithContentOrLink() {
        // A title-only item; the next item has content and a source. Both later appear in the news
        // list as well.
        server.addInfo(JsonObject().apply { addProperty("title", "只有标题的资讯") })
        server.addInfo(JsonObject().apply {
            addProperty("title", "农机购置补贴解读"); addProperty("content", "<p>补贴标准</p>"); addProperty("source", "农业农村局")
        })
        val main = launchMain()
        // PolicyDesFragment already exists after launch, so no navigation is needed to reach it.
        val policy = main.find<PolicyDesFragment>().requireView().list(R.id.recycler_view)
        waitFor("policy list") { "农机购置补贴解读" in texts(policy) }
        policy.click("只有标题的资讯") // 无内容的条目点击无反应
        // nextStartedActivity removes the intent it returns, so null means the title-only click
        // started nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        policy.click("农机购置补贴解读")
        // An item with content opens CommonWebActivity; reading the intent here also clears it
        // before the next checks.
        assertEquals(CommonWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val link = server.baseUrl() + "standin/news/19.html"
        // This item is added after launch and only appears because opening the news screen fetches
        // again.
        server.addInfo(JsonObject().apply { addProperty("title", "只有链接的新闻"); addProperty("url", link) })
        main.home().list(R.id.list_recycler).click(4) // 新闻
        val news = main.find<NewsFragment>().requireView()
        val rows = news.list(R.id.recycler_view)
        waitFor("news list") { texts(rows).containsAll(listOf("只有链接的新闻", "农机购置补贴解读")) }
        assertTrue("新闻资讯" in texts(news))
        rows.click("只有链接的新闻") // 只有链接的条目打开其网页
        // A link-only item makes CommonWebActivity load that link directly in its WebView.
        val web = nextActivity(main, CommonWebActivity::class.java).findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // With three items the earliest can sit below the visible rows; scrolling attaches it so
        // texts() can see it.
        rows.scrollToPosition(2) // 三条都在：最早的一条在下方
        waitFor("all news") { "只有标题的资讯" in texts(rows) }
    }

    @Test
    fun j20_notificationsOpenAndClearUnread() {
        val user = login("13900000020")
        // The last argument selects the module: this test uses 3 for the machine page, 0 for an
        // unknown module and 2 for a publish audit.
        server.notify(user.id.toLong(), "农机审核", "您的农机审核通过", 3)
        server.notify(user.id.toLong(), "系统消息", "未知模块的消息", 0)
        server.notify(user.id.toLong(), "发布审核", "发布已通过", 2)
        val main = launchMain()
        // header_layout on home opens NotifyFragment.
        main.home().findViewById<View>(R.id.header_layout).performClick()
        idle()
        val notify = main.find<NotifyFragment>().requireView()
        val list = notify.list(R.id.recyclerView)
        waitFor("notifications") { texts(list).containsAll(listOf("农机审核", "系统消息", "发布审核")) }
        list.click("系统消息") // 未知模块：只标为已读，不跳转
        // Marking read is a server round trip, so the notify table is polled until this row's
        // status turns 1.
        waitFor("read") { server.table("notify").single { it.get("title").asString == "系统消息" }.get("status").asInt == 1 }
        assertNull(shadowOf(main).nextStartedActivity)
        list.click("农机审核")
        // Navigation may only follow after the read request, so the intent is peeked inside a wait
        // before it is consumed.
        waitFor("machine page") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(VehicleManageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.find<NotifyFragment>().viewBinding.toolbar.llRightToolbar.performClick() // 清除未读
        // Only this user's rows are checked, so notifications belonging to other users do not
        // matter.
        waitFor("all read") { server.table("notify").filter { it.get("userId").asLong == user.id.toLong() }.all { it.get("status").asInt == 1 } }
        // Each attached row's unread marker must hide after clearing, not just the server status.
        waitFor("markers gone") { (0 until list.childCount).none { list.getChildAt(it).findViewById<View>(R.id.ivNotifyStatus).visibility == View.VISIBLE } }
    }

    @Test
    fun j21_esignRealNamePageClosesOnSuccessOnly() {
        val user = login("13900000021")
        val main = launchMain()
        // Position 9 of the home grid opens the e-sign H5 page.
        main.home().list(R.id.list_recycler).click(9) // 电子签约
        waitFor("e-sign page") { shadowOf(main).peekNextStartedActivity() != null }
        val h5 = nextActivity(main, H5Activity::class.java)
        val web = shadowOf(h5.findViewById<android.webkit.WebView>(R.id.webView))
        // The page URL carries the logged-in user's id as a query parameter.
        assertEquals(server.baseUrl() + "standin/esign?userId=" + user.id, web.lastLoadedUrl)
        val client = web.webViewClient
        // The page reports real-name results by navigating to SCHEMA_REAL with a status parameter;
        // calling the WebViewClient directly stands in for that navigation.
        client.shouldOverrideUrlLoading(h5.findViewById(R.id.webView), H5Activity.SCHEMA_REAL + "?status=false") // 认证未完成：页面不关
        assertFalse(h5.isFinishing)
        // 页面（人脸核验）要摄像头：只给本页的来源，别的来源拒绝
        val chrome = web.webChromeClient
        // The page's own origin gets exactly the video capture resource, while a foreign origin is
        // denied and grant is never called.
        val own = Ask(server.baseUrl()).also { chrome.onPermissionRequest(it) }
        val other = Ask("https://other.example/").also { chrome.onPermissionRequest(it) }
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), own.granted)
        assertNull("another origin gets nothing", other.granted)
        assertTrue(other.denied)
        // Calling the done endpoint directly sets the server state before the success callback
        // arrives.
        java.net.URL(server.baseUrl() + "standin/esign/done?userId=" + user.id).readText() // 用户在页面上确认
        client.shouldOverrideUrlLoading(h5.findViewById(R.id.webView), H5Activity.SCHEMA_REAL + "?status=true")
        assertTrue(h5.isFinishing)
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        // The server's user row must show the e-sign flag set, not just the UI.
        assertTrue(server.table("user").single { it.get("id").asLong == user.id.toLong() }.get("esignAuth").asBoolean)
    }

    @Test
    fun j21_esignPageCapturedPhotoGoesBackToThePage() {
        login("13900000022")
        val main = launchMain()
        main.home().list(R.id.list_recycler).click(9) // 电子签约
        waitFor("e-sign page") { shadowOf(main).peekNextStartedActivity() != null }
        val h5 = nextActivity(main, H5Activity::class.java)
        val webView = h5.findViewById<android.webkit.WebView>(R.id.webView)
        // Camera permission is granted first, so the chooser goes straight to the camera instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // 页面 <input type=file accept=image/* capture>：调起相机
        var picked: Array<Uri>? = null
        // These params mirror an image input with capture enabled; createIntent returns a gallery
        // intent, yet the app is expected to start image capture instead.
        val capture = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // Returning true means the app took the callback; the lambda records what is delivered
        // back to the page.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, capture))
        val camera = shadowOf(h5).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertNotNull("camera told where to write the photo", output)
        // 相机拍照成功时不带 data，照片在 EXTRA_OUTPUT
        shadowOf(h5).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // With null result data, the app hands the EXTRA_OUTPUT Uri back to the page as a
        // single-element array.
        assertArrayEquals(arrayOf(output), picked)
    }

    /** A page's request for the camera, recording what the app answered. */
    private class Ask(origin: String) : PermissionRequest() {
        /**
         * Parsed once, so getOrigin always returns the same Uri.
         */
        private val origin = Uri.parse(origin)
        /**
         * Null means grant was never called, which differs from a grant of an empty array.
         */
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = origin
        /**
         * Always requests only video capture, matching a page asking for the camera.
         */
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }
}
