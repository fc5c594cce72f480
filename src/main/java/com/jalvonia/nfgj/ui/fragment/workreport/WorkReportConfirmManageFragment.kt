/*
 * Hosts a two-tab pager of work reports, with the pending page backed by WorkReportFragment mode 2
 * and the confirmed page by mode 3. TabLayoutMediator names each tab from mTabTitles by position
 * and removes its long-press tooltip. The selected tab title is restyled to bold 16dp and the
 * others to normal 15dp through spans. Tab 0 is styled by hand once the mediator has created the
 * tabs, and the selection listener handles every later change.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentWorkReportConfirmBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment

class WorkReportConfirmManageFragment :BaseFragment<FragmentWorkReportConfirmBinding>(){



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "作业确认"
        toolbar.backBtn.setOnClickListener {
            stepBack()
        }
        toolbar.apply {
            if ("".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        initView()
    }

    /**
     * Positions match mFragmentClasses, so both lists must keep the same length, or the mediator's
     * mTabTitles[position] goes out of bounds.
     */
    private val mTabTitles = mutableListOf("待确认",  "已确认")

    /**
     * createFragment builds a new instance of each page whenever the adapter asks for one.
     */
    private val mFragmentClasses = mutableListOf<() -> Fragment>({ WorkReportFragment.newInstance(2) },{ WorkReportFragment.newInstance(3) })

    private fun initView() {
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // If a page factory throws, the stack trace is printed and a HomeFragment is
                // returned instead, so the adapter always hands back a Fragment.
                try {
                    return mFragmentClasses[position]()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return HomeFragment()
            }

            override fun getItemCount(): Int {
                return mFragmentClasses.size
            }
        }
        // With the limit equal to the page count (2), both pages stay created and keep their state
        // when the user swipes between them.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size
        TabLayoutMediator(viewBinding.tableLayout, viewBinding.viewPager)
        { tab, position ->
            tab.text = mTabTitles[position]
            hideToolTipText(tab)
        }.attach()

        viewBinding.tableLayout.setTabIndicatorFullWidth(false)
        // The listener is added afterwards and is not fired for the tab that is already selected,
        // so tab 0 gets its selected style here. This works because attach() has already created
        // the tabs.
        updateTab(0, true)
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting keeps the selected style, so a repeated tap cannot leave the tab
                // looking unselected.
                updateTab(tab, true)
            }
        })
    }

    /**
     * @param position Tab 的索引，从 0 开始。
     */
    private fun updateTab(position: Int, isSelect: Boolean) {
        // The !! throws if position has no tab, for example 2 or above with the current two
        // titles.
        val tab = viewBinding.tableLayout.getTabAt(position)!!
        updateTab(tab, isSelect)
    }
    /**
     * 满足条件的 Tab 更新 Tab 的字体样式
     * Tab 的 Text 不能为 null 或者 空串
     */
    private fun updateTab(tab: TabLayout.Tab, isSelect: Boolean) {
        val tabText = tab.text
        if (tabText == null || tabText.isEmpty()) {
            return
        }
        // toString() drops any earlier spans, so styles do not pile up when a tab switches back
        // and forth between selected and unselected.
        val spanString = SpannableString(tabText.toString())
        if (isSelect) {
            // The second argument true makes the size device-independent pixels rather than raw
            // pixels.
            spanString.setSpan(AbsoluteSizeSpan(16, true), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //字体大小
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //字体粗细
            tab.text = spanString
        } else {
            spanString.setSpan(AbsoluteSizeSpan(15, true), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //字体大小
            spanString.setSpan(StyleSpan(Typeface.NORMAL), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //字体粗细
        }
        // This write is what applies the unselected style, because the else branch only builds the
        // spans.
        tab.text = spanString
    }

    /**
     * 隐藏 Tab 长按弹出的提示框
     */
    fun hideToolTipText(tab: TabLayout.Tab) {
        // Turning off long clicks stops the tab from reacting to a long press.
        tab.view.isLongClickable = false
        // View.setTooltipText exists only from API 26, so older devices rely on the long-click
        // change alone.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }
}
