/*
 * Exercises the machine and implement screens under Robolectric against the shared test server:
 * listing and filtering, adding and editing with photos, detail pages, trace lists and trace
 * playback. The @Before logs in one fixed phone and, when its audit status is not 2, submits
 * real-name info through RequestManger and approves it on the server, since the add forms prefill
 * the owner name from it. Records are seeded through the app's request layer or the server's
 * land-work report, then screens are hosted in VehicleManageActivity and driven by text-matching
 * helpers. Every UI step ends in idle() or waitFor because loading and saving run asynchronously.
 * Lookups select server rows by plate, owner or width and take the last match.
 */
package com.jalvonia.nfgj.machine

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garrevex.common.ui.base.BaseActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AgrialImplementProtocol
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineProtocol
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.ui.activity.ContractLandWorkDetailActivity
import com.jalvonia.nfgj.ui.activity.TracePlayBackActivity
import com.jalvonia.nfgj.ui.activity.VehicleManageActivity
import com.jalvonia.nfgj.ui.fragment.machine.FarmingMachineManageFragment
import com.jalvonia.nfgj.ui.fragment.machine.TmplementAddFragment
import com.jalvonia.nfgj.ui.fragment.machine.TmplementDetailFragment
import com.jalvonia.nfgj.ui.fragment.machine.VehicleAddFragment
import com.jalvonia.nfgj.ui.fragment.machine.VehicleDetailFragment
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.OptionPickerDialog
import unnamed.PhotoPicker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** J49–J54, J57: 农机具列表、添加/修改、详情、轨迹查询与回放。 */
@RunWith(RobolectricTestRunner::class)
class MachineJobsTest {
    /**
     * A getter, so every use reads AppTestSupport.server at that moment instead of capturing it at
     * construction.
     */
    private val server get() = AppTestSupport.server
    /**
     * Every test shares this phone, so one user owns all the records they create.
     */
    private val phone = "13900000049"
    private var userId = 0L

    @Before
    fun user() {
        val u = AppTestSupport.login(phone)
        userId = u.id
        // Unless the user is already at audit status 2, real-name info is submitted and approved,
        // and login runs again so the session carries the new status.
        if (u.auditStatus != 2) runBlocking {
            val auth = AuthOrgProtocol().apply { info = AuthOrgProtocol.InfoBean().apply { realName = "赵机主"; cardId = "230125199001010011"; authType = 1 } }
            RequestManger.getInstance().updateAuthInfo(auth, true).first()
            server.audit("user", userId, true, null)
            AppTestSupport.login(phone)
        }
        // PhotoPicker's permissions are granted up front so photo() goes straight to choosing an
        // image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PhotoPicker.PERMISSIONS)
    }

    @Test
    fun j49_listFromLauncherAndFilter() {
        // The nanoTime suffix, 0 to 999, varies the plate between runs, so the later "plate gone"
        // check is unlikely to meet an older machine with the same plate.
        val plate = "黑A49" + System.nanoTime() % 1000
        addMachine(plate)
        addImplement("J49机手")
        val main = AppTestSupport.launchMain()
        val home = all(main.supportFragmentManager).filterIsInstance<HomeFragment>().first()
        click(home.requireView(), "出工")
        // idle() lets the activity attach its first fragment before the list is looked up.
        val vma = nextActivity(main, VehicleManageActivity::class.java).also { idle() }
        val list = frag<FarmingMachineManageFragment>(vma)
        waitFor("列表") { texts(list.requireView()).containsAll(listOf(plate, "J49机手")) }
        click(list.requireView(), "全部类型")
        // The type filter opens a popup window; choosing implements must drop the machine row and
        // keep the implement row.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "机具")
        waitFor("只剩机具") { !texts(list.requireView()).contains(plate) }
        assertTrue(texts(list.requireView()).contains("J49机手"))
    }

