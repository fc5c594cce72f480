/*
 * Walks plot jobs J45–J48 through the real screens under Robolectric: listing and deleting my
 * plots, adding a plot drawn by taps or by a walked location track, editing a plot, and the
 * manager's plot list, plus two refused actions. Each test logs in through user(), which audits
 * the account and then logs in again. seedPlot adds plots through the app's request layer and
 * reads the id the server assigned. Pages are reached through the launcher or opened directly in
 * SettingActivity. The helpers top, row, click, tap and pickRegion play the user's part, and the
 * main looper is idled after each step so posted work runs before any assertion.
 */
package com.jalvonia.nfgj.plot

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.AppTestSupport.launchMain
import com.jalvonia.nfgj.AppTestSupport.login
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.openMine
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.ui.activity.PlotDrawAddActivity
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.fragment.land.PlotInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.land.PlotManageFragment
import com.jalvonia.nfgj.ui.fragment.land.SelectFarmerFragment
import com.jalvonia.nfgj.ui.fragment.mine.MinePlotManageFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J45–J48: my plots, adding a plot drawn on the map, editing it, the manager's plot list. */
@RunWith(RobolectricTestRunner::class)
class PlotJobsTest {

    @Before
    fun location() {
        // Granting both location permissions and enabling GPS before every test lets the map pages
        // request locations.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun j45_myPlots_listedAndDeleted() {
        val id = seedPlot(user("13900004501"), "东一号地")
        val list = openMyPlots()
        waitFor("list") { "东一号地" in texts(list.requireView()) }
        // Clicking the name opens the row's dialog, and the dialog's 删除 button starts the delete.
        row(list.viewBinding.rcy, 0).findViewById<View>(R.id.name_text_mine_plot_list).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        waitFor("delete") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // The delete is checked in the server table and also in the list.
        assertTrue(server.table("land").none { it["id"].asLong == id })
        assertFalse("东一号地" in texts(list.requireView()))
    }

    @Test
    fun j46_addPlot_drawnOnMap_savedWithComputedArea() {
        user("13900004601")
        // 绘制：手动模式，在地图上点四个点，完成
        val (list, form) = addPlot("南洼地") { draw ->
            draw.viewBinding.labelThree.performClick()
            // Four taps at the corners of a 160×140 pixel rectangle on the map view become the
            // polygon's points.
            for ((x, y) in listOf(60f to 60f, 220f to 60f, 220f to 200f, 60f to 200f)) tap(draw.viewBinding.mapView, x, y)
        }
        val setting = list.requireActivity()
        // 服务面积先敲一个 "."：页面不崩，面积不变；之后输入的数照常比对参考面积
        val serverArea = form.viewBinding.fourthEditItem.editText
        // The reference area that the form filled in from the drawing, as text.
        val ref = serverArea.text.toString()
        // A lone "." is not a number; the form keeps submit (label1) enabled instead of failing.
        serverArea.setText("."); idle()
        assertTrue(form.viewBinding.label1.isEnabled)
        // Twice the reference area, for example 2.40 against 1.20, disables submit.
        serverArea.setText(String.format("%.2f", ref.toDouble() * 2)); idle()
        assertFalse(form.viewBinding.label1.isEnabled)
        // Going back to the reference value enables submit again.
        serverArea.setText(ref); idle()
        assertTrue(form.viewBinding.label1.isEnabled)
        // 包含农户：添加一户并勾选
        form.viewBinding.firstDownItem.performClick(); idle()
        val farmers = top(setting, SelectFarmerFragment::class.java)
        farmers.viewBinding.addButton.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<EditText>(R.id.et_area_name).setText("王大山")
        dialog.findViewById<EditText>(R.id.et_area_area).setText("3.5")
        dialog.findViewById<View>(R.id.btn_add_area).performClick(); idle()
        // Ticks the new farmer; the toolbar's right item then returns the choice to the form.
        row(farmers.viewBinding.recyclerView, 0).findViewById<View>(R.id.iv_select).performClick()
        farmers.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        form.viewBinding.label1.performClick()
        // Polled because the save reaches the server after the click returns.
        waitFor("saved") { server.table("land").any { it["landName"]?.asString == "南洼地" } }
        val land = server.table("land").last { it["landName"]?.asString == "南洼地" }
        // landFence stores "lng,lat" pairs joined by "|", so p[1] is the latitude and p[0] the
        // longitude.
        val fence = land["landFence"].asString.split("|").map { it.split(",").let { p -> LatLng(p[1].toDouble(), p[0].toDouble()) } }
        assertEquals(4, fence.size)
        // referenceArea must equal AMapUtils' area of the fence times 0.0015, rounded to two
        // places; 0.011 allows one step of rounding.
        assertEquals(String.format("%.2f", AMapUtils.calculateArea(fence) * 0.0015).toDouble(), land["referenceArea"].asDouble, 0.011)
        assertTrue(land["referenceArea"].asDouble > 0)
        // The village code comes from the region chosen in addPlot.
        assertEquals("230125100201", land["villageCode"].asString)
        assertEquals("王大山", land["farmerNames"].asString)
        waitFor("listed") { "南洼地" in texts(list.requireView()) }
    }

