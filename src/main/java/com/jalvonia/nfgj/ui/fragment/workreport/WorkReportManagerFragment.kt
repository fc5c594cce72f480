/*
 * Shows the work-report screen as five tabbed pages: a ViewPager2 backed by a FragmentStateAdapter
 * that builds child fragments from factory lambdas, tied to a TabLayout by TabLayoutMediator.
 * onViewCreated sets up the toolbar and then calls initView. initView must set the adapter before
 * attaching the mediator, and the mediator must be attached before the first tab is styled,
 * because tabs exist only after attach. Tab styling keeps the selected tab bold at 16dp and other
 * tabs normal at 15dp, through tab-selection callbacks.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.annotation.SuppressLint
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
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentCommonTabVpBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment

//项目-工单提报主页
class WorkReportManagerFragment :
    BaseFragment<FragmentCommonTabVpBinding>() {
    /**
     * The mediator reads this list by page position, so it must have at least as many entries as
     * fragmentClasses, in matching order, or tab setup throws an index error.
     */
    private val tabTitles = mutableListOf<String>(
        "待关联",
        "已关联",
        "待提报",
        "已提报",
        "驳回"
    )
    /**
     * Five pages in the same order as tabTitles; the adapter builds a new instance from each
     * whenever it asks for a page.
     */
    private val fragmentClasses = mutableListOf<() -> Fragment>(
        { WorkBeAssociatedFragment() },
        { WorkAssociationFragment.newInstance(1) },
        { WorkReportFragment.newInstance(0) },
        { WorkReportFragment.newInstance(1) },
        { WorkReportFragment.newInstance(4) },
    )

    private fun initView() {
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentClasses.size
            }

            // A failing factory, or a position outside the list (IndexOutOfBoundsException is an
            // Exception), is logged and replaced by a HomeFragment page rather than crashing the
            // pager.
            override fun createFragment(position: Int): Fragment {
                val classes: Fragment
                try {
                    classes = fragmentClasses[position]()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return HomeFragment()
                }
                return classes
            }
        }
        viewBinding.viewPager.adapter = adapter
        // With a limit of 5, every page stays created and kept once the pager has built it, so
        // switching tabs does not rebuild pages.
        viewBinding.viewPager.offscreenPageLimit = fragmentClasses.size
        TabLayoutMediator(
            viewBinding.tableLayout,
            viewBinding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
            hideToolTipText(tab)
        }.attach()
        viewBinding.tableLayout.isTabIndicatorFullWidth = false
        // The listener is added only after this call, so tab 0 is styled here by hand for the
        // first display.
        updateTab(0, true)
        // Reselecting reapplies the selected style. Unselecting the previous tab resets it to the
        // normal style.
        viewBinding.tableLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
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

    /**
     * The `!!` throws if the index has no tab, for example when it is called before the mediator
     * has attached.
     */
    private fun updateTab(index: Int, select: Boolean) {
        updateTab(viewBinding.tableLayout.getTabAt(index)!!, select)
    }

    /**
     * Rebuilds the tab text as a fresh SpannableString on each call, so styles do not pile up.
     * Null or empty text is left unchanged. The `true` argument makes the size a dp value.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val text = tab.text
        if (text != null && text.isNotEmpty()) {
            val string = SpannableString(text.toString())
            if (select) {
                string.setSpan(AbsoluteSizeSpan(16, true), 0, string.length, 17)
                string.setSpan(StyleSpan(Typeface.BOLD), 0, string.length, 17)
                tab.text = string
            } else {
                string.setSpan(AbsoluteSizeSpan(15, true), 0, string.length, 17)
                string.setSpan(StyleSpan(Typeface.NORMAL), 0, string.length, 17)
            }
            tab.text = string
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun hideToolTipText(tab: TabLayout.Tab) {
        // Turning off long-click stops long-press from showing a tooltip. The tooltip text is
        // cleared from API 26, where tooltipText was added.
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.run {
            titleText.text = "作业提报"
            backBtn.setOnClickListener {
                stepBack()
            }
            val rightText: String? = ""

            if (!rightText.isNullOrEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = rightText
            }
        }
        // The pager is built after the toolbar, once viewBinding refers to the created view.
        initView()
    }
}
