/*
 * Service-hall posts, service products and land-based contract signing are driven through the main
 * activity's real screens. Clicks use the helpers tap (by visible text), tab and click, and
 * asynchronous results are awaited with shows and waitFor. Posts and products are approved with
 * server.audit before they appear in lists, and the server tables confirm saves, status changes
 * and bindings. post() creates hall posts through RequestManger directly, so the browse and edit
 * tests skip the form. sections reads a publish form's private section list by reflection.
 * dragToEnd and pickRegion handle paging with touch events and the nested region dialog.
 */
package com.jalvonia.nfgj.hall

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.launchMain
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.openMine
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.auth.Album
import com.jalvonia.nfgj.contract.ContractKit
import com.jalvonia.nfgj.contract.ContractKit.host
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.fragment.CommonFarmingServceFragment
import com.jalvonia.nfgj.ui.fragment.PreviewImageFragment
import com.jalvonia.nfgj.ui.fragment.ServiceHallFragment
import com.jalvonia.nfgj.ui.fragment.mine.MineOrderFragment
import com.jalvonia.nfgj.ui.fragment.mine.MineOrderListFragment
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishFragment
import com.jalvonia.nfgj.ui.fragment.ServicesProductFragment
import com.jalvonia.nfgj.ui.fragment.ServicesProductDetailFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractSigningFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractSelectLandFragment
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.ui.fragment.publish.PublishServiceProductFragment
import com.jalvonia.nfgj.ui.fragment.publish.ContractTemplateActivity
import com.jalvonia.nfgj.ui.fragment.publish.SectionFWCPItem
import com.jalvonia.nfgj.ui.fragment.publish.SerivicesAreaFragment
import org.robolectric.shadows.ShadowDialog
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishListFragment
import com.jalvonia.nfgj.ui.fragment.publish.FarmingPublishFragment
import com.jalvonia.nfgj.ui.fragment.publish.SectionQTNSItem
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AgrialHallProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22–J26, J67: service-hall posts (publish, browse, order, mine) and the full-screen photo viewer. */
@RunWith(RobolectricTestRunner::class)
class HallTest {
    /** Taps the visible view showing [text] under [root] through its nearest clickable ancestor. */
    private fun tap(root: View, text: String) {
        // The search is depth-first over visible views only. An invisible ViewGroup hides its
        // whole subtree. Matching is exact on the TextView's text.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // If nothing matches, the error lists every text under root, which shows what was on
        // screen.
        var v: View? = find(root) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs from the matched view to the first ancestor with a click listener. If none exists
        // v ends as null and the next line throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick(); idle()
    }

    /**
     * Selects the tab whose label matches exactly. first throws if the label is absent.
     */
    private fun tab(tl: com.google.android.material.tabs.TabLayout, text: String) {
        (0 until tl.tabCount).map { tl.getTabAt(it)!! }.first { it.text.toString() == text }.select(); idle()
    }

    private fun shows(root: View, text: String) = waitFor("\"$text\" shown") { texts(root).contains(text) }

    /**
     * A single flow covers J24 publishing, J22 browsing the hall and J25 finding the post under
     * the publisher's own posts.
     */
    @Test fun j24_publishOtherFarmWork_thenInHallAndMine_j22_j25() {
        ContractKit.orgUser("13911000241", "农事社24")
        val main = launchMain()
        click(main.window.decorView, R.id.tab_publish)
        // The publish tab opens a chooser dialog. 其他农事 opens FarmingPublishFragment.
        tap(dialog(), "其他农事")
        val f = fragment(main, FarmingPublishFragment::class.java)
        f.viewBinding.textView.performClick(); idle()
        assertEquals("请输入标题", toast())                                       // title left empty: refused
        // The first section of this form is the SectionQTNSItem holding the title, price, time and
        // region fields.
        val q = (sections(f)[0] as SectionQTNSItem).viewBinding
        q.iieTitle.editText.setText("翻地帮工")
        q.iieWorkPrice.editText.setText("120")
        // Start time, end time and region each open a picker dialog that is accepted with its
        // default value.
        for (d in listOf(q.iidStartTime.getChildAt(0), q.iidEndTime.getChildAt(0), q.iidRegion)) { d.performClick(); idle(); tap(dialog(), "确定") }
        // Row 1 of the form holds the photo list. Its row 0 is the add button.
        val photos = ContractKit.rowAt(f.viewBinding.recyclerView, 1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photo_list)
        Album.pick(main, ContractKit.rowAt(photos, 0).findViewById(R.id.photo_add), "hall24")
        f.viewBinding.textView.performClick()
        waitFor("post saved") { server.table("hall").any { it.get("title")?.asString == "翻地帮工" } }
        val id = hallId("翻地帮工")
        // The post is listed in the hall only after the operator approves it.
        server.audit("post", id, true, "")
        // After the save, a success dialog appears and the form pops itself, so the test waits
        // until it is detached.
        waitFor("form closed") { !f.isAdded }                                        // success dialog, then back

        // incomeText on the home page opens the service hall.
        fragment(main, HomeFragment::class.java).viewBinding.incomeText.performClick(); idle()   // J22
        val hall = fragment(main, ServiceHallFragment::class.java)
        tab(hall.viewBinding.tableLayout, "其他农事")
        shows(hall.requireView(), "翻地帮工")
        hall.viewBinding.toolbar.backBtn.performClick(); idle()

        // menuItem10 in the mine page opens SettingActivity with MinePublishFragment.
        click(openMine(main).requireView(), R.id.menuItem10)                               // J25
        val mine = nextActivity(main, SettingActivity::class.java); idle()
        tab(fragment(mine, MinePublishFragment::class.java).viewBinding.tableLayout, "其他农事")
        shows(mine.window.decorView, "翻地帮工")
    }

