/*
 * Service orders are tested from the buyer's side. openList sets up a seller, a published product
 * and optional orders from other buyers, then logs in the viewing buyer and opens the manager. The
 * inner tab pages are ServiceOrderFragment children, chosen by status: null for the full list, 1
 * for ordered. j33 walks the signing form's checks in order (phone, start date, small-farmer fee),
 * then the preview PDF and the e-sign page, and finally reads the stored contract row.
 */
package com.jalvonia.nfgj.contract

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.contract.ContractKit.host
import com.jalvonia.nfgj.contract.ContractKit.orgUser
import com.jalvonia.nfgj.contract.ContractKit.product
import com.jalvonia.nfgj.contract.ContractKit.server
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.fragment.ServiceOrderFragment
import com.jalvonia.nfgj.ui.fragment.ServiceOrderManagerFragment
import com.jalvonia.nfgj.ui.fragment.contract.ServiceOrderSigningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J32 service order list, J33 placing an order (preview PDF, e-sign page), J34 the ordered contract (J68 viewer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")   // a tall screen: rows of other tests' products stay in view
class ServiceOrderTest {
    /** The list row of the product named [name] (other tests' products share the stand-in). */
    private fun rowOf(page: ServiceOrderFragment, name: String): android.view.View {
        // Looks up the position by product name in the adapter data, because other tests' products
        // can come earlier in the list.
        return ContractKit.rowAt(page.viewBinding.rcy, page.mAdapter.datas.indexOfFirst { it.name == name })
    }

    /** Seller, product, [orderedBy] buyers order it, then the buyer who opens the list. */
    private fun openList(tag: String, vararg orderedBy: String): Pair<com.jalvonia.nfgj.ui.activity.CommonJumpActivity, ServiceOrderFragment> {
        // Every orgUser call changes the logged-in user, so the call order here decides who acts.
        orgUser("13700000${tag}1", "服务社$tag")
        val p = product("深松服务$tag")
        // Each listed phone becomes its own buyer organisation and orders while logged in.
        for (phone in orderedBy) ContractKit.order(p, orgUser(phone, "村集体$phone").phone!!)
        // The viewing buyer logs in last, so the list is loaded as this buyer.
        orgUser("13700000${tag}2", "村集体$tag")
        val act = host(ServiceOrderManagerFragment())
        val all = act.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ServiceOrderFragment>().first { it.status == null }
        waitFor("list") { all.mAdapter.datas.isNotEmpty() }
        idle()
        return act to all
    }

    /**
     * Sets the platform date dialog and presses OK. DatePickerDialog months are zero-based, so
     * j33's month 3 is stored as 04.
     */
    private fun pick(item: android.view.View, y: Int, m: Int, d: Int) {
        item.performClick(); idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }

    @Test
    fun j32_listShowsPublishedProductsToOrder() {
        val (_, all) = openList("01", "13700000013")    // another buyer's order leaves it 去下单 for this one
        val shown = texts(rowOf(all, "深松服务01"))
        // 10亩 and 5亩 are the product's small-farmer and large-farmer areas.
        assertTrue(shown.toString(), shown.containsAll(listOf("深松整地作业补助项目", "10亩", "5亩", "去下单")))
    }

    @Test
    fun j33_fillPreviewSubmitAndOpenESign() {
        val (act, all) = openList("02")
        clickText(rowOf(all, "深松服务02"), "去下单")
        val f = fragment(act, ServiceOrderSigningFragment::class.java)
        waitFor("prefill") { f.contractDetailInfo != null }
        val b = f.viewBinding
        // 450 is 30 per mu × (10 + 5).
        assertEquals("450元", b.tvTotalPrice.text.toString())
        b.itemPartyaPhone.editText.setText("1370002")          // 7 digits: refused
        b.btnSubmit.performClick(); idle()
        assertEquals("请输入甲方正确的联系方式", toast())
        b.itemPartyaPhone.editText.setText("13700000022")
        b.btnSubmit.performClick(); idle()
        // With a valid phone, the next check is the start date.
        assertEquals("请选择服务开始日期", toast())
        pick(b.itemStartDate, 2026, 3, 1)
        pick(b.itemEndDate, 2026, 9, 30)
        b.itemSmallFarmerTotalPrice.editText.apply { setText("500"); setText("") }   // typed, then cleared: required again
        b.btnSubmit.performClick(); idle()
        assertEquals("请输入收取小农户总费用", toast())
        // None of the refused submits created a contract.
        assertTrue(server.table("contract").none { it.get("productName")?.asString == "深松服务02" })
        b.itemSmallFarmerTotalPrice.editText.setText("300")
        b.itemFirstPayRate.editText.setText("20")
        // 90 is 20% of the 450 total.
        assertEquals("90元", b.tvFirstPayAmount.text.toString())
        b.toolbar.llRightToolbar.performClick(); idle()                        // 预览
        val pdf = fragment(act, PdfViewerFragment::class.java)
        waitFor("preview pdf") { pdf.path != null }
        idle()
        // The previewed file is generated on the spot. Its name starts with 合同.
        assertTrue(pdf.viewBinding.pdfView.file.name.startsWith("合同"))
        // Pops the preview so the form's submit button is reachable again.
        pdf.pop(); idle()
        b.btnSubmit.performClick()
        waitFor("e-sign page") { shadowOf(act).peekNextStartedActivity() != null }
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)
        // Only the URL shape is checked, since the new contract's id is read from the table
        // afterwards.
        assertTrue(intent.getStringExtra("url")!!.contains("standin/esign?contractId="))
        val c = server.table("contract").first { it.get("productName").asString == "深松服务02" }
        assertEquals("13700000022", c.get("partyaPhone").asString)
        assertEquals("2026-04-01 00:00:00", c.get("startDate").asString)
        // The rate is stored as typed, 20, not as the computed amount.
        assertEquals(20f, c.get("firstPayRate").asFloat)
    }

    @Test
    fun j34_orderedContractOpensItsPdf() {
        orgUser("13700000031", "服务社03")
        val p = product("深松服务03")
        val buyer = orgUser("13700000032", "村集体03")
        ContractKit.order(p, buyer.phone!!)
        val act = host(ServiceOrderManagerFragment())
        val done = act.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ServiceOrderFragment>().first { it.status == 1 }
        waitFor("ordered list") { done.mAdapter.datas.isNotEmpty() }
        idle()
        clickText(rowOf(done, "深松服务03"), "订单详情")
        val f = fragment(act, ServiceOrderSigningFragment::class.java)
        waitFor("detail") { f.contractDetailInfo != null }
        // The detail of an ordered contract hides the submit button, so it is read-only.
        assertEquals(false, f.viewBinding.btnSubmit.isShown)
        f.viewBinding.toolbar.llRightToolbar.performClick()                  // 查看合同
        waitFor("pdf page") { runCatching { fragment(act, PdfViewerFragment::class.java) }.isSuccess }
        val pdf = fragment(act, PdfViewerFragment::class.java)
        waitFor("download") { pdf.path != null }
        idle()
        val view = pdf.viewBinding.pdfView
        assertTrue(view.file.exists() && view.pageCount > 0)
    }
}