    @Test
    fun j46_walkPlot_trackDrawnPointByPoint_savedWithArea() {
        user("13900004602")
        // Corners of a small rectangle as (lat, lng) pairs.
        val walk = listOf(45.750 to 127.480, 45.750 to 127.4814, 45.751 to 127.4814, 45.751 to 127.480)
        // The system property sets the position that will be reported, starting at the first
        // corner.
        System.setProperty("standin.location", "45.750,127.480")
        // 采集：开始采集后边走边定位 (每 2 秒一次)，轨迹逐点画出，完成
        val (list, form) = addPlot("北坡地") { draw ->
            draw.viewBinding.panelBottom.performClick()
            draw.viewBinding.labelThree.performClick()
            for ((n, p) in walk.withIndex()) {
                System.setProperty("standin.location", "${p.first},${p.second}")
                // Each 2-second idle allows one fix that must add exactly one point: for n = 0 the
                // track has 1 point, and it ends at that corner.
                idle(2000)
                val track = draw.viewBinding.mapView.map.getPolylines().last().points
                assertEquals(n + 1, track.size)
                assertEquals(LatLng(p.first, p.second), track.last())
            }
            // 撤销：采集的轨迹没有点标记，点了页面仍在，轨迹不变
            draw.viewBinding.labelTwo.performClick(); idle()
            assertFalse(draw.isFinishing)
            // The track still holds all four walked points.
            assertEquals(walk.size, draw.viewBinding.mapView.map.getPolylines().last().points.size)
        }
        // Cleared before saving so that later tests do not inherit the position.
        System.clearProperty("standin.location")
        form.viewBinding.label1.performClick()
        waitFor("saved") { server.table("land").any { it["landName"]?.asString == "北坡地" } }
        val land = server.table("land").last { it["landName"]?.asString == "北坡地" }
        val fence = land["landFence"].asString.split("|").map { it.split(",").let { p -> LatLng(p[1].toDouble(), p[0].toDouble()) } }
        // Only the first four fence points are compared; the saved fence may hold more.
        assertEquals(walk.map { LatLng(it.first, it.second) }, fence.take(4))
        assertEquals(String.format("%.2f", AMapUtils.calculateArea(fence.take(4)) * 0.0015).toDouble(), land["referenceArea"].asDouble, 0.011)
        assertTrue(land["referenceArea"].asDouble > 10)
        waitFor("listed") { "北坡地" in texts(list.requireView()) }
    }

