/*
 * Hosts three titled tabs over a ViewPager2, where each page is a ServiceAgreementFragment built
 * with status -1, 1 or 0. mTabTitles and mFragmentClasses are matched by index. TabLayoutMediator
 * gives each tab its title and suppresses its long-press tooltip. updateTab restyles tab text with
 * spans: the selected tab gets 16dp bold and the others 15dp normal. onViewCreated sets up the
 * toolbar before initView builds the pager and tabs.
 */
package com.jalvonia.nfgj.ui.fragment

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
import com.jalvonia.nfgj.databinding.FragmentCommonTabVpBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment

class ServiceAgreementManageFragment : BaseFragment<FragmentCommonTabVpBinding>() {

    /**
     * Must have at least as many entries as mFragmentClasses, because the mediator reads
     * mTabTitles[position] for every page the adapter reports.
     */
    private val mTabTitles = mutableListOf(
        "全部",
        "已上传",
        "未上传"
    )
    /**
     * -1 becomes a null, unfiltered status in ServiceAgreementFragment. createFragment builds a
     * new page from these each time, as a new adapter must not get an instance already added.
     */
    private val mFragmentClasses: MutableList<() -> Fragment> = mutableListOf(
        { ServiceAgreementFragment.newInstance(-1) },
        { ServiceAgreementFragment.newInstance(1) },
        { ServiceAgreementFragment.newInstance(0) }
    )

    private fun initView(){
        // Passing this fragment makes the pages children of this fragment, tied to its lifecycle.
        val adapter: FragmentStateAdapter =
            object : FragmentStateAdapter(
                this
            ) {
                override fun createFragment(position: Int): Fragment {
                    // If a factory throws, the stack trace is printed and a HomeFragment fills
                    // that slot instead.
                    return try {
                        mFragmentClasses[position]()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        HomeFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return mFragmentClasses.size
                }
            }
        viewBinding.viewPager.adapter = adapter
        // With 3 pages and a limit of 3, every page stays within range of any other, so all three
        // lists are created and kept.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size

        TabLayoutMediator(
            viewBinding.tableLayout, viewBinding.viewPager,
            { tab, position ->
                tab.text = mTabTitles[position]
                hideToolTipText(tab)
            }).attach()
        viewBinding.tableLayout.isTabIndicatorFullWidth = false
        //设置默认选中项
        updateTab(0, true)

        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            // Reselecting reapplies the selected style, leaving the tab unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
        })
    }

    /**
     * The !! throws if index has no tab.
     */
    private fun updateTab(index: Int, select: Boolean) {
        val tabAt = viewBinding.tableLayout.getTabAt(index)!!
        updateTab(tabAt, select)
    }

    fun hideToolTipText(tab: TabLayout.Tab) {
        // Disabling long click and clearing tooltipText stops the title tooltip on long press;
        // tooltipText is set from API O, where it was added.
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * Rebuilding from toString() drops earlier spans, so repeated calls replace the style rather
     * than stacking it. For example, selecting a tab gives its whole text 16dp bold, and moving
     * away sets it back to 15dp normal. The true flag on AbsoluteSizeSpan makes the sizes dip
     * units.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val text = tab.text
        // Tabs with null or empty text are left unstyled.
        if (text == null || text.isEmpty()) {
            return //选项卡不渲染
        }
        val tabString = SpannableString(tab.text.toString())
        if (select) {
            tabString.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                tabString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tabString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                tabString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tab.text = tabString
        } else {
            tabString.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                tabString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tabString.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                tabString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tab.text = tabString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before initView, which builds the pager and tabs.
        viewBinding.toolbar.titleText.text = "服务协议"
        viewBinding.toolbar.backBtn.setOnClickListener {
            stepBack()
        }
        if("".isNotEmpty()){
            viewBinding.toolbar.tvRight.visibility= View.VISIBLE
            viewBinding.toolbar.tvRight.text = ""
        }
        initView()
    }
}
