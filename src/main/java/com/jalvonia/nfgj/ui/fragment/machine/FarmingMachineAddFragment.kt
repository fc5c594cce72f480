/*
 * Sets up a page with two tabs for adding entries. The toolbar title comes from the arguments,
 * with a fixed default. initView fills a list of tab titles and a list of child fragments, and the
 * two lists line up by index. initTablayout then shows the fragments in the ViewPager2 through a
 * FragmentStateAdapter and links the TabLayout with a TabLayoutMediator. Tab labels are restyled
 * with spans: the selected tab is 16dp bold and the others are 15dp normal.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentFarmingMachineAddBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment

/**
 * 功能描述: 增添农机具页面，Tablayout与ViewPager2联动
 */
@Suppress("DEPRECATION")
class FarmingMachineAddFragment : BaseFragment<FragmentFarmingMachineAddBinding>() {

    /**
     * The mediator reads this by page position, so it must match fragmentClasses in length and
     * order.
     */
    val mTabTitles = mutableListOf<String>()
    /**
     * Holds ready-made fragment instances, which the adapter returns by position.
     */
    private val fragmentClasses = mutableListOf<Fragment>()

    companion object {
        const val TAG_STATUS = "tag_status"
        const val TAG_TITLE = "tag_title"
        // Stores the title under TAG_TITLE, which onViewCreated reads back.
        fun newInstance(title: String): FarmingMachineAddFragment {
            return FarmingMachineAddFragment().apply {
                arguments = bundleOf(TAG_TITLE to title)
            }
        }
    }

    /**
     * Kept when the argument is missing or an empty string.
     */
    var title = "增添农机具"

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArguments.getString(TAG_TITLE)?.let {
            if (it.isNotEmpty()) title = it
        }
        viewBinding.toolbar.apply {
            titleText.text = this@FarmingMachineAddFragment.title
            backBtn.setOnClickListener { stepBack() }
            if ("".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        initView()
    }

    private fun initData() {
    }

    /**
     * Index 0 is the vehicle page and index 1 the implement page. Both lists must be filled before
     * initTablayout, because the adapter and the mediator read them.
     */
    private fun initView() {
        mTabTitles.add("添加农机")
        mTabTitles.add("添加机具")

        val vehicleAddFragment = VehicleAddFragment.newInstance(0, 0L)
        val tmplementAddFragment = TmplementAddFragment.newInstance(0, 0L)

        fragmentClasses.add(vehicleAddFragment)
        fragmentClasses.add(tmplementAddFragment)

        initTablayout()
    }

    private fun initTablayout() {
        // 设置ViewPager2的适配器
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentClasses.size
            }

            // A position with no entry in the list falls back to a new HomeFragment.
            override fun createFragment(position: Int): Fragment {
                return try {
                    // 返回相应位置的Fragment实例
                    fragmentClasses[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    HomeFragment()
                }
            }
        }
        viewBinding.viewPager.adapter = adapter
        // The limit equals the page count, which is 2 here, so both pages stay created.
        viewBinding.viewPager.offscreenPageLimit = fragmentClasses.size

        // When attach() runs, this lambda is called once for each adapter position, so mTabTitles
        // needs at least as many entries as there are pages.
        TabLayoutMediator(viewBinding.tableLayout, viewBinding.viewPager) { tab, position ->
            tab.text = mTabTitles[position]
            hideToolTipText(tab)
        }.attach()

        viewBinding.tableLayout.isTabIndicatorFullWidth = false

        // The first tab gets the selected style by hand, because the listener below is added after
        // the tabs already exist.
        updateTab(0, true)

        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab applies the selected style again and leaves the label
                // unchanged.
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
        // The !! throws if no tab exists at the index, so it may only be called after the mediator
        // has attached.
        updateTab(viewBinding.tableLayout.getTabAt(index)!!, select)
    }


    /**
     * Tabs with null or empty text are left alone. For "添加农机" with select set to true, both spans
     * cover characters 0 to 4, giving 16dp bold text.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val text = tab.text
        if (text == null || text.isEmpty())
            return
        val spannableString = SpannableString(text.toString())
        if (select) {
            // The true flag means the size is in dip, not pixels.
            val span = AbsoluteSizeSpan(16, true)
            spannableString.setSpan(span, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = spannableString
        } else {
            val span = AbsoluteSizeSpan(15, true)
            spannableString.setSpan(span, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tab.text = spannableString
    }

    //禁用掉长按Tab
    fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // tooltipText is set from API 26, where it was added; long-click is turned off on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

}