    @Test
    fun j47_editPlot_savesChanges() {
        val id = seedPlot(user("13900004701"), "西二号地")
        val list = openMyPlots()
        waitFor("list") { "西二号地" in texts(list.requireView()) }
        // Tapping the area text opens the form for this plot.
        row(list.viewBinding.rcy, 0).findViewById<View>(R.id.area_text).performClick(); idle()
        val form = top(list.requireActivity(), PlotInfoUploadFragment::class.java)
        waitFor("detail") { form.viewBinding.firstEditItem.editText.text.toString() == "西二号地" }
        // The draw button's label shows that the form opened an existing plot.
        assertEquals("重新绘制", form.viewBinding.label3.text.toString())
        form.viewBinding.firstEditItem.editText.setText("西二号地（改）")
        form.viewBinding.label1.performClick()
        // Matched by the seeded id, so the change has to update that same row.
        waitFor("updated") { server.table("land").first { it["id"].asLong == id }["landName"].asString == "西二号地（改）" }
    }

    @Test
    fun j48_plotManageList_showsPlots() {
        seedPlot(user("13900004801"), "管理三号地")
        // Opens PlotManageFragment directly in SettingActivity.
        val setting = host(PlotManageFragment::class.java)
        val page = top(setting, PlotManageFragment::class.java)
        assertTrue("地块管理" in texts(page.viewBinding.toolbar.root))
        waitFor("list") { "管理三号地" in texts(page.requireView()) }
    }

    @Test
    fun drawing_finishWithoutPoints_isRefused() {
        val draw = Robolectric.buildActivity(PlotDrawAddActivity::class.java).setup().get()
        idle(1000)
        draw.viewBinding.labelThree.performClick()
        // Finishing with no points must not close the page or draw a polygon, and the top panel
        // stays visible.
        draw.viewBinding.labelOne.performClick(); idle()
        assertFalse(draw.isFinishing)
        assertTrue(draw.viewBinding.mapView.map.getPolygons().isEmpty())
        assertEquals(View.VISIBLE, draw.viewBinding.panelTop.visibility)
    }

    @Test
    fun submit_withoutName_isRefused() {
        user("13900004901")
        // The form is opened with status 1 as its argument.
        val setting = host(PlotInfoUploadFragment::class.java, android.os.Bundle().apply { putInt(PlotInfoUploadFragment.TAG_STATUS, 1) })
        val form = top(setting, PlotInfoUploadFragment::class.java)
        form.viewBinding.fourthEditItem.editText.setText("12")
        form.viewBinding.label1.performClick(); idle()
        assertEquals("请输入地块名称", ShadowToast.getTextOfLatestToast())
        // No land with serverArea 12 reached the server.
        assertTrue(server.table("land").none { it["serverArea"]?.asDouble == 12.0 })
    }

    // ---- helpers ----

    private fun user(phone: String): Long {
        // The first login gives the id to audit; logging in again after audit makes the session
        // reflect the audit.
        val id = login(phone).id
        server.audit("user", id, true, "")
        return login(phone).id
    }

    /** 添加一块地（经应用自己的请求层），返回其 id。 */
    private fun seedPlot(userId: Long, name: String): Long = runBlocking {
        val land = LandProtocol().apply {
            landName = name; address = "宾县宾州镇城东村"; regionCode = "230125000000"; townCode = "230125100000"
            villageCode = "230125100201"; referenceArea = 10.0; serverArea = 10.0; position = "127.48,45.75"
            landFence = "127.48,45.75|127.481,45.75|127.481,45.751|127.48,45.751"
        }
        // first() takes the raw response without transform, so a failure reaches check.
        val r = RequestManger.getInstance().saveLandInfo(RefLandWithFarmersProtocol().apply { landInfo = land; landFarmerList = listOf() }, false).first()
        check(r.isSuccess) { r.message }
        // The id is read back as the last server row with this name and owner.
        server.table("land").last { it["landName"].asString == name && it["userId"].asLong == userId }["id"].asLong
    }

