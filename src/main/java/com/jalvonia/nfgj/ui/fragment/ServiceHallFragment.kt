/*
 * Shows a tabbed service hall: onViewCreated fills two parallel lists with one title and one
 * ServiceHallListFragment per ProductType value, then initView puts the pages in a ViewPager2 and
 * links a TabLayout to it. Tab i shows title i and page i, so both lists must match in length and
 * be filled before initView runs. A tab listener restyles titles so the selected one is 16dp bold
 * and the others 15dp normal.
 */
package com.jalvonia.nfgj.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentMinePublishBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import unnamed.ProductType

class ServiceHallFragment : BaseFragment<FragmentMinePublishBinding>() {

    private val mTabTitles: MutableList<String> = ArrayList()
    /**
     * Holds fragment instances, and createFragment returns the stored instance for a position
     * rather than building a new one.
     */
    private val mFragmentClasses: MutableList<Fragment> = ArrayList()

    private fun initView() {

        val mAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return try {
                    // An index outside the list logs the error and falls back to a new
                    // HomeFragment instead of throwing.
                    mFragmentClasses[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    HomeFragment()
                }
            }
            override fun getItemCount(): Int = mFragmentClasses.size
        }
        viewBinding.viewPager.adapter = mAdapter
        // 限制页面后台保留个数
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size
        TabLayoutMediator(viewBinding.tableLayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabTitles[position]
            hideToolTipText(tab)
        }.attach()
        viewBinding.tableLayout.isTabIndicatorFullWidth = false
        //默认第一个tab为选中状态
        updateTab(0, true)
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting reapplies the selected style, which is harmless because updateTab
                // rebuilds the title from plain text.
                updateTab(tab, true)
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }
        })
    }

    private fun updateTab(index: Int, select: Boolean) {
        updateTab(viewBinding.tableLayout.getTabAt(index)!!, select)
    }
    fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // tooltipText is set from API 26; long-click is disabled on every version.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }

    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        if (tab.text.isNullOrEmpty()) return
        //获取tab的文字区域
        val tabIcon: SpannableString = SpannableString(tab.text.toString())
        // The second AbsoluteSizeSpan argument is true, so the sizes 16 and 15 are in dp.
        if (select) {
            // 设置为大字体
            tabIcon.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                tabIcon.length,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 加粗
            tabIcon.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                tabIcon.length,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tab.text = tabIcon
        } else {
            // 正常字体
            tabIcon.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                tabIcon.length,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 正常字体
            tabIcon.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                tabIcon.length,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tab.text = tabIcon
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = "服务大厅"
            backBtn.setOnClickListener {
                stepBack()
            }
            val hint = ""
            if (hint.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = hint
            }
        }
        /**
         * 添加tab选项的title和对应的fragment
         */
        mTabTitles.clear()
        // Both lists are cleared first because onViewCreated runs again whenever the view is
        // recreated, and appending again would double the tabs.
        mFragmentClasses.clear()
        // Tabs follow the order of ProductType.values(), and each page is built with that value's
        // code.
        ProductType.values().forEach { info ->
            mTabTitles.add(info.name)
            mFragmentClasses.add(ServiceHallListFragment.newInstance(info.code))
        }
        initView()
    }
}
