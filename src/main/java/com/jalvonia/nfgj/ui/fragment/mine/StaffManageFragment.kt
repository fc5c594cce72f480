/*
 * Shows a paged staff list with an alphabet index bar, pull-to-refresh and load-more. A single
 * staffList is shared by reference with the adapter and the suspension header decoration, and is
 * also passed to the index bar. Fetched records are written into that list, and initDatas then
 * pushes it to all three. Becoming visible triggers autoRefresh, whose listener resets page to 1
 * and calls getStaffList, while load-more increments page first. Each response ends the matching
 * refresh or load animation, toggles the empty placeholder on the first page, or rolls page back
 * after a failed load-more.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.EmployeeProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.MineStaffListAdapter
import com.jalvonia.nfgj.ui.widget.DividerItemDecoration
import com.jalvonia.nfgj.databinding.FragmentStaffManageBinding
import com.jalvonia.nfgj.ui.widget.indexlib.SuspensionItemDecoration
import kotlinx.coroutines.launch

class StaffManageFragment : BaseFragment<FragmentStaffManageBinding>() {

    /**
     * The adapter and decoration receive this same instance in initView, so clearing or appending
     * here changes what they draw, and initDatas must run afterwards so the views update.
     */
    var staffList: MutableList<EmployeeProtocol> = ArrayList()
    private lateinit var mAdapter: MineStaffListAdapter
    private var mDecoration: SuspensionItemDecoration? = null
    private var mManager: LinearLayoutManager? = null

    /**
     * 右侧栏头部字母
     */
    private val INDEX_STRING_TOP = "↑"

    /**
     * 是否初次进入此fragment
     */
    private var isFirstEnter = true

    /**
     * The 1-based number of the most recently requested page. A failed load-more goes 3 to 4 and
     * back to 3, so the next attempt asks for page 4 again.
     */
    var page = 1
    private var pageSize = 20

    /**
     * 初始化数据
     */
    fun initDatas() {
        // mAdapter is lateinit, so this method only works after initView has assigned it.
        mAdapter.setStaffList(staffList)
        mAdapter.notifyDataSetChanged()

        // The index bar and the decoration read the list again so the letters and sticky headers
        // match its new contents.
        viewBinding.indexBar.setmSourceDatas(staffList)
            .invalidate()
        mDecoration?.setmDatas(staffList)
    }

    private fun initView() {
        //是否启用下拉刷新功能
        viewBinding.refreshLayout.setEnableRefresh(true)
        //是否启用上拉加载功能
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        //下拉刷新
        setRefreshListener()

        // The same manager is later given to the index bar, which is how tapping a letter can move
        // the list.
        mManager = LinearLayoutManager(context)
        viewBinding.recyclerView.setLayoutManager(mManager)
        mAdapter = MineStaffListAdapter(context, staffList)
        viewBinding.recyclerView.setAdapter(mAdapter)
        mDecoration = SuspensionItemDecoration(context, staffList)
        viewBinding.recyclerView.addItemDecoration(mDecoration!!)
        viewBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        viewBinding.indexBar.setmPressedShowTextView(viewBinding.indexBarDialogText)
            .setNeedRealIndex(false) //设置需要真实的索引
            .setmLayoutManager(mManager) //设置RecyclerView的LayoutManager

    }

    private fun setRefreshListener() {
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            getStaffList(true)
        }

        viewBinding.refreshLayout.setOnLoadMoreListener {
            page++
            getStaffList(false)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // autoRefresh fires the refresh listener, so every time the fragment becomes visible the
        // list reloads from page 1.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbarBinding.run {
            this.titleText.text = "员工管理"
            this.backBtn.setOnClickListener {
                stepBack()
            }
            this.ivRight.setVisibility(View.VISIBLE)
            // add icon
            this.ivRight.setImageResource(2131230922)
            if ("添加".isNotEmpty()) {
                this.tvRight.setVisibility(View.VISIBLE)
                this.tvRight.text = "添加"
            }
        }
        viewBinding.toolbarBinding.llRightToolbar.setOnClickListener {
            startFragment(StaffAddFragment())
        }

        // This must happen before any refresh can run, because it creates the mAdapter that
        // initDatas uses.
        initView()
        if (isFirstEnter) {
            isFirstEnter = false
        }

    }

    private fun getStaffList(isRefresh: Boolean) {
        lifecycleScope.launch {
            RequestManger.getInstance().getStaffList(page, pageSize)
                .let(RetrofitFactory.transformShowError())
                .collect {
                    if (it.isSuccess) {
                        // When a page has no records, only the active animation is stopped. On
                        // page 1 the placeholder is shown, and on later pages the list is left
                        // unchanged.
                        if (it.result.records == null || it.result.records.size === 0) {
                            //刷新
                            if (page == 1) {
                                viewBinding.refreshLayout.finishRefresh()
                                viewBinding.layoutDefaultView.root.setVisibility(View.VISIBLE)
                            } else {//加载更多
                                viewBinding.refreshLayout.finishLoadMore()
                            }
                            return@collect
                        }
                        //刷新
                        if (page == 1) {
                            // The list is cleared only once a non-empty first page has arrived, so
                            // the old entries stay visible until replacement data exists.
                            staffList.clear()
                            viewBinding.layoutDefaultView.root.setVisibility(View.GONE)
                            viewBinding.refreshLayout.finishRefresh()
                        } else {//加载更多
                            viewBinding.refreshLayout.finishLoadMore()
                        }

                        for (employeeProtocol in it.result.records) {
                            // When a media entry is present, the first one becomes the image URL
                            // of the info object that is added to the list.
                            if (employeeProtocol.mediaProtocolList != null && employeeProtocol.mediaProtocolList.isNotEmpty()) {
                                employeeProtocol.info.imgUrl = employeeProtocol.mediaProtocolList[0].url
                            }
                            staffList.add(employeeProtocol.info)
                        }

                        initDatas()
                    } else {
                        // isRefresh, not page, decides which animation stops on failure. Only
                        // load-more rolls page back, so a retry requests the same page.
                        if (isRefresh) {
                            viewBinding.refreshLayout.finishRefresh()
                        } else {
                            page--
                            viewBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()


    }


}
