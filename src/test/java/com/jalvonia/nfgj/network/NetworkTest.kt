/*
 * Drives the app's request layer end to end against the test server under Robolectric, turning
 * each RequestManger flow into one response with RetrofitFactory.transform and first(). Every test
 * starts by registering and logging in, or by contacting the server directly. The first test
 * covers calls that send the token, paging, and a picture round trip through FileUpDownDealer. The
 * second clears the token so that a 401 logs the user out and opens the login page. The third
 * checks that a server refusal and a failed connection come back as responses. The okhttp log
 * listener is attached only in the first test and is detached after every test.
 */
package com.jalvonia.nfgj.network

import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.file.FileTask
import com.jalvonia.nfgj.http.file.FileUpDownDealer
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.login.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FileTaskCallback
import unnamed.FileUrlHelper
import unnamed.LoginSession
import java.io.File
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The client layer (RequestManger + RetrofitFactory.transform, FileUpDownDealer) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * The shared singleton, so every call in these tests goes through the same instance.
     */
    private val rm = RequestManger.getInstance()

    /** okhttp on a JVM (not Dalvik) logs through java.util.logging "okhttp3.OkHttpClient"; its lines while a test listens. */
    private val okhttpLogger = Logger.getLogger(OkHttpClient::class.java.name)
    /**
     * Synchronized because okhttp may log from its own threads while the test thread is reading
     * the list.
     */
    private val okhttpLines = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Keeps only each record's message text; flush and close have nothing to release.
     */
    private val okhttpListener = object : Handler() {
        override fun publish(record: LogRecord) { okhttpLines += record.message }
        override fun flush() {}
        override fun close() {}
    }

    /**
     * Runs after every test, including those that never attached the listener, so log lines never
     * carry over into another test's list.
     */
    @After
    fun stopListening() = okhttpLogger.removeHandler(okhttpListener)

    /** Registers with the SMS code and logs in, keeping the session as LoginFragment does. */
    private fun registerAndLogin(phone: String) = runBlocking {
        // Referencing server before the first request, and then logging out, starts each
        // registration with no session.
        server
        AppTestSupport.logout()
        // The server keeps the SMS code it sent, so lastCaptcha returns the code that register
        // needs.
        assertTrue(rm.getUserPhoneCode(phone).let(RetrofitFactory.transform()).first().isSuccess)
        val reg = rm.register(phone, "pw", phone, server.lastCaptcha(phone)).let(RetrofitFactory.transform()).first()
        assertTrue(reg.message, reg.isSuccess)
        val r = rm.login(0, phone, "pw", "", "").let(RetrofitFactory.transform()).first()
        assertTrue(r.message, r.isSuccess)
        // Both the global and the stored session are set, so code that reads either one sees the
        // user and the token.
        GlobalVars.userInfo = r.result
        LoginSession.getInstance().saveUserInfo(r.result)
        LoginSession.getInstance().saveToken(r.result.token)
        r.result
    }

    /** Runs one FileUpDownDealer task as the upload helpers do; true when it reported success. */
    private fun runTask(task: FileTask): Boolean {
        // Stays null until a callback fires; any of success, failure or cancel ends the waitFor
        // poll.
        var result: Boolean? = null
        val dealer = FileUpDownDealer(object : FileTaskCallback {
            override fun onSuccess(file: FileInfo) { result = true }
            override fun onFail(file: FileInfo, errMsg: String?) { result = false }
            override fun onCancel(file: FileInfo) { result = false }
        })
        dealer.start(listOf(task))
        waitFor("file task") { result != null }
        // Released only once a result is in, so the task is not cut short.
        dealer.release()
        // The !! relies on waitFor having seen a callback set the result.
        return result!!
    }

    @Test
    fun registerLoginUploadFetchAndPage() = runBlocking {
        // Attached before login, so the login response that carries the token is also checked.
        okhttpLogger.addHandler(okhttpListener)
        val user = registerAndLogin("13800009901")
        assertEquals(user.token, LoginSession.getInstance().token())

        // calls that need social_token: three lands, then the list in pages of two
        for (n in 1..3) {
            val land = RefLandWithFarmersProtocol().apply { landInfo = LandProtocol().apply { landName = "地块$n" } }
            val r = rm.saveLandInfo(land, false).let(RetrofitFactory.transform()).first()
            assertTrue(r.message, r.isSuccess)
        }
        // Pages 1 and 2 of size 2 over three lands: both report totalRow 3 and totalPage 2, with 2
        // records and then 1.
        val (p1, p2) = (1..2).map { rm.getUserLandList(it, 2).let(RetrofitFactory.transform()).first().result }
        assertEquals(listOf(3, 3, 2, 2), listOf(p1.totalRow, p2.totalRow, p1.totalPage, p2.totalPage))
        assertEquals(listOf(2, 1), listOf(p1.records.size, p2.records.size))
        assertEquals(setOf("地块1", "地块2", "地块3"), (p1.records + p2.records).map { it.landName }.toSet())
        // neither the login answer nor the social_token header puts the token in the log
        val leaked = okhttpLines.filter { user.token!! in it }
        assertTrue(leaked.toString(), leaked.isEmpty())

        // upload a picture, then fetch it back by its id and by its url
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val pic = File.createTempFile("net", ".jpg").apply { writeBytes(bytes) }
        // After success, archiveFile holds the fileId and url that the server assigned.
        val up = FileTask(FileInfo().apply { url = pic.path; fileName = pic.name; tag = "t" }).apply { setUpload() }
        assertTrue(runTask(up))
        val fileId = up.archiveFile.fileId
        assertEquals(FileUrlHelper.getUrl(fileId), up.archiveFile.url)
        // The server's file row for this id must name the logged-in user as its owner.
        assertEquals(user.id, server.table("file").single { it.get("fileId").asString == fileId }.get("userId").asLong)
        // isDownBytes makes the download return the content in archiveFile.data, which is checked
        // below.
        val down = FileTask(FileInfo().apply { this.fileId = fileId }).apply { setDownload(); isDownBytes = true }
        assertTrue(runTask(down))
        assertArrayEquals(bytes, down.archiveFile.data)
        val viaUrl = File.createTempFile("net", ".jpg")
        // A second route: fileDownload by url writes the file to viaUrl's path.
        val saved = rm.fileDownload(up.archiveFile.url, viaUrl.path).let(RetrofitFactory.transform()).first()
        assertTrue(saved.message, saved.isSuccess)
        assertArrayEquals(bytes, viaUrl.readBytes())
    }

    @Test
    fun callWithoutTokenLogsOutAndOpensLogin() = runBlocking {
        registerAndLogin("13800009902")
        // Main is launched so that there is an activity for LoginActivity to be started from.
        val main = AppTestSupport.launchMain()
        val posted = mutableListOf<Boolean>()
        val observer = androidx.lifecycle.Observer<Boolean> { posted += it }
        GlobalVars.logoutSuccess.observeForever(observer)
        // With an empty token the server answers 401.
        LoginSession.getInstance().saveToken("")
        val r = rm.getUserLandList(1, 10).let(RetrofitFactory.transform()).first()
        assertEquals(401, r.status)
        assertFalse(r.isSuccess)
        // Logout happens inside the call: user info and token are already cleared before idling.
        assertNull(GlobalVars.userInfo)
        assertNull(LoginSession.getInstance().userInfo)
        assertEquals("", LoginSession.getInstance().token())
        // Idling lets the LiveData post and the activity start run before the observer is removed.
        AppTestSupport.idle()
        GlobalVars.logoutSuccess.removeObserver(observer)
        assertTrue(true in posted)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedCallsComeBackAsResponses() = runBlocking {
        server
        // a refusal from the server: its status and message, shown as a toast by transformShowError
        val bad = rm.register("13800009903", "pw", "13800009903", "000000").let(RetrofitFactory.transformShowError()).first()
        assertEquals(0, bad.status)
        assertFalse(bad.isSuccess)
        AppTestSupport.idle()
        assertEquals(bad.message, AppTestSupport.toast())
        // no connection: ErrorHelper's text, no server status
        val down = rm.fileDownload("http://127.0.0.1:1/x", File.createTempFile("net", ".jpg").path)
            .let(RetrofitFactory.transform()).first()
        assertEquals(Int.MIN_VALUE, down.status)
        assertEquals("网络连接失败", down.message)
    }
}
