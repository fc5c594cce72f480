/*
 * Robolectric UI tests walk the work-record flows: finding today's work, binding it to a contract,
 * reporting it and having the buyer confirm it. contractWithWork seeds each case on the in-process
 * server held by AppTestSupport. It sets up a contract in progress, logs in as the service side,
 * adds a machine through RequestManger and reports one land work for today. Each test then opens a
 * screen from a home tile or a Mine menu item, finds fragments with frag, which polls through
 * nested fragment managers, and presses views by their visible text with tap. Assertions check
 * on-screen texts and toasts as well as rows of the server's work, contract and log tables.
 */
package com.jalvonia.nfgj.work

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.auth.Album
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.contract.ContractKit
import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineProtocol
import com.jalvonia.nfgj.http.bean.ContractLandsProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.fragment.JobDetailFragment
import com.jalvonia.nfgj.ui.fragment.JobListfragment
import com.jalvonia.nfgj.ui.fragment.JobSubmitFragment
import com.jalvonia.nfgj.ui.fragment.JobSubmitRecordFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkAssociationFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkBeAssociatedFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkCancelBindContractFrament
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReortDetailFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReportFragment
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReportManagerFragment
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** J55–J64: 作业查询、关联、提报、确认。 */
@RunWith(RobolectricTestRunner::class)
class WorkJobsTest {
    /**
     * A getter rather than a stored value, so each use reads whatever server AppTestSupport holds
     * at that moment.
     */
    private val server get() = AppTestSupport.server

    /** 履约中的合同 (乙方服务社 = 当前登录用户), 其农机今天上报的一次深松作业: (contractId, landWorkId, 甲方手机号). */
    private fun contractWithWork(tag: String): Triple<Long, Long, String> {
        val (c, buyer) = ContractKit.inProgress(tag)
        // The phone is built from the tag, e.g. tag "55" gives 13800000551, eleven digits. The
        // machine request below is sent only after this login.
        AppTestSupport.login("13800000${tag}1")
        val plate = "黑A$tag" + System.nanoTime() % 1000
        val m = runBlocking {
            val info = AgrialMachineProtocol().apply { plateNumber = plate; ownerName = "机手$tag"; ownerPhone = "13900005500"; machineType = 1; workType = 1; width = 2f }
            // first() waits for the first emission of the add request's Flow. Its result is
            // dropped, and the new id is read back from the server's machine table instead.
            RequestManger.getInstance().agrialMachineAdd(AgrialMachineDetailProtocol().apply { this.info = info; files = listOf() }).first()
            server.table("machine").last { it.get("plateNumber")?.asString == plate }.get("id").asLong
        }
        // The start and end times fall on today's date, so the work counts toward today's figures;
        // j55 expects its 6.0 area to show there.
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val w = server.reportLandWork(JsonObject().apply {
            addProperty("machineId", m); addProperty("workType", 1); addProperty("workArea", 6.0)
            addProperty("startTime", "$day 08:00:00"); addProperty("endTime", "$day 08:10:00")
            // Three trace points for k = 0..2, given as strings: (126.50, 45.70), (126.51, 45.71)
            // and (126.52, 45.72).
            add("trace", JsonArray().apply { for (k in 0..2) add(JsonObject().apply { addProperty("lng", "126.5$k"); addProperty("lat", "45.7$k") }) })
        })
        return Triple(c, w.get("landWorkId").asLong, buyer.phone!!)
    }

    /**
     * Blocks until the bind reply arrives and fails the test with the server's message unless it
     * reports success.
     */
    private fun bind(w: Long, c: Long) = runBlocking { RequestManger.instance.workBindContractInfo(w, c, 1).first().let { assertTrue(it.message, it.isSuccess) } }
    /**
     * Throws NoSuchElementException when no work row has that landWorkId.
     */
    private fun work(w: Long) = server.table("work").first { it.get("landWorkId").asLong == w }
    private fun contract(c: Long) = ContractKit.row("contract", c)