    /** An 其他农事 post of [phone]'s org (saved as J24's submit does), audited by the operator; returns its id. */
    private fun post(phone: String, title: String, ok: Boolean = true, discuss: Boolean = false): Long = runBlocking {
        // Logs in the poster's organisation, named after the phone, so a repeated phone reuses it.
        ContractKit.orgUser(phone, "农事社$phone")
        // Type 4 is what the 其他农事 tab pages use, as the type == 4 lookups below rely on. A 面议 post
        // is sent without a price.
        val p = RefAgrialHallProtocol().apply { info = AgrialHallProtocol().apply { setType(4); setTitle(title); setDiscuss(discuss); if (!discuss) setPrice("80")
            setStartTime("2026-03-01"); setEndTime("2026-03-09"); setRegionCode("230125000000"); setRegionDesc("宾县") } }
        // first() waits for the publish call to complete before the row is looked up.
        RequestManger.getInstance().publishFarmingInfo(p, "agrialHall/save").first()
        // The remark is stored whether the audit passes or not. j25 expects it shown on a rejected
        // post.
        hallId(title).also { server.audit("post", it, ok, "照片不清楚") }
    }

    /**
     * Takes the first row with this title, so titles must be unique across tests.
     */
    private fun hallId(title: String) = server.table("hall").first { it.get("title")?.asString == title }.get("id").asLong

    /**
     * Opens a mine menu item, takes the started SettingActivity and idles it so its fragments are
     * attached.
     */
    private fun openMineItem(main: MainActivity, id: Int) = click(openMine(main).requireView(), id).let { nextActivity(main, SettingActivity::class.java).also { idle() } }

    @Test fun j23_orderPostAndCall_thenMyOrders_j26() {
        // Both posts belong to the same seller, so the dial check below expects the seller's
        // phone.
        val id = post("13911000231", "收割帮工"); val other = post("13911000231", "播种帮工")
        ContractKit.orgUser("13911000232", "买方社23")
        // This order is placed as the buyer through RequestManger with type 4. j26 expects it
        // under 待付款, while the one placed from the hall goes under 待服务.
        runBlocking { RequestManger.getInstance().userPlaceAnOrder(other, 4).first() }      // an earlier order, not yet served
        val main = launchMain()
        fragment(main, HomeFragment::class.java).viewBinding.incomeText.performClick(); idle()
        val hall = fragment(main, ServiceHallFragment::class.java)
        tab(hall.viewBinding.tableLayout, "其他农事")
        shows(hall.requireView(), "收割帮工")
        tap(hall.requireView(), "收割帮工")
        // textView2 on the post detail places the order, then offers a call dialog.
        fragment(main, CommonFarmingServceFragment::class.java).viewBinding.textView2.performClick()
        waitFor("order") { server.table("order").any { it.get("agrialId")?.asLong == id } }
        waitFor("call dialog") { texts(dialog()).contains("拨打电话") }; tap(dialog(), "拨打电话")
        waitFor("dial") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:13911000231", shadowOf(main).nextStartedActivity.data.toString())

        val mine = openMineItem(main, R.id.menuItem5)                                       // J26
        tab(fragment(mine, MineOrderFragment::class.java).viewBinding.tableLayout, "其他农事")
        val page = fragment(mine, MineOrderFragment::class.java).childFragmentManager.fragments
            .filterIsInstance<MineOrderListFragment>().first { it.type == 4 }.requireView()
        waitFor("both orders") { texts(page).containsAll(listOf("收割帮工", "播种帮工")) }
        clickText(page, "待付款")
        // The filters take effect asynchronously, so each one polls until only the expected post
        // remains.
        waitFor("unpaid only") { texts(page).let { "播种帮工" in it && "收割帮工" !in it } }
        clickText(page, "待服务")
        waitFor("to serve only") { texts(page).let { "收割帮工" in it && "播种帮工" !in it } }
    }

