package com.jalvonia.nfgj.auth

import android.hardware.Camera
import android.view.SurfaceView
import com.garrevex.common.ui.activity.SelectPhotoActivity
import com.garrevex.common.ui.activity.TakePhotoActivity
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.nextActivity
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.texts
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.type
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.fragment.mine.UserInfoUploadFragment
import com.jalvonia.nfgj.AppTestSupport.clickText
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.idle
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthInfoUploadFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdentityAuthenticationFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionAuthPhotoItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionGrrzItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionOrgItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.item.SectionSinglePhotoItem
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdenTestFragment
import com.jalvonia.nfgj.ui.activity.SelectUserLocationActivity
import com.jalvonia.nfgj.ui.widget.InputItemEditView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera

/** J8–J10: 个人资料、身份认证的提交、审核与驳回后修改。 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * single() throws unless exactly one stored user has this phone.
     */
    private fun user(phone: String) = server.table("user").single { it.get("phone").asString == phone }

    @Test
    fun j8_editProfile() {
        // The login is done in code before launch, so the app starts already holding a session.
        AppTestSupport.login("13800000801")
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.couponText)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        val b = fragment(cja, UserInfoUploadFragment::class.java).viewBinding
        b.secondEditText.setText("老李")
        b.firstEditText.setText("种粮大户")
        // Saving with name and title filled but no avatar must be refused with a toast.
        b.secondText.performClick()
        assertEquals("请上传头像", toast())
        Album.pick(cja, b.secondContainer, "avatar")
        b.secondText.performClick()
        // The save runs on real threads, so the test polls the looper until the success toast
        // appears.
        waitFor("saved") { toast() == "信息更新成功" }
        val u = user("13800000801")
        assertEquals("老李", u.get("nickName").asString)
        // Checks the flag value the server stored with the uploaded avatar record.
        assertEquals(18, u.getAsJsonObject("mediaProtocol").get("flag").asInt)
        // A fresh launch and Mine tab must show the saved name and title; they may arrive after a
        // background load, hence the wait.
        val mine = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("Mine shows the profile") { texts(mine).containsAll(listOf("老李", "种粮大户")) }
    }

    @Test
    fun j8_avatarCameraPreviewOpensAndZoomButtonZoomsIn() {
        AppTestSupport.login("13800000802")
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.couponText)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        // The picker's permissions are granted before the camera screen is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*unnamed.PhotoPicker.PERMISSIONS)
        // 手机的前后摄像头
        for (facing in listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            ShadowCamera.addCameraInfo(facing, Camera.CameraInfo().also { it.facing = facing })
        }
        fragment(cja, UserInfoUploadFragment::class.java).viewBinding.secondContainer.performClick(); idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); idle() // 拍照
        // The host starts SelectPhotoActivity, which starts TakePhotoActivity.
        val take = nextActivity(nextActivity(cja, SelectPhotoActivity::class.java), TakePhotoActivity::class.java)
        // 预览画面出现：系统回调 surfaceCreated，相机打开并按预览尺寸调整画面
        val holder = shadowOf(take.findViewById<SurfaceView>(R.id.takePhoto_sv)).fakeSurfaceHolder
        // The callback list is copied before it is called, so callbacks that change the holder's
        // list do not disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }; idle()
        // a camera that zooms smoothly, up to 30
        take.camera.parameters.apply { set("smooth-zoom-supported", "true"); set("max-zoom", 30); zoom = 0 }
        click(take.window.decorView, R.id.takePhoto_zoomAdd)
        // One tap on the zoom-in button from zoom 0 must reach 5.
        assertEquals(5, take.camera.parameters.zoom)
    }

    /** The form's sections, each scrolled into view so that its views are bound. */
    private fun section(f: IdentityAuthInfoUploadFragment, i: Int): BaseSectionItem<*> {
        // Scrolling first makes the RecyclerView bind row i. The private list is then read
        // reflectively, and its i-th entry is assumed to be that row's section.
        f.viewBinding.recyclerView.scrollToPosition(i); idle()
        val items = IdentityAuthInfoUploadFragment::class.java.getDeclaredField("sectionItems").apply { isAccessible = true }
        return (items.get(f) as List<*>)[i] as BaseSectionItem<*>
    }

    /** Taps the list row that shows [text]. */
    private fun clickItem(root: android.view.View, text: String) {
        // Climbs from the matching text view to the RecyclerView's direct child, which is the row
        // whose click handler counts; a missing text throws at the !!.
        var v = AppTestSupport.viewWithText(root, text)!!
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
        v.performClick(); idle()
    }

    private fun InputItemEditView.enter(text: String) = editText.setText(text)

    /**
     * Returns whatever toast was shown last, which is the submit result only if submitting showed
     * one.
     */
    private fun submit(f: IdentityAuthInfoUploadFragment): String? { f.viewBinding.submitText.performClick(); idle(); return toast() }

    /** Mine › 身份认证 › 个人认证: fills the form (a required field and the ID photos missing at first) and submits it. */
    private fun applyPersonal(phone: String): Long {
        // The user id is returned so callers can audit this user on the server.
        val id = AppTestSupport.login(phone).id
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.menuItem1)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        clickItem(fragment(cja, IdentityAuthenticationFragment::class.java).requireView(), "个人认证")
        val f = fragment(cja, IdentityAuthInfoUploadFragment::class.java)
        val g = (section(f, 0) as SectionGrrzItem).viewBinding
        g.iieRealName.enter("李四"); g.iiePhone.enter(phone); g.iieCardId.enter("230102199001011234")
        // With name, phone and ID number filled, the first refusal must name the missing region.
        assertTrue(submit(f)!!.endsWith("所在区划"))
        g.iieRegion.performClick(); idle()
        // Opening the region dialog and confirming its default choice fills the region.
        clickText(dialog(), "确定")
        // The next refusal must concern the ID-card photos.
        assertTrue(submit(f)!!.contains("身份证"))
        val p = (section(f, 1) as SectionAuthPhotoItem).viewBinding
        Album.pick(cja, p.firstRelativeLayout, "front")
        Album.pick(cja, p.secondRelativeLayout, "back")
        // This submit's toast comes after the upload, so it is awaited rather than returned.
        submit(f)
        waitFor("submitted") { toast() == "认证信息提交成功，等待审核" }
        return id
    }

    @Test
    fun j9_applyPersonalAuth() {
        applyPersonal("13800000901")
        val u = user("13800000901")
        // The status the server holds right after a submission; j10 expects the same value after
        // resubmitting.
        assertEquals(1, u.get("auditStatus").asInt)
        assertEquals("李四", u.get("realName").asString)
        // Sorting makes the check independent of the order the two ID photos were uploaded in.
        assertEquals(listOf(2, 3), u.getAsJsonArray("authMedia").map { it.asJsonObject.get("flag").asInt }.sorted())
    }

    @Test
    fun j10_fixAndResubmitAfterRejection() {
        val phone = "13800001001"
        val id = applyPersonal(phone)
        // Rejects the application on the server, with a remark the app must show.
        server.audit("user", id, false, "身份证照片不清晰")
        // Logs in again, which stores the server's current user record in GlobalVars and the saved
        // session.
        AppTestSupport.login(phone)
        val main = AppTestSupport.launchMain()
        val mine = AppTestSupport.openMine(main).requireView()
        waitFor("认证失败 shown") { "认证失败" in texts(mine) }
        // For a rejected user the same menu item opens the upload form directly, with the remark
        // in a dialog.
        click(mine, R.id.menuItem1)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        waitFor("remark") { "身份证照片不清晰" in texts(dialog()) }
        clickText(dialog(), "取消")
        val f = fragment(cja, IdentityAuthInfoUploadFragment::class.java)
        val g = (section(f, 0) as SectionGrrzItem).viewBinding
        // The form comes back filled with the earlier ID number.
        assertEquals("230102199001011234", g.iieCardId.editText.text.toString())
        val p = (section(f, 1) as SectionAuthPhotoItem).viewBinding
        // A hidden placeholder icon means the stored picture is displayed in that slot.
        assertEquals(android.view.View.GONE, p.ivTakephoto2.visibility)   // the stored photos are shown back
        // Only the front photo is replaced before resubmitting.
        Album.pick(cja, p.firstRelativeLayout, "front2")
        submit(f)
        waitFor("resubmitted") { toast() == "认证信息更新成功，等待审核" }
        // Resubmission puts the status back to its value after a first submission.
        assertEquals(1, user(phone).get("auditStatus").asInt)
        server.audit("user", id, true, null)
        val mine2 = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("已认证 shown") { "已认证" in texts(mine2) }
    }

    /** Picks one name per level in the region dialog, then confirms. */
    private fun pickRegion(vararg names: String) {
        // The dialog root is captured once; each level's list is searched inside it.
        val root = dialog()
        for (name in names) {
            var row: android.view.View? = null
            waitFor("region $name") {
                // Rows are built through the adapter's getView, so a row not yet on screen is
                // found too. The click then goes to that built row.
                row = Album.views(root).filterIsInstance<android.widget.ListView>().firstNotNullOfOrNull { lv ->
                    (0 until lv.adapter.count).map { lv.adapter.getView(it, null, lv) }.firstOrNull { name in texts(it) } }
                // Each level's list loads after the previous pick, hence a wait per name.
                row != null
            }
            row!!.performClick(); idle()
        }
        // Confirms once every level has been picked.
        clickText(root, "确定")
    }

    @Test
    fun j9_applyOrgAuth() {
        val phone = "13800000903"
        val id = AppTestSupport.login(phone).id
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Location permission and an enabled GPS provider are set up before the form's location
        // picker is opened.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.menuItem1)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        clickItem(fragment(cja, IdentityAuthenticationFragment::class.java).requireView(), "合作社")
        val f = fragment(cja, IdentityAuthInfoUploadFragment::class.java)
        val o = (section(f, 0) as SectionOrgItem).viewBinding
        o.secondImageView.performClick(); idle()   // the real-name test screen, opened for a result
        // The test screen is another CommonJumpActivity, started from the form's host.
        val test = nextActivity(cja, CommonJumpActivity::class.java)
        assertTrue(fragment(test, IdenTestFragment::class.java).viewBinding.fifthText.isShown)
        // Finishing it returns control to the form.
        test.finish(); idle()
        server.setOcrResult(JsonObject().apply { addProperty("certNo", "91230125MA1B2C3D4E"); addProperty("name", "宾县丰收农机合作社") })
        Album.pick(cja, o.ivLicense, "licence")   // the licence photo is read by OCR
        // Recognition fills the organisation name asynchronously.
        waitFor("OCR") { o.iieOrgName.editText.text.toString() == "宾县丰收农机合作社" }
        o.iieLegalName.enter("王五"); o.iiePhone.enter(phone); o.iieCardId.enter("230125198001011234")
        o.iieRegion.performClick(); idle()
        // One name per level, from province down to town.
        pickRegion("黑龙江省", "哈尔滨市", "宾县", "宾州镇")
        o.iidLocation.performClick(); idle()
        val loc = nextActivity(cja, SelectUserLocationActivity::class.java)
        // The location screen is confirmed only after it has filled its search text; the right
        // toolbar button confirms.
        waitFor("location") { loc.viewBinding.searchText.text.isNotEmpty() }
        loc.viewBinding.toolbar.llRightToolbar.performClick(); idle()
        // With every text field filled, submitting must stop at the first missing photo.
        assertEquals("请上传法人身份证正面图", submit(f))
        val p = (section(f, 1) as SectionAuthPhotoItem).viewBinding
        Album.pick(cja, p.firstRelativeLayout, "legal-front")
        Album.pick(cja, p.secondRelativeLayout, "legal-back")
        // Section 3's add button takes the extra promotional photo.
        Album.pick(cja, section(f, 3).root!!.findViewById(R.id.photo_add), "promo")
        submit(f)
        waitFor("submitted") { toast() == "认证信息提交成功，等待审核" }
        val org = server.table("org").single { it.get("userId").asLong == id }
        assertEquals(1, org.get("auditStatus").asInt)
        assertEquals("91230125MA1B2C3D4E", org.get("creditCode").asString)
        // The region code the server stored for the picked town.
        assertEquals("230125100000", org.get("regionCode").asString)
        assertTrue(org.get("address").asString.isNotEmpty())
        // The four uploaded photos' flags, sorted so upload order does not matter.
        assertEquals(listOf(1, 6, 7, 8), org.getAsJsonArray("media").map { it.asJsonObject.get("flag").asInt }.sorted())
        // Approval is recorded against the user row, even though the application was stored in the
        // org table.
        server.audit("user", id, true, null)
        val main2 = AppTestSupport.launchMain()
        val mine = AppTestSupport.openMine(main2).requireView()
        waitFor("已认证 shown") { "已认证" in texts(mine) }
        click(mine, R.id.menuItem3)   // 认证信息维护 reopens the form with the stored photos
        val f2 = fragment(nextActivity(main2, CommonJumpActivity::class.java), IdentityAuthInfoUploadFragment::class.java)
        // The reopened form is filled from the server, so the test waits for the organisation
        // name.
        waitFor("reopened") { (section(f2, 0) as SectionOrgItem).viewBinding.iieOrgName.editText.text.toString() == "宾县丰收农机合作社" }
        assertEquals(android.view.View.GONE, (section(f2, 1) as SectionAuthPhotoItem).viewBinding.ivTakephoto2.visibility)
        assertEquals(android.view.View.GONE, (section(f2, 2) as SectionSinglePhotoItem).viewBinding.ivTakephoto5.visibility)
    }

    /** CardTestFragment, a test screen nothing opens, in the app's host: typing "2.5" and tapping the title lifts the card. */
    @Test
    fun cardTestScreen() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The extra names the fragment class that CommonJumpActivity hosts.
        val intent = android.content.Intent(app, CommonJumpActivity::class.java)
            .putExtra(com.garrevex.common.ui.base.BaseActivity.EXTRA_START_FRAGMENT, com.jalvonia.nfgj.ui.fragment.CardTestFragment::class.java.name)
        val cja = org.robolectric.Robolectric.buildActivity(CommonJumpActivity::class.java, intent).setup().get(); idle()
        val b = fragment(cja, com.jalvonia.nfgj.ui.fragment.CardTestFragment::class.java).viewBinding
        b.firstEditText.setText("2.5"); b.titleText.performClick()
        // The typed value is read as dp and applied in pixels; at density 2.0, "2.5" gives an
        // elevation of 5 px.
        assertEquals(2.5f * app.resources.displayMetrics.density, b.cardView.cardElevation, 0.01f)
    }
}
