/*
 * Hosts four tabs of the user's published posts in a ViewPager2 linked to a TabLayout. Each page
 * is a MinePublishListFragment built with types 1 to 4. TabLayoutMediator titles each tab from
 * mTabTitles by position, so that list and mFragmentClasses must keep the same order and length.
 * updateTab restyles tab titles with spans: 16dp bold when selected, 15dp normal otherwise. Tab 0
 * is styled by hand after attach, and later changes are styled by the selection listener.
 */
package com.jalvonia.nfgj.ui.fragment.mine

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
import com.jalvonia.nfgj.databinding.FragmentMinePublishBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment

class MinePublishFragment : BaseFragment<FragmentMinePublishBinding>() {

    /**
     * Entry i titles the page built by mFragmentClasses[i]; a shorter list would make the mediator
     * index past its end.
     */
    private val mTabTitles = mutableListOf<String>("作业找车", "农机找活", "聘任机手", "其他农事")

    /**
     * createFragment builds a new instance from these each time the adapter asks for a page.
     */
    private val mFragmentClasses = mutableListOf<() -> Fragment>(
        { MinePublishListFragment.newInstance(1) },
        { MinePublishListFragment.newInstance(2) },
        { MinePublishListFragment.newInstance(3) },
        { MinePublishListFragment.newInstance(4) }
    )

    private fun initView() {
        val mFragmentStateAdapter = object : FragmentStateAdapter(this@MinePublishFragment) {
            override fun createFragment(position: Int): Fragment {
                try {
                    // An index the list lacks throws here, and the adapter falls back to a
                    // HomeFragment instead of crashing.
                    return mFragmentClasses[position]()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return HomeFragment()
                }
            }

            override fun getItemCount(): Int {
                return mFragmentClasses.size
            }
        }
        viewBinding.viewPager.adapter = mFragmentStateAdapter
        // A limit equal to the page count keeps all four pages created and held, so switching tabs
        // does not rebuild them.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size
        TabLayoutMediator(viewBinding.tableLayout, viewBinding.viewPager) { tab, position ->
            tab.text = mTabTitles[position]
            // Runs once per tab as the mediator creates it, turning off long-press and the tooltip
            // that would repeat the title.
            hideToolTipText(tab)
        }.attach()
        viewBinding.tableLayout.setTabIndicatorFullWidth(false)
        // attach() selects the first tab before the listener below is added, so that selection is
        // never reported and tab 0 must be styled here.
        updateTab(0, true)
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting applies the selected style again, which produces the same spans.
                updateTab(tab, true)
            }
        })
    }

    private fun updateTab(index: Int, select: Boolean) {
        // getTabAt gives null for an index out of range and !! then throws; it is only called with
        // 0, after attach has created the tabs.
        val tab: TabLayout.Tab = viewBinding.tableLayout.getTabAt(index)!!
        updateTab(tab, select)
    }

    fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // tooltipText exists from API 26 on.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
             this.titleText.text="我的发布"
             backBtn.setOnClickListener {
                 stepBack()
             }
            // With rightText empty the branch is skipped, and tvRight keeps whatever visibility
            // the layout gave it.
            val rightText = ""
            if (rightText.isNotEmpty()) {
                this.tvRight.visibility = View.VISIBLE
                this.tvRight.text = rightText
            }
        }
        initView()
    }

    /**
     * Builds a new SpannableString from the title's plain text on every call, so spans from an
     * earlier call are dropped before the new size and style are set. A null or empty title is
     * left unchanged. For example, moving from tab 0 to tab 1 makes tab 1 16dp bold through
     * onTabSelected and tab 0 15dp normal through onTabUnselected.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val title = tab.text
        if (title == null || title.length == 0) {
            return
        }
        val spannableString = SpannableString(title.toString())
        if (select) {
            spannableString.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = spannableString
        } else {
            spannableString.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tab.text = spannableString
    }
}
