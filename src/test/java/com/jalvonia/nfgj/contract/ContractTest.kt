/*
 * Contract screens are tested against a local server whose rows the tests read back directly. Data
 * is set up through ContractKit, either an ordered contract or an in-progress one from inProgress,
 * which leaves the buyer logged in. A test that drives the seller's screens therefore logs the
 * seller back in first. Screens are opened in CommonJumpActivity through host, driven by clicks
 * and idle(), and checked both on screen and through row(). Helpers that wait on asynchronous work
 * poll with waitFor, and runCatching turns "not there yet" exceptions into false.
 */
package com.jalvonia.nfgj.contract

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.contract.ContractKit.host
import com.jalvonia.nfgj.contract.ContractKit.inProgress
import com.jalvonia.nfgj.contract.ContractKit.orgUser
import com.jalvonia.nfgj.contract.ContractKit.row
import com.jalvonia.nfgj.contract.ContractKit.server
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.ContractLandWorkDetailActivity
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractLandSupplementFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractManageFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractSigningFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractUploadWithSeeFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractWorkProgressFragment
import com.jalvonia.nfgj.ui.fragment.contract.MineContractFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J38–J44 (contracts) and J68 (the PDF viewer they open). */
@RunWith(RobolectricTestRunner::class)
class ContractTest {
    /**
     * rowAt scrolls the list to position 0 and idles, then returns the attached child whose
     * adapter position is 0. A recycled or stale child is never picked.
     */
    private fun firstRow(list: RecyclerView): View = ContractKit.rowAt(list, 0)

    /**
     * Wraps a raw JSON string as a request body for the Retrofit calls made directly in j42 and
     * j43.
     */
    private fun json(s: String) = RequestBody.create(MediaType.parse("application/json"), s)

    /**
     * Checks the PDF flow in three stages: the viewer fragment exists, its download path is set,
     * and the rendered file has at least one page. fragment() throws while the viewer is not yet
     * attached, so runCatching makes that case a false result and polling continues.
     */
    private fun assertPdfShown(act: androidx.fragment.app.FragmentActivity) {
        waitFor("pdf page") { runCatching { fragment(act, PdfViewerFragment::class.java) }.isSuccess }
        val pdf = fragment(act, PdfViewerFragment::class.java)
        // path stays null until the download completes. Reading pdfView before this point would
        // look at an empty view.
        waitFor("pdf download") { pdf.path != null }
        // Lets the view load the downloaded file before pageCount is read.
        idle()
        assertTrue(pdf.viewBinding.pdfView.file.exists() && pdf.viewBinding.pdfView.pageCount > 0)
    }

    /** The seller's contract management list (as the contract notification opens it). */
    private fun manage(): Pair<com.jalvonia.nfgj.ui.activity.CommonJumpActivity, ContractManageFragment> {
        // This is the title string the contract notification passes when it opens the seller's
        // list.
        val act = host(ContractManageFragment.newInstance("我的合同"))
        val f = fragment(act, ContractManageFragment::class.java)
        waitFor("contracts") { f.viewBinding.rcy.adapter!!.itemCount > 0 }
        // The list shows a one-button notice about lands not yet supplemented. Callers that go on
        // to touch rows must dismiss it with 确定 first. Any exception from dialog() counts as no
        // dialog yet.
        waitFor("remark dialog") { runCatching { texts(dialog()).any { it.contains("尚未补充地块") } }.getOrDefault(false) }
        return act to f
    }