    @Test
    fun j50_addMachineWithPhotosThenEditAfterReject() {
        val vma = host()
        click(frag<FarmingMachineManageFragment>(vma).requireView(), "增添农机具")
        val add = frag<VehicleAddFragment>(vma)
        val b = add.viewBinding
        // The owner name is prefilled from the real-name info set in @Before.
        assertEquals("赵机主", b.editItem1.editText.text.toString())
        type(b.editItem3, "黑A50001")
        pick(b.downItem1, "拖拉机")
        pick(b.downItem4, "深松")
        type(b.editItem7, "2.5")
        b.labelSave.performClick()
        // Saving without photos stops at the upload prompt toast, and no record is written.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请上传"))
        photo(b.photoPanel1)
        photo(b.photoPanel2)
        b.labelSave.performClick()
        // Saving is asynchronous, so the machine table is polled by plate.
        waitFor("农机保存") { server.table("machine").any { it.get("plateNumber")?.asString == "黑A50001" } }
        val m = server.table("machine").first { it.get("plateNumber")?.asString == "黑A50001" }
        // The two photo panels give two media entries, and the tractor choice is stored here as
        // machineType 1.
        assertEquals(2, m.getAsJsonArray("media").size())
        assertEquals(1, m.get("machineType").asInt)

        val id = m.get("id").asLong
        server.audit("machine", id, false, "车牌照片不清")
        // Opening in edit mode with the rejected id first shows the rejection reason in a dialog.
        val edit = host(VehicleAddFragment.newInstance(1, id))
        val f = frag<VehicleAddFragment>(edit)
        waitFor("驳回原因") { shown("车牌照片不清") != null }
        // Cancelling the dialog keeps the form open, filled from the server record.
        click(shown("车牌照片不清")!!, "取消")
        assertEquals("黑A50001", f.viewBinding.editItem3.editText.text.toString())
        type(f.viewBinding.editItem3, "黑A50002")
        f.viewBinding.labelSave.performClick()
        waitFor("农机修改") { server.table("machine").first { it.get("id").asLong == id }.get("plateNumber").asString == "黑A50002" }
        // After the edit the record's status is back to 1, out of the rejected state.
        assertEquals(1, server.table("machine").first { it.get("id").asLong == id }.get("status").asInt)
    }

    @Test
    fun j51_addImplementRefusesEmptyRequiredThenSavesAndEdits() {
        // Arguments (0, 0) open an empty add form; (1, id) later loads an existing record for
        // editing.
        val vma = host(TmplementAddFragment.newInstance(0, 0))
        val f = frag<TmplementAddFragment>(vma)
        val b = f.viewBinding
        assertEquals("赵机主", b.iieOwnerName.editText.text.toString())
        b.labelThird.performClick()
        // labelThird submits the form; with no type chosen, the toast names the type field.
        assertTrue(ShadowToast.getTextOfLatestToast().let { it.startsWith("请选择") && it.contains("机具类型") })
        pick(b.iidMachineType, "旋耕机")
        pick(b.iidWorktypes, "旋耕")
        // 幅宽填了非数字 "."：页面不崩，提交停在下一项检查 (照片)，不发请求
        type(b.iieWorkWidth, ".")
        b.labelThird.performClick()
        // The "." width does not get a message of its own: validation moves on and stops at the
        // photo prompt.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请上传"))
        type(b.iieWorkWidth, "3.5")
        photo(b.panelFirst)
        photo(b.panelSecond)
        b.labelThird.performClick()
        // With the required fields filled, a dialog warns that some info is still unfilled;
        // confirming proceeds to save.
        waitFor("提示未填项") { shown("农机具尚有未填报的信息") != null }
        click(shown("农机具尚有未填报的信息")!!, "确定")
        waitFor("机具保存") { server.table("implement").any { it.get("userId")?.asLong == userId && it.get("width")?.asDouble == 3.5 } }
        // last() picks the newest record of this user with width 3.5.
        val rec = server.table("implement").last { it.get("userId")?.asLong == userId && it.get("width")?.asDouble == 3.5 }
        assertEquals(2, rec.getAsJsonArray("media").size())
        assertEquals("旋耕机", rec.get("implementTypeName").asString)
        // The success toast may only appear after the record is written, hence a separate wait.
        waitFor("保存成功") { ShadowToast.getTextOfLatestToast() == "保存成功" }

        val id = rec.get("id").asLong
        server.audit("implement", id, false, "照片不清")
        val e = frag<TmplementAddFragment>(host(TmplementAddFragment.newInstance(1, id)))
        waitFor("驳回原因") { shown("照片不清") != null }
        // Here the rejection dialog's modify button leads straight into editing.
        click(shown("照片不清")!!, "去修改")
        assertEquals("3.5", e.viewBinding.iieWorkWidth.editText.text.toString())
        type(e.viewBinding.iieWorkWidth, "4")
        e.viewBinding.labelThird.performClick()
        waitFor("提示未填项") { shown("农机具尚有未填报的信息") != null }
        click(shown("农机具尚有未填报的信息")!!, "确定")
        waitFor("机具修改") { server.table("implement").first { it.get("id").asLong == id }.get("width").asDouble == 4.0 }
        // Changing only the width keeps both existing photos, so the media count stays 2.
        assertEquals(2, server.table("implement").first { it.get("id").asLong == id }.getAsJsonArray("media").size())
    }

