package com.jalvonia.nfgj.auth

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
import com.jalvonia.nfgj.ui.widget.InputItemEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8–J10: 个人资料、身份认证的提交、审核与驳回后修改。 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private fun user(phone: String) = server.table("user").single { it.get("phone").asString == phone }

    @Test
    fun j8_editProfile() {
        AppTestSupport.login("13800000801")
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.couponText)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        val b = fragment(cja, UserInfoUploadFragment::class.java).viewBinding
        b.secondEditText.setText("老李")
        b.firstEditText.setText("种粮大户")
        b.secondText.performClick()
        assertEquals("请上传头像", toast())
        Album.pick(cja, b.secondContainer, "avatar")
        b.secondText.performClick()
        waitFor("saved") { toast() == "信息更新成功" }
        val u = user("13800000801")
        assertEquals("老李", u.get("nickName").asString)
        assertEquals(18, u.getAsJsonObject("mediaProtocol").get("flag").asInt)
        val mine = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("Mine shows the profile") { texts(mine).containsAll(listOf("老李", "种粮大户")) }
    }

    /** The form's sections, each scrolled into view so that its views are bound. */
    private fun section(f: IdentityAuthInfoUploadFragment, i: Int): BaseSectionItem<*> {
        f.viewBinding.recyclerView.scrollToPosition(i); idle()
        val items = IdentityAuthInfoUploadFragment::class.java.getDeclaredField("sectionItems").apply { isAccessible = true }
        return (items.get(f) as List<*>)[i] as BaseSectionItem<*>
    }

    /** Taps the list row that shows [text]. */
    private fun clickItem(root: android.view.View, text: String) {
        var v = AppTestSupport.viewWithText(root, text)!!
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
        v.performClick(); idle()
    }

    private fun InputItemEditView.enter(text: String) = editText.setText(text)

    private fun submit(f: IdentityAuthInfoUploadFragment): String? { f.viewBinding.submitText.performClick(); idle(); return toast() }

    /** Mine › 身份认证 › 个人认证: fills the form (a required field and the ID photos missing at first) and submits it. */
    private fun applyPersonal(phone: String): Long {
        val id = AppTestSupport.login(phone).id
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.menuItem1)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        clickItem(fragment(cja, IdentityAuthenticationFragment::class.java).requireView(), "个人认证")
        val f = fragment(cja, IdentityAuthInfoUploadFragment::class.java)
        val g = (section(f, 0) as SectionGrrzItem).viewBinding
        g.iieRealName.enter("李四"); g.iiePhone.enter(phone); g.iieCardId.enter("230102199001011234")
        assertTrue(submit(f)!!.endsWith("所在区划"))
        g.iieRegion.performClick(); idle()
        clickText(dialog(), "确定")
        assertTrue(submit(f)!!.contains("身份证"))
        val p = (section(f, 1) as SectionAuthPhotoItem).viewBinding
        Album.pick(cja, p.firstRelativeLayout, "front")
        Album.pick(cja, p.secondRelativeLayout, "back")
        submit(f)
        waitFor("submitted") { toast() == "认证信息提交成功，等待审核" }
        return id
    }

    @Test
    fun j9_applyPersonalAuth() {
        applyPersonal("13800000901")
        val u = user("13800000901")
        assertEquals(1, u.get("auditStatus").asInt)
        assertEquals("李四", u.get("realName").asString)
        assertEquals(listOf(2, 3), u.getAsJsonArray("authMedia").map { it.asJsonObject.get("flag").asInt }.sorted())
    }

    @Test
    fun j10_fixAndResubmitAfterRejection() {
        val phone = "13800001001"
        val id = applyPersonal(phone)
        server.audit("user", id, false, "身份证照片不清晰")
        AppTestSupport.login(phone)
        val main = AppTestSupport.launchMain()
        val mine = AppTestSupport.openMine(main).requireView()
        waitFor("认证失败 shown") { "认证失败" in texts(mine) }
        click(mine, R.id.menuItem1)
        val cja = nextActivity(main, CommonJumpActivity::class.java)
        waitFor("remark") { "身份证照片不清晰" in texts(dialog()) }
        clickText(dialog(), "取消")
        val f = fragment(cja, IdentityAuthInfoUploadFragment::class.java)
        val g = (section(f, 0) as SectionGrrzItem).viewBinding
        assertEquals("230102199001011234", g.iieCardId.editText.text.toString())
        val p = (section(f, 1) as SectionAuthPhotoItem).viewBinding
        assertEquals(android.view.View.GONE, p.ivTakephoto2.visibility)   // the stored photos are shown back
        Album.pick(cja, p.firstRelativeLayout, "front2")
        submit(f)
        waitFor("resubmitted") { toast() == "认证信息更新成功，等待审核" }
        assertEquals(1, user(phone).get("auditStatus").asInt)
        server.audit("user", id, true, null)
        val mine2 = AppTestSupport.openMine(AppTestSupport.launchMain()).requireView()
        waitFor("已认证 shown") { "已认证" in texts(mine2) }
    }
}