    /**
     * The contract is only ordered, not signed or approved. Its row offers 去签署, which leads to the
     * e-sign page, and the row itself opens the contract PDF.
     */
    @Test
    fun j38_myContractsSignAndViewPdf() {
        orgUser("13500000381", "服务社38")
        val p = ContractKit.product("深松服务38")
        val buyer = orgUser("13500000382", "村集体38")
        val c = ContractKit.order(p, buyer.phone!!)
        val act = host(MineContractFragment())
        val f = fragment(act, MineContractFragment::class.java)
        waitFor("my contracts") { f.mAdapter.datas.isNotEmpty() }
        val rowView = firstRow(f.viewBinding.rcy)
        // 15.0亩 is the product's 10 + 5 mu. 450.0元 is 30 per mu × 15.
        assertTrue(texts(rowView).toString(), texts(rowView).containsAll(listOf("村集体38", "服务社38", "深松服务38服务合同", "15.0亩", "450.0元")))
        rowView.findViewById<View>(com.jalvonia.nfgj.R.id.amountText).performClick()        // 去签署
        // peekNextStartedActivity leaves the intent queued, so the following nextStartedActivity
        // consumes exactly that intent.
        waitFor("e-sign url") { shadowOf(act).peekNextStartedActivity() != null }
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)
        // The e-sign page URL is built from the server base URL plus the new contract's id.
        assertEquals("${server.baseUrl()}standin/esign?contractId=$c", intent.getStringExtra("url"))
        rowView.performClick()
        assertPdfShown(act)
    }

    @Test
    fun j39_managementStatsAndRows() {
        // inProgress finishes with the buyer logged in. The next line switches back to the seller,
        // whose phone is the tag followed by 1.
        val (c, _) = inProgress("39")
        AppTestSupport.login("13800000391")
        val (_, f) = manage()
        // The stats field must read 1.0 once this seller's single in-progress contract is counted.
        waitFor("stats") { f.viewBinding.dateText.text.toString() == "1.0" }
        assertTrue(texts(dialog()).any { it.contains("尚未补充地块") })
        assertFalse("取消" in texts(dialog()))                            // a notice: one button
        clickText(dialog(), "确定")
        val shown = texts(firstRow(f.viewBinding.rcy))
        assertTrue(shown.toString(), shown.containsAll(listOf("村集体39", "服务社39", "去补充")))
        // An approved contract is stored with status 6. j41 moves it to 7.
        assertEquals(6, row("contract", c).get("status").asInt)
    }

    @Test
    fun j40_contractDetailReadOnly() {
        // The contract id is not needed here. Only the detail page opened from the first row is
        // checked.
        inProgress("40")
        AppTestSupport.login("13800000401")
        val (act, f) = manage()
        // The lands notice from manage() has to be dismissed before the row underneath can be
        // clicked.
        clickText(dialog(), "确定")
        firstRow(f.viewBinding.rcy).performClick(); idle()
        val d = fragment(act, ContractSigningFragment::class.java)
        waitFor("detail") { texts(d.requireView()).contains("村集体40") }
        // titleText, which j29 uses as the submit button on this fragment, is hidden in the
        // read-only detail.
        assertEquals(View.GONE, d.viewBinding.titleText.visibility)
        assertEquals("服务社40", d.viewBinding.signatureText.text.toString())
        // The right toolbar action on the detail page opens the contract PDF in the same activity.
        d.viewBinding.toolbar.rightView.performClick()                       // 预览
        assertPdfShown(act)
    }

    @Test
    fun j41_progressCallAndFinish() {
        val (c, buyer) = inProgress("41")
        AppTestSupport.login("13800000411")
        val (act, f) = manage()
        clickText(dialog(), "确定")
        // tvJump on the row opens the work-progress screen, not the detail page.
        firstRow(f.viewBinding.rcy).findViewById<View>(com.jalvonia.nfgj.R.id.tvJump).performClick(); idle()
        val p = fragment(act, ContractWorkProgressFragment::class.java)
        // contractDetailInfo is filled only after the detail request returns, so the status text
        // is read only after that.
        waitFor("progress") { p.contractDetailInfo != null }
        assertEquals("合同履行中", p.viewBinding.textView8.text.toString())
        // The phone icon dials the buyer: inProgress returns that UserInfo. No waitFor is used
        // because the dial intent is expected to be queued synchronously by the click.
        p.viewBinding.image.performClick()
        val dial = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${buyer.phone}", dial.dataString)
        p.viewBinding.textView9.performClick(); idle()
        assertEquals("合同查看", fragment(act, ContractUploadWithSeeFragment::class.java).viewBinding.toolbar.titleText.text.toString())
        // Pops the viewer so the finish button on the progress screen is reachable again.
        fragment(act, ContractUploadWithSeeFragment::class.java).pop(); idle()
        p.viewBinding.textView2.performClick(); idle()
        clickText(dialog(), "确定")
        // Finishing needs the 确定 in the confirm dialog. The server row then moves from status 6 to
        // 7.
        waitFor("finished") { row("contract", c).get("status").asInt == 7 }
    }

    @Test
    fun j42_workTracesOnContractLand() {
        val (c, _) = inProgress("42")
        // This land is added while the buyer from inProgress is still logged in.
        val land = runBlocking {
            RetrofitFactory.get().addLandInfo(json("""{"landInfo":{"landName":"东地","referenceArea":15,"serverArea":15,"regionCode":"230125100201",
                "position":"126.1,45.1","landFence":"126.1,45.1;126.2,45.1;126.2,45.2"}}"""))
            server.table("land").first { it.get("landName").asString == "东地" }.get("id").asLong
        }
        AppTestSupport.login("13800000421")
        val machine = runBlocking {
            RetrofitFactory.get().agrialMachineAdd(json("""{"info":{"plateNumber":"黑A42","machineType":1,"workType":1}}"""))
            // A null-safe plateNumber lookup skips machine rows that have no plate.
            server.table("machine").first { it.get("plateNumber")?.asString == "黑A42" }.get("id").asLong
        }
        // A work record is reported on the server for this machine, land and work type. The
        // reply's field names differ between record shapes, hence the fallbacks below.
        val work = server.reportLandWork(JsonObject().apply { addProperty("machineId", machine); addProperty("landId", land); addProperty("workType", 1) })
        runBlocking {
            // Uses landWorkId if present, otherwise id. Uses version if present, otherwise 1.
            RetrofitFactory.get().doBindContract(work.get("landWorkId")?.asLong ?: work.get("id").asLong, c, work.get("version")?.asInt ?: 1)
            // Binding the work record and adding the land to the contract are both needed before
            // the progress screen lists the land with its work rows.
            RetrofitFactory.get().doAddContractLands(json("""{"contractId":$c,"landIdList":[$land]}"""))
        }
        val act = host(ContractWorkProgressFragment.newInstance(1, c, 1))
        val p = fragment(act, ContractWorkProgressFragment::class.java)
        waitFor("lands") { p.contractLandInfoAdapter.itemCount > 0 }
        // The jump icon exists only once the second list has bound its work rows, so the check
        // polls for the icon itself rather than for the item count.
        waitFor("land work rows") { firstRow(p.viewBinding.secondRecyclerView).findViewById<View>(com.jalvonia.nfgj.R.id.ic_jump) != null }
        firstRow(p.viewBinding.secondRecyclerView).findViewById<View>(com.jalvonia.nfgj.R.id.ic_jump).performClick()
        val detail = AppTestSupport.nextActivity(act, ContractLandWorkDetailActivity::class.java)
        // The detail activity opens a sheet offering 回放 for the work trace. It must still be open
        // and not finishing afterwards.
        waitFor("trace sheet") { runCatching { texts(dialog()).contains("回放") }.getOrDefault(false) }
        assertTrue(detail.isFinishing.not())
    }

    @Test
    fun j43_supplementContractLands() {
        val (c, _) = inProgress("43")
        runBlocking {
            // The land is added while the buyer is logged in, before switching to the seller.
            RetrofitFactory.get().addLandInfo(json("""{"landInfo":{"landName":"西地","referenceArea":12,"serverArea":12,"regionCode":"230125100201"}}"""))
        }
        val land = server.table("land").first { it.get("landName").asString == "西地" }.get("id").asLong
        AppTestSupport.login("13800000431")
        val (act, f) = manage()
        clickText(dialog(), "确定")
        clickText(firstRow(f.viewBinding.rcy), "去补充")
        val s = fragment(act, ContractLandSupplementFragment::class.java)
        waitFor("lands") { s.viewBinding.recyclerView.adapter!!.itemCount > 0 }
        // The first row must be 西地, because the assertion below expects landIds to be exactly its
        // id.
        firstRow(s.viewBinding.recyclerView).findViewById<View>(com.jalvonia.nfgj.R.id.imageView3).performClick()
        s.viewBinding.toolbar.llRightToolbar.performClick()                   // 提交
        waitFor("lands added") { toast() == "添加成功" }
        // A single selected land is stored as its bare id with no separator. landFlag 1 marks the
        // contract as supplemented.
        assertEquals("$land", row("contract", c).get("landIds").asString)
        assertEquals(1, row("contract", c).get("landFlag").asInt)
    }

    @Test
    fun j44_uploadPhotosThenConfirm() {
        val (c, _) = inProgress("44")
        AppTestSupport.login("13800000441")
        val act = host(ContractUploadWithSeeFragment.newInstance(1, c, 1))
        val u = fragment(act, ContractUploadWithSeeFragment::class.java)
        idle()
        // With an empty photo list, submit sends no request.
        u.viewBinding.submitText.performClick(); idle()                      // no photo yet: nothing is sent
        // A contract with no media array counts as 0.
        assertEquals(0, row("contract", c).getAsJsonArray("media")?.size() ?: 0)
        val photo = File.createTempFile("contract", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The 3-byte temp file is added as flag 17 directly through notifyDataAdd, so the test
        // never opens the picker.
        u.notifyDataAdd(listOf(FileInfo().apply { url = photo.path; fileName = photo.name; flag = 17; setAdd() }))
        u.viewBinding.submitText.performClick()
        waitFor("photo stored") { (row("contract", c).getAsJsonArray("media")?.size() ?: 0) == 1 }
        // Mode 2 of the same fragment confirms the contract. Its submit makes the server set
        // status 3.
        val confirm = host(ContractUploadWithSeeFragment.newInstance(2, c, 1))
        val f = fragment(confirm, ContractUploadWithSeeFragment::class.java)
        idle()
        f.viewBinding.submitText.performClick()
        waitFor("confirm dialog") { runCatching { texts(dialog()).any { it.startsWith("合同签约成功") } }.getOrDefault(false) }
        assertEquals(3, row("contract", c).get("status").asInt)
    }
}