    /** 我的地块 › 新增：名称、区域，绘制 打开地图页，[draw] 画好后 完成 并在信息窗确认，服务面积取参考面积。 */
    private fun addPlot(name: String, draw: (PlotDrawAddActivity) -> Unit): Pair<MinePlotManageFragment, PlotInfoUploadFragment> {
        val list = openMyPlots()
        list.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        val setting = list.requireActivity()
        val form = top(setting, PlotInfoUploadFragment::class.java)
        form.viewBinding.firstEditItem.editText.setText(name)
        // Opens the region dialog that pickRegion works through level by level.
        form.viewBinding.secondDownItem.performClick(); idle()
        pickRegion("黑龙江省", "哈尔滨市", "宾县", "宾州镇", "城东村")
        form.viewBinding.label3.performClick()
        // The draw page is started for result, and its intent is replayed into a built
        // PlotDrawAddActivity.
        val forResult = shadowOf(setting).nextStartedActivityForResult
        val map = Robolectric.buildActivity(PlotDrawAddActivity::class.java, forResult.intent).setup().get()
        idle(1000)
        draw(map)
        map.viewBinding.labelOne.performClick(); idle()
        // 确定 is looked up inside the map view, in the window shown after 完成.
        click(map.viewBinding.mapView, "确定")
        assertTrue(map.isFinishing)
        // Delivers the map page's result to SettingActivity, so the form receives the drawn plot.
        shadowOf(setting).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(map).resultIntent); idle()
        form.viewBinding.fourthEditItem.editText.setText(form.viewBinding.thirdEditItem.editText.text.toString())
        return list to form
    }

    /** 启动器 → 我的 → 地块管理。 */
    private fun openMyPlots(): MinePlotManageFragment {
        val main = launchMain()
        openMine(main).requireView().findViewById<View>(R.id.menuItem4).performClick()
        // menuItem4 starts SettingActivity, which is picked up as main's next started activity.
        val setting = nextActivity(main, SettingActivity::class.java)
        idle()
        return top(setting, MinePlotManageFragment::class.java)
    }

    /** The page opened in SettingActivity as BaseActivity.startFragment opens it. */
    private fun host(type: Class<out Fragment>, args: android.os.Bundle? = null): FragmentActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
            .putExtra(BaseActivity.EXTRA_START_FRAGMENT, type.name)
        // Arguments are added only when given, under the extra name that BaseActivity defines.
        if (args != null) intent.putExtra(BaseActivity.EXTRA_START_ARGUMENTS, args)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * last() picks the most recently added fragment of the type; it throws if there is none.
     */
    private fun <T : Fragment> top(activity: FragmentActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).last()

    /** Lays the list out (as the next frame would) and returns the row's view. */
    private fun row(rv: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        // An exact 480×800 layout binds the visible rows now; a row that is not laid out has no
        // holder, and !! then throws.
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first list with root first, then every descendant.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Only TextViews that are shown can match, so hidden views with the same text are skipped;
     * first throws if nothing matches.
     */
    private fun click(root: View, text: String) =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick().also { idle() }

    private fun tap(view: View, x: Float, y: Float) {
        // DOWN and UP share one down time, with UP 50 ms later, so the view receives a short tap
        // at (x, y).
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
    }

    /** Picks one name per level in the region dialog, then confirms. */
    private fun pickRegion(vararg names: String) {
        // The latest dialog is taken to be the region picker.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        for (name in names) {
            var rowView: View? = null
            waitFor("region $name") {
                // Each ListView's rows are built fresh with getView and searched for the name,
                // whether or not they are laid out.
                rowView = views(root).filterIsInstance<ListView>().firstNotNullOfOrNull { lv ->
                    val a = lv.adapter ?: return@firstNotNullOfOrNull null
                    (0 until a.count).map { a.getView(it, null, lv) }.firstOrNull { name in texts(it) }
                }
                // Polled because each level's list fills only after the previous pick.
                rowView != null
            }
            rowView!!.performClick(); idle()
        }
        click(root, "确定")
    }
}
