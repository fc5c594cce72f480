/*
 * Loads a list of work types from the server and turns it into a row of tabs above a pager.
 * initData requests the list, adds a leading entry with id 0, and fills the title and type lists.
 * It also creates a single JobListfragment and then calls initTablayout to wire the pager and
 * tabs. Picking a tab does not change pages: it asks that one list fragment to reload with the
 * chosen type's id. updateTab restyles tab text so the selected tab is larger and bold.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentJobQueryBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class JobQueryFragment : BaseFragment<FragmentJobQueryBinding>() {

    /**
     * Titles in tab order; index i lines up with workTypeList[i], because both start with the same
     * leading entry.
     */
    val mTabTitles = mutableListOf<String>()
    private val mFragmentClasses = mutableListOf<JobListfragment>()
    /**
     * Index of the tab whose type was last sent to the list; starts at 0 to match the tab that is
     * selected first.
     */
    var curPosition = 0;
    var workTypeList = mutableListOf<com.jalvonia.nfgj.http.bean.CommonPopwuInfo>()


    private fun initTablayout() {
        // The pager has one page per entry in mFragmentClasses. Any index outside that list falls
        // back to a HomeFragment after logging the exception.
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return try {
                    mFragmentClasses[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    HomeFragment()
                }
            }

            override fun getItemCount(): Int {
                return mFragmentClasses.size
            }
        }
        viewBinding.viewPager.offscreenPageLimit = 1
        for (mTabTitle in mTabTitles) {
            val tab = viewBinding.tableLayout.newTab()
            tab.text = mTabTitle
            viewBinding.tableLayout.addTab(tab)
        }
        viewBinding.tableLayout.setTabIndicatorFullWidth(false)
        updateTab(0, true)
        // The listener is added after the tabs, so adding the first tab (which TabLayout selects
        // automatically) fires no callback. The first tab's style is set by hand just above.
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                //点击
                if (curPosition != viewBinding.tableLayout.selectedTabPosition) {
                    mFragmentClasses[0].refreshData(workTypeList[viewBinding.tableLayout.selectedTabPosition].infoId!!.toInt())
                    curPosition = viewBinding.tableLayout.selectedTabPosition
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }
        })
    }

    fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // The tooltip is blanked from SDK_INT 26, where tooltipText was added. Long-click is
        // disabled on every version.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }

    private fun updateTab(index: Int, select: Boolean) {
        updateTab(viewBinding.tableLayout.getTabAt(index)!!, select)
    }

    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        // Tabs with no text are left unchanged.
        if (tab.text == null || tab.text!!.isEmpty()) {
            return
        }
        val ss = SpannableString(tab.text.toString())
        // Selected text gets a 16dp bold span and unselected text gets 15dp normal. Both spans
        // cover the whole string.
        if (select) {
            ss.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                ss.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = ss

        } else {
            ss.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                ss.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(StyleSpan(Typeface.NORMAL), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tab.text = ss
    }


    fun initData() {
        // The tabs stay hidden until a successful, non-empty list arrives; a failed or empty
        // response leaves them hidden.
        viewBinding.tableLayout.visibility = View.GONE
        showLoading()
        lifecycleScope.launch {
            RetrofitFactory.transform<MutableList<CommonPopwuInfo>>(showErrorMessage = true).invoke(flow {
                emit(RetrofitFactory.get().getCommonSelectList("work_type"))
            }).collect {
                // The loading view is hidden for every emitted result, whether or not it
                // succeeded.
                hideLoading()
                if (it.isSuccess() && it.result != null && it.result!!.isNotEmpty()) {
                    it.result?.let { mlist ->
                        workTypeList.clear()
                        workTypeList.add(com.jalvonia.nfgj.http.bean.CommonPopwuInfo("全部", 0L))
                        workTypeList.addAll(mlist)
                        viewBinding.tableLayout.visibility = View.VISIBLE
                        mTabTitles.add("全部")
                        mFragmentClasses.add(JobListfragment.newInstance(0))
                        mlist.forEach { wtype ->
                            mTabTitles.add(wtype.infoName!!)
                        }
                        // Runs only after both lists are filled, because initTablayout reads
                        // mTabTitles and mFragmentClasses once.
                        initTablayout()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.run {
                titleText.text = "作业查询"
                backBtn.setOnClickListener {
                    stepBack()
                }
                if (!"".isEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = ""
                }
            }
        }

        // The request starts only after the toolbar is set up.
        initData()

    }

    companion object {
        const val TAG_TITLE = "tag_title"

        /**
         * Stores the given title in the arguments under TAG_TITLE.
         */
        fun newInstance(title: String): JobQueryFragment {
            return JobQueryFragment().apply {
                arguments = bundleOf(TAG_TITLE to title)
            }
        }
    }
}