    @Test fun j25_takeDownPublished_editRejectedAndResubmit() {
        // The first post is rejected with the remark and has no price because it is 面议. The second
        // is approved so it can be taken down.
        val id = post("13911000251", "待改帮工", ok = false, discuss = true); post("13911000251", "下架帮工")   // 面议: no price
        val mine = openMineItem(launchMain(), R.id.menuItem10)
        tab(fragment(mine, MinePublishFragment::class.java).viewBinding.tableLayout, "其他农事")
        shows(mine.window.decorView, "下架帮工")
        tap(mine.window.decorView, "下架"); tap(dialog(), "确定")
        // Taking a post down sets its auditStatus to 5.
        waitFor("off shelf") { server.table("hall").any { it.get("title")?.asString == "下架帮工" && it.get("auditStatus")?.asInt == 5 } }
        val page = fragment(mine, MinePublishFragment::class.java).childFragmentManager.fragments
            .filterIsInstance<MinePublishListFragment>().first { it.type == 4 }
        // The 审核失败 filter is needed to show the rejected post.
        clickText(page.requireView(), "审核失败")
        shows(page.requireView(), "待改帮工")
        tap(page.requireView(), "待改帮工")
        assertTrue(texts(dialog()).contains("照片不清楚"))                                  // the audit remark, before editing
        // 去修改 opens the same publish form, filled from the post.
        tap(dialog(), "去修改")
        val f = fragment(mine, FarmingPublishFragment::class.java)
        (sections(f)[0] as SectionQTNSItem).viewBinding.iieTitle.editText.setText("改好帮工")
        val photos = ContractKit.rowAt(f.viewBinding.recyclerView, 1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photo_list)
        Album.pick(mine, ContractKit.rowAt(photos, 0).findViewById(R.id.photo_add), "hall25")
        f.viewBinding.textView.performClick(); idle()
        // 面议 posts skip the price check, so no 请输入价格 toast appears even though no price was
        // entered.
        assertNotEquals("请输入价格", toast())                                               // 面议: no price asked
        waitFor("resubmitted") { ContractKit.row("hall", id).get("title").asString == "改好帮工" }
        // A resubmit returns auditStatus to 1 and stores the single added photo.
        assertEquals(listOf(1, 1), listOf(ContractKit.row("hall", id).get("auditStatus").asInt, ContractKit.row("hall", id).getAsJsonArray("media").size()))
    }

    /** Home › 服务产品 (J27) showing [name]; taps it (J28) and returns the detail page. */
    private fun openProduct(main: MainActivity, name: String): ServicesProductDetailFragment {
        // expenseText on the home page opens the service product list.
        fragment(main, HomeFragment::class.java).viewBinding.expenseText.performClick(); idle()
        val list = fragment(main, ServicesProductFragment::class.java)
        shows(list.requireView(), name)
        tap(list.requireView(), name)
        // shows polls until the detail page displays the product name.
        return fragment(main, ServicesProductDetailFragment::class.java).also { shows(it.requireView(), name) }
    }