    @Test
    fun j52_openAuditedImplementFromList() {
        // addImplement uses implementType 1 and width 3, which the detail page should show as the
        // deep-loosening implement type and "3.0".
        val id = addImplement("王详情")
        server.audit("implement", id, true, null)
        val vma = host()
        val list = frag<FarmingMachineManageFragment>(vma)
        waitFor("列表") { texts(list.requireView()).contains("王详情") }
        click(list.requireView(), "王详情")
        val d = frag<TmplementDetailFragment>(vma)
        // Clicking the approved row opens TmplementDetailFragment in the same activity.
        waitFor("机具详情") { texts(d.requireView()).containsAll(listOf("王详情", "深松机", "3.0")) }
    }

    @Test
    fun j53_machineDetailShowsLocationCallsOwnerAndNavigates() {
        val id = addMachine("黑A53001")
        server.audit("machine", id, true, null)
        // The land work is tied to a plot whose reference area is 6.0, which the detail shows in
        // mu.
        server.reportLandWork(work(id).apply { addProperty("landId", addPlot("五三号地")) })
        val vma = host(VehicleDetailFragment.newInstance(id))
        val d = frag<VehicleDetailFragment>(vma)
        // The title line is the plate followed by "/" and the owner name.
        waitFor("农机详情") { texts(d.requireView()).any { it.startsWith("黑A53001/") } }
        assertTrue(texts(d.requireView()).contains("6.0亩"))
        d.viewBinding.tvInfoText12.performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The dial intent carries the owner phone set in addMachine.
        assertEquals("tel:13900005300", dial.data.toString())
        // 导航：地图应用打开农机最后的位置 (轨迹终点 126.534,45.744)
        d.viewBinding.tvInfoText9.performClick()
        val nav = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, nav.action)
        // The geo URI puts latitude first; both values are the trace's last point, k=4 in work().
        assertEquals("geo:45.744,126.534?q=45.744,126.534", nav.data.toString())
    }

    @Test
    fun j54_tracesOfTodayListedFromMachineDetail() {
        val id = addMachine("黑A54001")
        server.audit("machine", id, true, null)
        // reportLandWork returns the new landWorkId, which the playback intent must carry.
        val workId = server.reportLandWork(work(id)).get("landWorkId").asLong
        val vma = host(VehicleDetailFragment.newInstance(id))
        val d = frag<VehicleDetailFragment>(vma)
        waitFor("详情") { texts(d.requireView()).any { it.startsWith("黑A54001/") } }
        // tvInfoText14 opens ContractLandWorkDetailActivity listing this machine's works.
        d.viewBinding.tvInfoText14.performClick()
        val works = nextActivity(vma, ContractLandWorkDetailActivity::class.java)
        waitFor("轨迹列表") { shown("6.0") != null }
        // The row is found by its area "6.0", and its playback button starts
        // TracePlayBackActivity.
        click(shown("6.0")!!, "回放")
        val play = shadowOf(works).nextStartedActivity
        assertEquals(TracePlayBackActivity::class.java.name, play.component!!.className)
        assertEquals(workId, play.getLongExtra(TracePlayBackActivity.TAG_LAND_WORK_ID, 0))
    }

    @Test
    fun j57_playBackTraceToItsEnd() {
        val id = addMachine("黑A57001")
        val workId = server.reportLandWork(work(id)).get("landWorkId").asLong
        // Playback is started directly from an intent with TAG_TYPE "0" and the work id, without
        // going through any list.
        val i = Intent(RuntimeEnvironment.getApplication(), TracePlayBackActivity::class.java)
            .putExtra(TracePlayBackActivity.TAG_TYPE, "0").putExtra(TracePlayBackActivity.TAG_LAND_WORK_ID, workId)
        val pb = Robolectric.buildActivity(TracePlayBackActivity::class.java, i).setup().get().viewBinding
        // "10:00" appears once the trace loads, matching the span from 08:00 to 08:10.
        waitFor("轨迹") { pb.distanceText.text == "10:00" }
        assertEquals("深松", pb.infoFive.text.toString())
        assertEquals("黑A57001/赵黑A57001", pb.timeEnd.text.toString())
        // Five points give four segments, so the seek bar max is 4.
        assertEquals(4, pb.progressSeekBar.max)
        pb.playImage.performClick()
        idle(1_000)
        // Each segment lasts 150 s (for example 08:00:00 to 08:02:30), so after 1 s of play no
        // step has completed.
        assertEquals("一段 150 秒，走完前进度不动", 0, pb.progressSeekBar.progress)
        // 600 s of clock time covers all four 150 s segments, so progress reaches max and the
        // speed text shows the full 10:00.
        idle(600_000)
        assertEquals(pb.progressSeekBar.max, pb.progressSeekBar.progress)
        assertEquals("10:00", pb.speedText.text.toString())
    }

    // ---- 数据：经由 App 的请求层与服务端的终端上报 ----
    private fun addMachine(plate: String): Long = runBlocking {
        val info = AgrialMachineProtocol().apply {
            // ownerName is built from the plate, so playback shows "plate/owner" built from one
            // value.
            plateNumber = plate; ownerName = "赵$plate"; ownerPhone = "13900005300"; machineType = 1; workType = 1; width = 2f
        }
        // An empty file list saves the machine without photos, which the add form itself would
        // refuse.
        RequestManger.getInstance().agrialMachineAdd(AgrialMachineDetailProtocol().apply { this.info = info; files = listOf() }).first()
        // last() gives the id of the newest machine with this plate.
        server.table("machine").last { it.get("plateNumber")?.asString == plate }.get("id").asLong
    }

    /** 一块有地址的地，经由 App 的请求层添加。 */
    private fun addPlot(name: String): Long = runBlocking {
        // referenceArea 6.0 is the area that j53 expects to see in mu.
        val land = LandProtocol().apply { landName = name; address = "宾县宾州镇城东村"; referenceArea = 6.0 }
        RequestManger.getInstance().saveLandInfo(RefLandWithFarmersProtocol().apply { landInfo = land; landFarmerList = listOf() }, false).first()
        server.table("land").last { it.get("landName")?.asString == name }.get("id").asLong
    }

    private fun addImplement(owner: String): Long = runBlocking {
        val info = AgrialImplementProtocol().apply { ownerName = owner; ownerPhone = "13900004900"; implementType = 1; workType = 1; width = 3f }
        RequestManger.getInstance().implementAddOrUpdate(RefAgrialImplementMediasProtocol().apply { this.info = info; mediaList = listOf() }, false).first()
        // The newest implement row with this owner name gives the id.
        server.table("implement").last { it.get("ownerName")?.asString == owner }.get("id").asLong
    }

    /** 今天 08:00 起 10 分钟、5 个点的作业轨迹。 */
    private fun work(machineId: Long) = JsonObject().apply {
        // Uses today's date, so the trace counts as today's work.
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        addProperty("machineId", machineId); addProperty("workType", 1); addProperty("workArea", 6.0)
        addProperty("startTime", "$day 08:00:00"); addProperty("endTime", "$day 08:10:00")
        add("trace", JsonArray().apply {
            for (k in 0..4) add(JsonObject().apply {
                // For k from 0 to 4: lng runs 126.530 to 126.534 and lat 45.740 to 45.744; minutes
                // are k*5/2 in integer division (0, 2, 5, 7, 10), with ":30" on odd k, giving
                // 08:00:00, 08:02:30, 08:05:00, 08:07:30 and 08:10:00.
                addProperty("lng", "126.${530 + k}"); addProperty("lat", "45.${740 + k}"); addProperty("time", "$day 08:${"%02d".format(k * 5 / 2)}:${if (k % 2 == 1) "30" else "00"}")
            })
        })
    }

    // ---- 界面操作 ----
    private fun host(f: Fragment? = null): VehicleManageActivity {
        val i = Intent(RuntimeEnvironment.getApplication(), VehicleManageActivity::class.java).putExtra("title", "我的农机")
        // The fragment's class name and arguments let BaseActivity start with that fragment; with
        // no fragment the activity opens its default list, which j50 and j52 rely on.
        if (f != null) i.putExtra(BaseActivity.EXTRA_START_FRAGMENT, f.javaClass.name).putExtra(BaseActivity.EXTRA_START_ARGUMENTS, f.arguments)
        // setup() runs create through resume; idle() lets posted work finish.
        return Robolectric.buildActivity(VehicleManageActivity::class.java, i).setup().get().also { idle() }
    }

    /**
     * Children of fragments that are not added are skipped, because asking such a fragment for its
     * childFragmentManager throws.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else listOf() }

    private inline fun <reified T : Fragment> frag(a: FragmentActivity): T {
        var f: T? = null
        // Only fragments that have a view count, and the last one is the newest screen.
        waitFor(T::class.java.simpleName) { f = all(a.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view != null }; f != null }
        // A further idle() lets the found fragment's first load settle.
        idle()
        return f!!
    }

    /**
     * Flattens the view tree depth-first, root first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    /** 点显示 [text] 的控件（或其可点的上层）。 */
    private fun click(root: View, text: String) {
        // The text must match exactly and the view must be shown; first() throws if nothing
        // matches.
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Walks up from a plain label to the nearest ancestor with a click listener; if none
        // exists, v ends null and the !! fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    private fun type(item: View, s: String) {
        // Form items wrap an EditText, and the first nested one receives the text.
        views(item).filterIsInstance<EditText>().first().setText(s)
    }

    /** The showing dialog with [text], whichever screen showed a dialog after it. */
    private fun shown(text: String): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }?.window?.decorView

    private fun pick(item: View, name: String) {
        item.performClick()
        var d: OptionPickerDialog? = null
        // Waits until the latest dialog is a showing OptionPickerDialog that lists the name, so
        // indexOf below cannot return -1.
        waitFor("选项 $name") { d = (ShadowDialog.getLatestDialog() as? OptionPickerDialog)?.takeIf { it.isShowing && name in it.options }; d != null }
        // Setting the first wheel to the option's index selects it before confirming.
        views(d!!.window!!.decorView).filterIsInstance<NumberPicker>().first().value = d!!.options.indexOf(name)
        click(d!!.window!!.decorView, "确定")
    }

    /** 点照片格 → "从相册选择" → 相册交回一张图。 */
    private fun photo(panel: View) {
        panel.performClick()
        idle()
        // Item 1 of the chooser dialog is the "choose from album" entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idle()
        val file = File.createTempFile("machine", ".jpg")
        // A real 8x8 JPEG file, so anything reading the picked path gets decodable image data.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Completes the pending pick with this path, as if the album had returned it.
        PhotoPicker.succeedPending(listOf(file.absolutePath))
        idle()
    }
}
