/*
 * Tests Mine › staff management for an organisation user that ContractKit.orgUser sets up.
 * openStaff taps menuItem8, waits for the SettingActivity and idles so the staff list can load.
 * Both tests open the add form from the list's right toolbar button and fill it through its view
 * binding. Results are checked in the server's employee table, the list fragment's data and rows,
 * and toasts.
 */
package com.jalvonia.nfgj.work

import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.AppTestSupport.click
import com.jalvonia.nfgj.AppTestSupport.dialog
import com.jalvonia.nfgj.AppTestSupport.fragment
import com.jalvonia.nfgj.AppTestSupport.server
import com.jalvonia.nfgj.AppTestSupport.toast
import com.jalvonia.nfgj.AppTestSupport.waitFor
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.contract.ContractKit
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.fragment.mine.StaffAddFragment
import com.jalvonia.nfgj.ui.fragment.mine.StaffManageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J65 员工列表, J66 添加员工 (Mine › 员工管理). */
@RunWith(RobolectricTestRunner::class)
class StaffTest {
    private fun openStaff(): SettingActivity {
        ContractKit.orgUser("13800006501", "服务社65")
        val main = AppTestSupport.launchMain()
        click(AppTestSupport.openMine(main).requireView(), R.id.menuItem8)
        return AppTestSupport.nextActivity(main, SettingActivity::class.java).also { AppTestSupport.idle() }
    }

    @Test
    fun j65_j66_addStaffThenListed() {
        val a = openStaff()
        // The right toolbar button opens StaffAddFragment in the same activity, and idling lets
        // the fragment transaction finish.
        fragment(a, StaffManageFragment::class.java).viewBinding.toolbarBinding.llRightToolbar.performClick(); AppTestSupport.idle()
        val add = fragment(a, StaffAddFragment::class.java)
        add.viewBinding.run {
            secondInputItem.editText.setText("李四")
            fourthInputItem.editText.setText("13900006601")
            // Roles load asynchronously, so the test waits until the picker dialog has its confirm
            // button before accepting the default choice.
            downInputItem.performClick()
            waitFor("roles") { AppTestSupport.viewWithText(dialog(), "确定") != null }
            AppTestSupport.clickText(dialog(), "确定")
            firstInputItem.editText.setText("lisi66")
            thirdInputItem.editText.setText("pw66")
            textView.performClick()
        }
        // The save counts as done once an employee row with the new account name appears on the
        // server.
        waitFor("saved") { server.table("employee").any { it.get("accountName").asString == "lisi66" } }
        val list = fragment(a, StaffManageFragment::class.java)
        // The list fragment's data must contain the new name first; the idle after it lets the
        // RecyclerView bind rows before they are read.
        waitFor("listed") { list.staffList.any { it.name == "李四" } }
        AppTestSupport.idle()
        assertTrue("李四" in WorkKit.rows(list.viewBinding.recyclerView))
        assertEquals("添加成功", toast())
    }

    @Test
    fun j66_requiredFieldsRefused() {
        val a = openStaff()
        fragment(a, StaffManageFragment::class.java).viewBinding.toolbarBinding.llRightToolbar.performClick(); AppTestSupport.idle()
        val add = fragment(a, StaffAddFragment::class.java)
        // The row count taken before submitting shows afterwards that refused submits add nothing.
        val before = server.table("employee").size
        add.viewBinding.textView.performClick()
        // With every field empty, the name check is the first to fail.
        assertEquals("请输入员工姓名", toast())
        add.viewBinding.secondInputItem.editText.setText("王五")
        // A 7-digit phone is rejected as malformed once a name is present.
        add.viewBinding.fourthInputItem.editText.setText("1390000")
        add.viewBinding.textView.performClick()
        assertEquals("请输入正确的联系方式", toast())
        AppTestSupport.idle()
        assertTrue(server.table("employee").size == before)
    }
}