    @Test fun j30_publishProductForm_thenListedMineAndTakenDown_j27_j28_j31() {
        ContractKit.orgUser("13911000301", "服务社30")
        val main = launchMain()
        click(main.window.decorView, R.id.tab_publish)
        tap(dialog(), "服务产品发布")
        val form = fragment(main, PublishServiceProductFragment::class.java)
        form.viewBinding.textView.performClick(); idle()
        // The empty form is refused on the product name first.
        assertEquals("请输入产品名称", toast())                                        // name left empty: refused
        val s = (sections(form)[0] as SectionFWCPItem).viewBinding
        s.iieTitle.editText.setText("深翻服务30"); s.iieWorkPrice.editText.setText("30"); s.etServiceTerm.setText("按期作业")
        s.iidProject.performClick()
        // The project list loads asynchronously. The picker must be an OptionPickerDialog before
        // its default is accepted.
        waitFor("projects") { ShadowDialog.getLatestDialog() is unnamed.OptionPickerDialog }; tap(dialog(), "确定")
        s.selectContractTemplate.performClick(); idle()
        // The template picker is a separate activity. Tapping its first row selects that template
        // and returns.
        ContractKit.rowAt(nextActivity(main, ContractTemplateActivity::class.java).viewBinding.recyclerView, 0).performClick(); idle()
        s.iidSelectRegion.performClick(); idle()
        val area = fragment(main, SerivicesAreaFragment::class.java)                  // seeded with the org's region
        // Selects the first region and confirms. j30 expects the product detail to mention 宾州镇.
        ContractKit.rowAt(area.viewBinding.recyclerView, 0).findViewById<View>(R.id.iv_select).performClick()
        area.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        val photos = ContractKit.rowAt(form.viewBinding.recyclerView, 1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photo_list)
        Album.pick(main, ContractKit.rowAt(photos, 0).findViewById(R.id.photo_add), "hall30")
        form.viewBinding.textView.performClick()
        waitFor("product saved") { server.table("product").any { it.get("name")?.asString == "深翻服务30" } }
        val id = server.table("product").first { it.get("name").asString == "深翻服务30" }.get("id").asLong
        val p = ContractKit.row("product", id)
        // projectId 1 is stored with its project name. The price is stored as the string 30.
        assertEquals(listOf(1L, "深松整地作业补助项目", "30", "按期作业"), listOf(p.get("projectId").asLong, p.get("projectName").asString, p.get("price").asString, p.get("term").asString))
        // The product appears in the product list only after the operator approves it.
        server.audit("product", id, true, "")
        waitFor("form closed") { !form.isAdded }                                     // success dialog, then back
        val detail = openProduct(main, "深翻服务30")
        assertTrue(texts(detail.requireView()).any { "宾州镇" in it })
        detail.viewBinding.toolbar.backBtn.performClick(); idle()
        // The right toolbar action of the product list opens the seller's own products in
        // SettingActivity.
        fragment(main, ServicesProductFragment::class.java).viewBinding.toolbar.llRightToolbar.performClick()   // J31
        val mine = nextActivity(main, SettingActivity::class.java); idle()
        shows(mine.window.decorView, "深翻服务30")
        tap(mine.window.decorView, "下架"); tap(dialog(), "确定")
        // Taking a product down sets its auditStatus to 5, as with hall posts.
        waitFor("off shelf") { ContractKit.row("product", id).get("auditStatus").asInt == 5 }
    }

    /**
     * Reads the private sectionItems field of either publish form. A class without that field
     * throws NoSuchFieldException.
     */
    private fun sections(f: Any) = f.javaClass.getDeclaredField("sectionItems").apply { isAccessible = true }.get(f) as List<*>