    /**
     * Depth-first listing with each parent ahead of its children, so first {} picks the topmost
     * match in layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()
    /**
     * Descends only into added fragments, because asking a fragment that is not attached for its
     * childFragmentManager throws IllegalStateException.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else listOf() }
    private inline fun <reified T : Fragment> frag(a: FragmentActivity, crossinline ok: (T) -> Boolean = { true }): T {
        var f: T? = null
        // lastOrNull picks the most recently added match, e.g. a detail fragment pushed over its
        // list. A fragment counts only once its view exists and ok accepts it. idle() then runs
        // pending main-looper work before the fragment is returned.
        waitFor(T::class.java.simpleName) { f = all(a.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view != null && ok(it) }; f != null }
        idle()
        return f!!
    }

    /** 点击显示着 [text] 的视图 (或能点击的上层)。 */
    private fun tap(root: View, text: String) {
        // Only a shown TextView whose whole text equals the given text matches. first throws if
        // none does.
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the label to the nearest ancestor with a click listener, such as a list row.
        // If none has one, v ends up null and the next line throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /**
     * The root of the dialog Robolectric saw shown last. Callers search it for texts and ids.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * The root is re-read on every poll. A view matches when any of its texts contains the wanted
     * text, unlike tap, which needs an exact match.
     */
    private fun waitText(root: () -> View, text: String) = waitFor("\"$text\"") { texts(root()).any { text in it } }

    private fun launchHomeTile(tile: String): CommonJumpActivity {
        val main = AppTestSupport.launchMain()
        tap(all(main.supportFragmentManager).filterIsInstance<HomeFragment>().first().requireView(), tile)
        // Returns the CommonJumpActivity that the tap started from main.
        return nextActivity(main, CommonJumpActivity::class.java).also { idle() }
    }

    private fun openMine(item: Int): CommonJumpActivity {
        val main: MainActivity = AppTestSupport.launchMain()
        // item is a menu view id, e.g. R.id.menuItem6 for the service side's work screens and
        // R.id.menuItem7 for the buyer's confirm list.
        AppTestSupport.click(AppTestSupport.openMine(main).requireView(), item)
        return nextActivity(main, CommonJumpActivity::class.java).also { idle() }
    }

    private fun photo(): FileInfo {
        // The three bytes only give the photo a real file on disk to point at; they are not image
        // data.
        val f = File.createTempFile("work", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return FileInfo().apply { url = f.path; fileName = f.name; flag = 17; setAdd() }
    }

    @Test
    fun j55_j56_queryStatsListAndDetail() {
        val (_, w, _) = contractWithWork("55")
        val plate = work(w).get("plateNumber").asString
        val a = launchHomeTile("查询")
        val list = frag<JobListfragment>(a)
        waitText({ list.requireView() }, plate)
        // "6.0" is the workArea that contractWithWork reported for today.
        waitFor("今日面积") { list.viewBinding.thirdText.text.toString() == "6.0" }
        // The row shows plate and owner name joined by " / ", e.g. 黑A55123 / 机手55.
        tap(list.requireView(), "$plate / 机手55")
        val detail = frag<JobDetailFragment>(a)
        waitText({ detail.requireView() }, "6.0")
    }

    @Test
    fun j58_reassociateAssociatedWork() {
        val (c, w, _) = contractWithWork("58")
        bind(w, c)
        val a = openMine(R.id.menuItem6)
        val tab = frag<WorkAssociationFragment>(a)
        waitText({ tab.requireView() }, "重新关联")
        tap(tab.requireView(), "重新关联")
        // isShowing == true also covers the case where no dialog exists yet, which gives null.
        waitFor("合同列表") { ShadowDialog.getLatestDialog()?.isShowing == true && "关联" in texts(shownDialog()) }
        tap(shownDialog(), "关联")
        waitFor("确认框") { texts(shownDialog()).any { it.startsWith("请确认关联到") } }
        tap(shownDialog(), "确定")
        waitFor("关联成功") { toast() == "关联成功" }
        assertEquals(c, work(w).get("contractId").asLong)
        // Checks the version the server stores for the work after the bind and the reassociation.
        assertEquals(3, work(w).get("landWorkVersion").asInt)
    }

    @Test
    fun j59_selectAndBatchAssociate() {
        val (c, w, _) = contractWithWork("59")
        val a = openMine(R.id.menuItem6)
        val tab = frag<WorkBeAssociatedFragment>(a)
        waitFor("待关联作业") { tab.mAdapter.datas.any { it.landWorkId.toLong() == w } }
        // Checks the select box of the first shown row in the list.
        views(tab.viewBinding.recyclerView).first { it.id == R.id.iv_select && it.isShown }.performClick()
        idle()
        tap(tab.requireView(), "批量关联")
        waitFor("合同列表") { ShadowDialog.getLatestDialog()?.isShowing == true && views(shownDialog()).any { it.id == R.id.associationView } }
        views(shownDialog()).first { it.id == R.id.associationView }.performClick()
        idle()
        tap(shownDialog(), "确定")
        // flag 1 marks the work as associated; j62 expects 0 once it is unbound.
        waitFor("已关联") { work(w).get("flag").asInt == 1 }
        assertEquals(c, work(w).get("contractId").asLong)
    }

    /** 待提报 → 去提报 → 提报面积超出被拒、改为 5 → 附照片提交。 */
    private fun report(c: Long, a: CommonJumpActivity): WorkReortDetailFragment {
        val mgr = frag<WorkReportManagerFragment>(a)
        // Tab index 2 is the list whose WorkReportFragment has type 0; that is the list with the
        // "去提报" rows.
        mgr.viewBinding.tableLayout.getTabAt(2)!!.select()
        idle()
        val tab = frag<WorkReportFragment>(a) { it.type == 0 }
        waitText({ tab.requireView() }, "去提报")
        tap(tab.requireView(), "去提报")
        val d = frag<WorkReortDetailFragment>(a)
        waitFor("作业面积") { views(d.requireView()).any { it.id == R.id.etArea && it.isShown } }
        val et = views(d.requireView()).first { it.id == R.id.etArea && it.isShown } as EditText
        // 9 exceeds the work's 6.0 area, so the toast shows as soon as the text is set. The 5 that
        // follows is within range.
        et.setText("9")
        assertEquals("提报面积不能超过作业面积", toast())
        et.setText("5")
        d.viewBinding.editText.setText("按期完成")
        d.notifyDataAdd(listOf(photo()))
        d.viewBinding.textLabel4.performClick()
        // Setting reportFlag to 1 on the contract row is how the server marks the submission;
        // other tests then rely on this return.
        waitFor("提报") { contract(c).get("reportFlag")?.asInt == 1 }
        return d
    }

    @Test
    fun j60_j61_reportThenViewHistory() {
        val (c, w, _) = contractWithWork("60")
        bind(w, c)
        val a = openMine(R.id.menuItem6)
        report(c, a)
        // The 5 entered in report() is stored under key "1" of the contract's reported object.
        assertEquals(5.0, contract(c).getAsJsonObject("reported").get("1").asDouble, 0.0)
        val log = server.table("log").first { it.get("contractId").asLong == c }
        // One media entry, from the single photo() that report() attached.
        assertEquals(1, log.getAsJsonArray("media").size())
        assertEquals("按期完成", log.get("remark").asString)
        // J61: 已提报 → 提报详情 (只读) 与提报记录
        frag<WorkReportManagerFragment>(a).viewBinding.tableLayout.getTabAt(3)!!.select()
        idle()
        val tab = frag<WorkReportFragment>(a) { it.type == 1 }
        waitText({ tab.requireView() }, "提报详情")
        tap(tab.requireView(), "提报详情")
        // Only a detail fragment whose view is shown counts here.
        val d = frag<WorkReortDetailFragment>(a) { it.view?.isShown == true }
        waitText({ d.requireView() }, "已提报")
        assertTrue(texts(d.requireView()).any { "5.0亩" in it })
    }

    @Test
    fun j62_cancelBoundWork() {
        val (c, w, _) = contractWithWork("62")
        bind(w, c)
        // Hosts the detail screen for contract c directly, without going through the menu.
        val a = ContractKit.host(WorkReortDetailFragment.newInstance(0, c))
        val d = frag<WorkReortDetailFragment>(a)
        waitFor("作业类型行") { views(d.requireView()).any { it.id == R.id.tvReduce && it.isShown } }
        views(d.requireView()).first { it.id == R.id.tvReduce && it.isShown }.performClick()
        idle()
        val f = frag<WorkCancelBindContractFrament>(a)
        // "1次" counts the one work that was bound above.
        waitText({ f.requireView() }, "作业信息（1次）")
        tap(f.requireView(), "取消关联")
        waitFor("取消关联成功") { toast() == "取消关联成功" }
        assertEquals(0, work(w).get("flag").asInt)
        // Unbinding clears flag and removes contractId from the work row altogether.
        assertTrue(!work(w).has("contractId"))
    }

    @Test
    fun j63_confirmReportedWork() {
        val (c, w, buyer) = contractWithWork("63")
        bind(w, c)
        report(c, openMine(R.id.menuItem6))
        // The server approves the report; the buyer's confirm list is checked only after that.
        server.audit("report", c, true, "")
        // Logs in with the buyer's phone from contractWithWork.
        AppTestSupport.login(buyer)
        val a = openMine(R.id.menuItem7)
        val tab = frag<WorkReportFragment>(a) { it.type == 2 }
        waitText({ tab.requireView() }, "去确认")
        tap(tab.requireView(), "去确认")
        val d = frag<WorkReortDetailFragment>(a)
        // Reads the private contractInfo field by reflection and waits until it is set, which
        // marks the detail as loaded.
        waitFor("detail loaded") { WorkReortDetailFragment::class.java.getDeclaredField("contractInfo").also { it.isAccessible = true }.get(d) != null }
        // 服务组织提报时的照片与说明
        waitFor("服务组织补充材料") { d.viewBinding.firstPhotosView.isShown && d.viewBinding.firstPhotosView.validDataSize == 1 }
        assertEquals("按期完成", d.viewBinding.textLabel6.text.toString())
        d.viewBinding.textLabel4.performClick()
        // Submitting before either radio is chosen only shows a toast.
        assertEquals("请选择确认状态", toast())
        d.requireView().findViewById<View>(R.id.radio_1).performClick()
        val photos = d.viewBinding.secondPhotosView.photoList                       // a photo added, then deleted: no material
        Album.pick(a, ContractKit.rowAt(photos, 0).findViewById(R.id.photo_add), "work63", many = true)
        // Deleting the photo just picked leaves no material, so the next submit is refused with a
        // toast.
        ContractKit.rowAt(photos, 0).findViewById<View>(R.id.photo_delete).performClick(); idle()
        d.viewBinding.textLabel4.performClick()
        assertEquals("请上传补充材料", toast())
        d.notifyDataAdd(listOf(photo()))
        d.viewBinding.textLabel4.performClick()
        // reportFlag 3 marks the report as confirmed, after 1 for reported.
        waitFor("已确认") { contract(c).get("reportFlag").asInt == 3 }
        waitFor("确认信息成功") { toast() == "确认信息成功" }
        assertEquals(5.0, contract(c).getAsJsonObject("confirmed").get("1").asDouble, 0.0)
    }

    @Test
    fun j64_jobSubmitByContractAndRecords() {
        val (c, w, _) = contractWithWork("64")
        bind(w, c)
        // 合同绑定一块地 (服务面积 8 亩)，农机在其上的一次作业 (4 亩) 关联合同并提报
        val land = runBlocking {
            val info = LandProtocol().apply { landName = "六四号地"; referenceArea = 8.0; serverArea = 8.0 }
            RequestManger.instance.saveLandInfo(RefLandWithFarmersProtocol().apply { landInfo = info; landFarmerList = listOf() }, false).first()
            server.table("land").last { it.get("landName")?.asString == "六四号地" }.get("id").asLong
        }
        runBlocking { RequestManger.instance.addContractLands(ContractLandsProtocol().apply { contractId = c; landIdList = listOf(land) }).first() }
        // A second work of 4.0 on that land, with the same machine as the first and no times or
        // trace.
        val w2 = server.reportLandWork(JsonObject().apply {
            addProperty("machineId", work(w).get("machineId").asLong); addProperty("landId", land); addProperty("workType", 1); addProperty("workArea", 4.0)
        }).get("landWorkId").asLong
        bind(w2, c)
        // Submits the report for w2 through the HTTP client directly, without going through the
        // UI.
        runBlocking { RetrofitFactory.get().doReportJobInfo(w2) }
        val a = ContractKit.host(JobSubmitFragment())
        val f = frag<JobSubmitFragment>(a)
        waitFor("合同行") { "村集体64" in WorkKit.rows(f.viewBinding.rcy) }
        tap(f.viewBinding.rcy, "村集体64")
        val r = frag<JobSubmitRecordFragment>(a)
        waitFor("作业行") { WorkKit.rows(r.viewBinding.recyclerView).any { "深松" in it } }
        // 地块行：名称、合同面积、已提报面积
        val rows = WorkKit.rows(r.viewBinding.recyclerView)
        // indexOf finds the first "六四号地". The two texts after it must be the contract area 8.0 and
        // the reported 4.0.
        assertEquals(listOf("六四号地", "8.0", "4.0"), rows.subList(rows.indexOf("六四号地"), rows.indexOf("六四号地") + 3))
        // 其下已提报的作业行：已提报与可提报面积
        assertTrue(rows.toString(), rows.containsAll(listOf("已提报：4.0亩", "可提报：0.0亩")))
    }
}
