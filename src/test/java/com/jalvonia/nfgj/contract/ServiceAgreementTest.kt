/*
 * Service agreements are tested through the agreement tabs: an approved organisation gets an
 * agreement row created on the server, and the hosted manage fragment shows it. openList picks the
 * inner tab page by its status filter. sign drives the signing form through its checks in a fixed
 * order: household counts, attachment required, then upload. j36 and j37 read the stored agreement
 * row back, and the list must reload with status 1.
 */
package com.jalvonia.nfgj.contract

import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.auth.Album
import com.jalvonia.nfgj.contract.ContractKit.host
import com.jalvonia.nfgj.contract.ContractKit.orgUser
import com.jalvonia.nfgj.contract.ContractKit.row
import com.jalvonia.nfgj.contract.ContractKit.server
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementFragment
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementManageFragment
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementSignFragment
import com.jalvonia.nfgj.ui.fragment.ServiceAgreementSignedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J35 agreement list, J36 signing and uploading one, J37 the signed agreement and resubmitting it. */
@RunWith(RobolectricTestRunner::class)
class ServiceAgreementTest {
    /**
     * Logs in a new approved organisation and creates an agreement for it. The tag goes into the
     * phone number, so each test has its own seller. The serviceArea of 120 is what j35 expects to
     * see as 120.0亩.
     */
    private fun agreement(tag: String): Long {
        val u = orgUser("13600000${tag}1", "服务社$tag")
        return server.addAgreement(JsonObject().apply {
            addProperty("orgId", u.orgId); addProperty("projectId", 1); addProperty("townCode", "230125100000")
            addProperty("serviceArea", 120); addProperty("partya", "宾州镇人民政府")
        }).get("id").asLong
    }

    /**
     * The tab pages are children of the hosted manage fragment. The one whose status equals the
     * argument is used: 0 in j35, null in j36 and j37. first throws if no page matches.
     */
    private fun openList(status: Int?): Pair<CommonJumpActivity, ServiceAgreementFragment> {
        val act = host(ServiceAgreementManageFragment())
        val page = act.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ServiceAgreementFragment>().first { it.status == status }
        waitFor("agreements") { page.mAdapter.datas.isNotEmpty() }
        idle()
        return act to page
    }

    /**
     * Opens the wheel date dialog for this field, sets year and month with day 1, and confirms.
     * Wheel months are one-based: j36 picks 3 for secondDownItem and expects startTime to end in
     * -03.
     */
    private fun pick(item: android.view.View, y: Int, m: Int) {
        item.performClick(); idle()
        (ShadowDialog.getLatestDialog() as DatePicker).wheelLayout.setDefaultValue(DateEntity.target(y, m, 1))
        clickText(dialog(), "确定")
    }

    private fun sign(act: CommonJumpActivity, page: ServiceAgreementFragment, id: Long, deletedFirst: Boolean = false) {
        // The row index comes from the adapter data by id, because other agreements may come first
        // in the list.
        clickText(ContractKit.rowAt(page.viewBinding.rcy, page.mAdapter.datas.indexOfFirst { it.id.toLong() == id }), "去签订")
        val f = fragment(act, ServiceAgreementSignFragment::class.java)
        // label5 shows partya once the detail has loaded, so the form is filled only after that.
        waitFor("detail") { f.viewBinding.label5.text.toString() == "宾州镇人民政府" }
        val b = f.viewBinding
        pick(b.secondDownItem, 2026, 3)
        pick(b.firstDownItem, 2026, 11)
        b.thirdEditItem.editText.setText("3")
        b.secondEditItem.editText.setText("40")
        // 45 large-farmer households against 40 total must be refused before any attachment check.
        b.firstEditItem.editText.setText("45")                  // more large farmers than households
        b.label2.performClick(); idle()
        assertEquals("大户数量不能大于总户数", toast())
        b.firstEditItem.editText.setText("6")
        b.label2.performClick(); idle()
        // With valid counts, the next refusal is the missing attachment.
        assertEquals("请上传签署附件", toast())
        if (deletedFirst) {                                     // an attachment added, then deleted: still none
            val photos = b.addPhotosItem.photoList
            Album.pick(act, ContractKit.rowAt(photos, 0).findViewById(R.id.photo_add), "agreement$id", many = true)
            ContractKit.rowAt(photos, 0).findViewById<android.view.View>(R.id.photo_delete).performClick(); idle()
            // Clears earlier toasts so the check below reads the one raised by this submit.
            ShadowToast.reset()
            b.label2.performClick(); idle()
            assertEquals("请上传签署附件", toast())
            // Status 0 shows that the refused submit left the agreement unsubmitted.
            assertEquals(0, row("agreement", id).get("status").asInt)                    // not submitted
        }
        val scan = File.createTempFile("agreement", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Flag 24 is stored on the media entry, as j36 checks.
        f.notifyDataAdd(listOf(FileInfo().apply { url = scan.path; fileName = scan.name; flag = 24; setAdd() }))
        b.label2.performClick()
        waitFor("uploaded") { toast() == "上传成功" }
    }

    @Test
    fun j35_listShowsAgreementsToSign() {
        agreement("01")
        val (_, page) = openList(0)
        val shown = texts(page.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("深松整地作业补助项目", "120.0亩", "宾州镇人民政府", "去签订")))
    }

    @Test
    fun j36_signAndUploadAgreement() {
        val id = agreement("02")
        val (act, page) = openList(null)
        sign(act, page, id, deletedFirst = true)
        val a = row("agreement", id)
        // Each value comes from the field it was typed into in sign: third field 3, second field
        // 40, first field 6.
        assertEquals(listOf(3, 40, 6), listOf("villageNum", "totalHouseholds", "bigFarmerHouseholds").map { a.get(it).asInt })
        assertEquals("2026-03", a.get("startTime").asString)
        assertEquals(24, a.getAsJsonArray("media")[0].asJsonObject.get("flag").asInt)
        // A successful upload reloads the list, where this agreement now has status 1.
        waitFor("list reloaded") { page.mAdapter.datas.any { it.id.toLong() == id && it.status == 1 } }
    }

    @Test
    fun j37_signedAgreementShowsAndResubmits() {
        val id = agreement("03")
        val (act, page) = openList(null)
        sign(act, page, id)
        waitFor("list reloaded") { page.mAdapter.datas.any { it.id.toLong() == id && it.status == 1 } }
        // The signed row now offers 签订详情 instead of 去签订.
        clickText(ContractKit.rowAt(page.viewBinding.rcy, page.mAdapter.datas.indexOfFirst { it.id.toLong() == id }), "签订详情")
        val f = fragment(act, ServiceAgreementSignedFragment::class.java)
        waitFor("detail") { f.viewBinding.tvVillageNum.text.toString() == "3" }
        assertEquals("40户", f.viewBinding.tvTotalHouseholds.text.toString())
        f.viewBinding.toolbar.rightLayout.performClick(); idle()          // 重新提交
        val again = fragment(act, ServiceAgreementSignFragment::class.java)
        // Resubmitting reopens the signing form prefilled from the saved agreement. The submit
        // label reads 提交.
        waitFor("resubmit form") { again.viewBinding.thirdEditItem.editText.text.toString() == "3" }
        assertEquals("提交", again.viewBinding.label2.text.toString())
    }
}