    @Test fun j29_buyProductBySigningWithLands() {
        ContractKit.orgUser("13911000291", "服务社29"); val pid = ContractKit.product("深松服务29")
        ContractKit.orgUser("13911000292", "村集体29")
        // one land more than the picker's page (RecycleListHelper's 20), newest first: "北坡29", made first, comes on page 2
        val lands = (listOf("北坡29") + (1..18).map { "荒地29-$it" } + listOf("东洼29", "西岗29")).associateWith { name -> runBlocking {
            // Each land is saved as the logged-in buyer, with an empty farmer list.
            val r = RequestManger.getInstance().saveLandInfo(RefLandWithFarmersProtocol().apply { landFarmerList = listOf()
                landInfo = LandProtocol().apply { landName = name; regionCode = "230125000000"; townCode = "230125100000"; villageCode = "230125100201"; referenceArea = 6.0; serverArea = 6.0 } }, false).first()
            check(r.isSuccess) { r.message }
            // last picks the newest row with the name, in case an earlier run stored the same
            // name.
            server.table("land").last { it.get("landName").asString == name }.get("id").asLong } }
        val main = launchMain()
        // textView3 on the product detail opens ContractSigningFragment. There, titleText acts as
        // the submit button.
        openProduct(main, "深松服务29").viewBinding.textView3.performClick(); idle()
        val sign = fragment(main, ContractSigningFragment::class.java)
        waitFor("party B") { texts(sign.requireView()).contains("服务社29") }
        val b = sign.viewBinding
        b.titleText.performClick(); idle()
        assertEquals("请输入甲方姓名", toast())
        b.addressItem.editText.setText("李四"); b.idCardItem.editText.setText("11010519491231002X")
        // As the assertion below checks, these fields end up in partya, partyaId, partyaBankCard,
        // and contractArea = 12.
        b.areaItem.editText.setText("13911000292"); b.phoneItem.editText.setText("6222000029"); b.remarkItem.editText.setText("12")
        b.firstDownItem.performClick(); idle()
        // The region dialog is walked one level per name, down to the village, whose code the
        // contract stores as villageCode.
        pickRegion("黑龙江省", "哈尔滨市", "宾县", "宾州镇", "城东村")
        b.secondDownItem.performClick(); idle()
        val pick = fragment(main, ContractSelectLandFragment::class.java)
        shows(pick.requireView(), "西岗29")
        // The list is newest first, so rows 0 and 1 are 西岗29 and 东洼29.
        for (i in 0..1) ContractKit.rowAt(pick.viewBinding.rcy, i).findViewById<View>(R.id.ivSelect).performClick()
        dragToEnd(pick.viewBinding.rcy)
        // The second page brings the 21st land, 北坡29, at index 20.
        waitFor("page 2") { pick.adapter.datas.size == 21 }
        ContractKit.rowAt(pick.viewBinding.rcy, 20).findViewById<View>(R.id.ivSelect).performClick()
        pick.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        assertTrue(texts(b.secondDownItem).any { "东洼29" in it && "西岗29" in it && "北坡29" in it })
        val chosen = listOf("东洼29", "西岗29", "北坡29").map { lands.getValue(it) }.toSet()
        // The picker reopens with only page 1 loaded. Confirming must keep 北坡29, which is selected
        // but not loaded, as the set check below shows.
        b.secondDownItem.performClick(); idle()                                      // again: confirm with page 1 only loaded
        val again = fragment(main, ContractSelectLandFragment::class.java)
        shows(again.requireView(), "西岗29")
        again.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        b.titleText.performClick()
        waitFor("contract") { server.table("contract").any { it.get("productId").asLong == pid } }
        val c = server.table("contract").first { it.get("productId").asLong == pid }
        // 360 is the contract area of 12 × the price of 30.
        assertEquals(listOf("李四", "11010519491231002X", "230125100201", "6222000029", 12.0, 360.0),
            listOf(c.get("partya").asString, c.get("partyaId").asString, c.get("villageCode").asString, c.get("partyaBankCard").asString, c.get("contractArea").asDouble, c.get("totalPrice").asDouble))
        assertEquals(chosen, c.get("landIds").asString.split(",").map { it.toLong() }.toSet())
        // Each chosen land must now point back to the new contract.
        assertTrue(chosen.all { ContractKit.row("land", it).get("contractId").asLong == c.get("id").asLong })
    }

    /** Drags [list] up with a finger until its end shows; a drag ending there loads the next page. */
    private fun dragToEnd(list: androidx.recyclerview.widget.RecyclerView) {
        // Makes up to 30 upward drags, each from 80% of the height through six 10% steps. It stops
        // once the list cannot scroll further down, or silently after 30 drags.
        repeat(30) {
            val x = list.width / 2f; val y = list.height * 0.8f; val t = android.os.SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..6) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - i * list.height * 0.1f, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 350, MotionEvent.ACTION_UP, x, y - list.height * 0.6f, 0))
            idle()
            if (!list.canScrollVertically(1)) return
        }
    }

    /** Picks one name per level in the region dialog, then confirms. */
    private fun pickRegion(vararg names: String) {
        // The dialog is fetched once and then searched again for each level, because each pick
        // reloads the next level's list.
        val root = dialog()
        for (name in names) {
            var row: View? = null
            waitFor("region $name") {
                // Builds each row through the adapter's getView and takes the first whose texts
                // contain the name. The wait polls until that level's list has loaded.
                row = Album.views(root).filterIsInstance<android.widget.ListView>().firstNotNullOfOrNull { lv ->
                    lv.adapter?.let { a -> (0 until a.count).map { a.getView(it, null, lv) }.firstOrNull { name in texts(it) } } }
                row != null
            }
            row!!.performClick(); idle()
        }
        // 确定 commits the picked levels only after the last name.
        tap(root, "确定")
    }

    /**
     * With two images and start index 1, the pager must open on the second image.
     */
    @Test fun j67_previewImagesFullScreen() {
        val pics = arrayListOf(FileInfo().apply { url = "a.png" }, FileInfo().apply { url = "b.png" })
        val a = host(PreviewImageFragment.newInstance(pics, 1))
        assertEquals(1, fragment(a, PreviewImageFragment::class.java).viewBinding.viewPager.currentItem)
    }
}
