/*
 * Hosts three ServiceOrderFragment pages in a ViewPager2 linked to a TabLayout, with one page per
 * status filter. mTabTitles and mFragmentClasses are matched by index, so the tab at position i
 * shows the page built by factory i. A tab selection listener restyles each tab's title with
 * spans. Selected titles are larger and bold, and the others are smaller and normal.
 */
package com.jalvonia.nfgj.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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

class ServiceOrderManagerFragment : BaseFragment<FragmentCommonTabVpBinding>(){




    /**
     * 禁用长按提示
     */
    fun hideToolTipText(tab: TabLayout.Tab) {
        // The mediator's per-tab setup calls this, so long-click is disabled on each tab.
        tab.view.isLongClickable = false
        // tooltipText exists from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }


    private val mTabTitles = mutableListOf("全部", "待下单", "已下单")
    /**
     * These are factories rather than instances, so the adapter can create a fresh fragment
     * whenever it needs a page. The arguments -1, 0 and 1 become each page's status filter, with
     * -1 meaning no filter.
     */
    private val mFragmentClasses = mutableListOf<() -> Fragment>(
        { ServiceOrderFragment.newInstance(-1) },

        { ServiceOrderFragment.newInstance(0) },
        { ServiceOrderFragment.newInstance(1) }
    )

    private fun initView() {
        val adapter: FragmentStateAdapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return try {
                        // If a factory throws, the exception is printed and a HomeFragment fills
                        // that slot.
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
        // With three pages, a limit equal to the page count keeps every page created and retained
        // while switching tabs.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses.size
        TabLayoutMediator(viewBinding.tableLayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.setText(mTabTitles[position])
            hideToolTipText(tab)
        }.attach()
        viewBinding.tableLayout.setTabIndicatorFullWidth(false)
        //更新tab显示
        updateTab(0, true)
        // The listener is added after the initial styling because the first tab, already selected
        // by attach, produces no selection event for it.
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
        })
    }

    private fun updateTab(index: Int, select: Boolean) {
        // The !! expects a tab at the index. At the one call here, index 0, attach has already
        // created the tabs.
        updateTab(viewBinding.tableLayout.getTabAt(index)!!, select)
    }

    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val title = tab.text
        if (title == null || title.isEmpty()) {
            return
        }
        // toString drops any spans from an earlier call, so each restyle starts from plain text
        // and spans never stack.
        val spanStr = SpannableString(title.toString())
        if (select) {
            // Selected titles are 16dp, since the true flag makes the size density-independent,
            // and bold across the whole title. Unselected titles get 15dp and normal style.
            spanStr.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                spanStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanStr.setSpan(StyleSpan(Typeface.BOLD), 0, spanStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tab.text = spanStr
        } else {
            spanStr.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                spanStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanStr.setSpan(StyleSpan(Typeface.NORMAL), 0, spanStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        tab.text = spanStr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "服务订单"
        toolbar.backBtn.setOnClickListener { stepBack() }
        val titleRight = ""
        if (titleRight.isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = titleRight
        }
        initView()
    }


}
