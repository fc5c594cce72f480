/*
 * Hosts four order-list pages in a ViewPager2 linked to a TabLayout. Each page is a
 * MineOrderListFragment built with type 1 to 4 and titled by a ProductType name in the same order.
 * initView fills mTabTitles before attaching the TabLayoutMediator, because the mediator's
 * callback indexes that list by position. The first tab is styled by hand right after attaching,
 * and a listener restyles tabs on every change afterwards. Selected tabs become green, bold and
 * 16dp, while unselected ones become grey, normal and 15dp.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentMineOrderBinding
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import unnamed.ProductType

class MineOrderFragment : BaseFragment<FragmentMineOrderBinding>() {
    /**
     * Indexed by page position, so its order must match mFragmentClasses. With four entries each,
     * position 2 is titled DRIVER and shows type 3.
     */
    private val mTabTitles: MutableList<String> = ArrayList()
    /**
     * The adapter builds a new instance from these each time it asks for a page.
     */
    private val mFragmentClasses = mutableListOf<() -> Fragment>(
        { MineOrderListFragment.newInstance(1) },
       { MineOrderListFragment.newInstance(2) },
        { MineOrderListFragment.newInstance(3) },
        { MineOrderListFragment.newInstance(4) }
    )

    /**
     * Called once from onViewCreated. Calling it again would append four more titles.
     */
    private fun initView() {
        mTabTitles.add(ProductType.FIND_CAR.name)
        mTabTitles.add(ProductType.FIND_WORK.name)
        mTabTitles.add(ProductType.DRIVER.name)
        mTabTitles.add(ProductType.OTHER.name)


        val adapter=object :FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                // Any exception while building a page, such as an index past the list, falls back
                // to a HomeFragment instead of crashing the pager.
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
        viewBinding.apply {
            contentPager.adapter=adapter
            // The limit equals the page count, four, so once created, every page stays attached
            // while switching tabs and keeps its loaded list.
            contentPager.offscreenPageLimit=mFragmentClasses.size
            // Tab titles come from mTabTitles by position, so both lists need the same length.
            TabLayoutMediator(tableLayout, contentPager) { tab, position ->
                tab.text = mTabTitles[position]
            }.attach()
            tableLayout.setTabIndicatorFullWidth(false)
            // The listener is added after attach, so it does not style the initially selected tab.
            // This call applies the selected style to tab 0 directly.
            updateTab(0,true)
            tableLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                // Reselecting reapplies the same selected style, which leaves the tab unchanged.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTab(tab,true)
                }
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTab(tab,true)

                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTab(tab,false)

                }
            })
        }

    }
    /**
     * Looks up the tab by index. The !! throws if the index is outside the tab count.
     */
    private fun updateTab(index:Int,select:Boolean){
        updateTab(viewBinding.tableLayout.getTabAt(index)!!,select)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.tvTitle.text = "我的订单"
        toolbar.ivBack.setOnClickListener { stepBack() }
        // The right-hand toolbar text is only shown when it is not empty
        val rightText = ""
        if (rightText.isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = rightText
        }
        initView()
    }

    /**
     * Builds a fresh SpannableString from the plain text, because toString drops earlier spans, so
     * styles replace each other instead of stacking. Tabs with empty text are left alone.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        if (tab.text.isNullOrEmpty()) {
            return
        }
        val tabNameSpan = SpannableString(tab.text.toString())
        if (select) {
            // 0xFF40AA54 is an ARGB colour with full alpha. As a literal it exceeds Int.MAX_VALUE
            // and so is a Long, and toInt keeps the same 32 bits as the Int colour.
            tabNameSpan
                .setSpan(
                    ForegroundColorSpan(0xFF40AA54.toInt()),
                    0,
                    tabNameSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            // The true flag makes the size 16 in dp rather than pixels.
            tabNameSpan.setSpan(
                AbsoluteSizeSpan(16, true), 0, tabNameSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tabNameSpan.setSpan(
                StyleSpan(Typeface.BOLD), 0, tabNameSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tab.setText(tabNameSpan)
        } else {
            // The unselected style uses opaque grey 0xFF999999, 15dp and normal weight.
            tabNameSpan
                .setSpan(
                    ForegroundColorSpan(0xFF999999.toInt()),
                    0,
                    tabNameSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            tabNameSpan.setSpan(
                AbsoluteSizeSpan(15, true), 0, tabNameSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tabNameSpan.setSpan(
                StyleSpan(Typeface.NORMAL), 0, tabNameSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Both branches end here, so the styled text is always written back to the tab.
        tab.setText(tabNameSpan)
    }


}
