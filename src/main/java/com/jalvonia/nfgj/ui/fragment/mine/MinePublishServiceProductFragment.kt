/*
 * Lists the current user's service products, filtered by audit status through a tab row and loaded
 * page by page, oldest first. Tabs are created from mTabTitles in order, so a tab's position
 * indexes mStatus. Selecting a tab stores that status and reloads through RecycleListHelper, whose
 * request block reads status at call time. Selected and unselected tabs are restyled by rebuilding
 * their text with size and weight spans. Only products with audit status 2 open a detail page when
 * tapped.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentMineProductListBinding
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.ui.adapter.MinePubishServiceProductAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.fragment.ServicesProductDetailFragment
import unnamed.ItemClickListener
import unnamed.ProductSortField

/**
 * 我的-服务产品列表
 */
class MinePublishServiceProductFragment : BaseFragment<FragmentMineProductListBinding>() {
    //当前筛选的审核状态
    var status: Int? = -1
    /**
     * Tab labels in display order. The first tab covers all statuses.
     */
    private val mTabTitles: List<String> = mutableListOf("全部", "已发布", "审核中", "审核失败", "已下架")
    /**
     * Indexed by tab position, so it must keep the order and length of mTabTitles. It is built
     * once at construction, so the second entry holds 2, and later writes to
     * status never change it. "全部" maps to -1.
     */
    private val mStatus: List<Int?> = mutableListOf(-1, 2, 1, 3, 5)
    /**
     * Created in initData after initView has built mAdapter. Both the tab listener and
     * onSupportVisible rely on it.
     */
    lateinit var recycleListHelper: RecycleListHelper<ProductProtocol>
    lateinit var mAdapter: MinePubishServiceProductAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the toolbar title and makes the back button leave this screen.
        with(viewBinding.toolbar) {
            titleText.text = "我的产品"
            backBtn.setOnClickListener { stepBack() }
            "".let {
                if (!it.isNullOrEmpty()) {
                    viewBinding.toolbar.tvRight.visibility = View.VISIBLE
                    viewBinding.toolbar.tvRight.text = it
                }
            }
        }
        initView()
        initData()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        viewBinding.rcy.layoutManager = layoutManager
        mAdapter = MinePubishServiceProductAdapter(this)
        mAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Only status 2 reacts, opening the product detail without management controls for
                // the item's id converted to Long. Taps on other statuses are ignored.
                when (mAdapter.datas[position].auditStatus) {
                    2 -> {
                        //审核成功
                        startFragment(
                            ServicesProductDetailFragment.newInstance(
                                isShowManage = false,
                                productId = mAdapter.datas[position].id.toLong()
                            )
                        )
                    }
                }
            }

            // Long presses are not consumed.
            override fun onItemLongClick(position: Int): Boolean {

                return false
            }
        }
        // Tabs are built after the adapter but before initData, so the listener only reaches
        // recycleListHelper once a tab is tapped.
        initTablayout()
    }

    /**
     * 初始化tab
     */
    private fun initTablayout() {
        // Tabs are added in list order, so position 0 is the all tab, matching the initial status
        // of -1.
        mTabTitles.forEach {
            val tabItem: TabLayout.Tab = viewBinding.tableLayout.newTab()
            tabItem.text = it
            viewBinding.tableLayout.addTab(tabItem)
        }
        viewBinding.tableLayout.setTabIndicatorFullWidth(false)
        // The first tab is styled as selected by hand. The listener is attached only afterwards,
        // so this initial selection neither restyles through the callback nor sends a request.
        updateTab(0, true)
        viewBinding.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                // Maps position to status, for example position 2 gives 1 and position 4 gives 5.
                status = mStatus[tab.position]
                recycleListHelper.requestData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            // Reselecting only restyles the tab. It does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }
        })
    }

    private fun updateTab(index: Int, select: Boolean) {
        // The !! throws if index is outside the tabs added.
        val tabAt = viewBinding.tableLayout.getTabAt(index)!!
        updateTab(tabAt, select)
    }

    /**
     * Returns early when the text is null or empty. Otherwise it rebuilds a SpannableString from
     * the plain text and spans its whole length: 16dp bold when selected, 15dp normal when not.
     */
    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        if (tab.text?.isEmpty() != false) {
            return
        }
        val tabSingleText = SpannableString(tab.text.toString())
        if (select) {
            //改变大小
            tabSingleText.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                tabSingleText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置粗体
            tabSingleText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                tabSingleText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tab.text = tabSingleText
        } else {
            //恢复默认大小
            tabSingleText.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                tabSingleText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //恢复默认字体
            tabSingleText.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                tabSingleText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tab.text = tabSingleText
    }

    /**
     * 隐藏当设备是 android 8.0 以上时，长按 TabIndicator 时会有一个 tips 提示
     *
     * @param tab 被点击的 tab 对象
     */
    fun hideToolTipText(tab: TabLayout.Tab) {
        // Turns off long-clicking on the tab's view. On API 26 and above it also replaces the
        // view's tooltip text.
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * Requests the current user's products sorted by creation time ascending. status is passed as
     * st at call time, so -1 is sent for the all tab. The request also requires
     * GlobalVars.userInfo to be set.
     */
    private fun initData() {
        recycleListHelper = RecycleListHelper(
            this,
            recyclerView = viewBinding.rcy,
            adapter = mAdapter,
            emptyView = viewBinding.emptyState.root,
            block = { page, pageSize ->
                RequestManger.instance.getMyServiceProductList(
                    page,
                    pageSize,
                    sortFieldName = ProductSortField.CREATE_TIME.value,
                    isAsc = true,
                    st = status,
                    createUser = GlobalVars.userInfo!!.id
                )
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads with the current status each time the fragment becomes visible.
     */
    override fun onSupportVisible() {

        recycleListHelper.requestData()
    }

    /**
     * Lets a parent reload with the tab that is currently selected.
     */
    fun refresh() {
        recycleListHelper.requestData()
    }
}
