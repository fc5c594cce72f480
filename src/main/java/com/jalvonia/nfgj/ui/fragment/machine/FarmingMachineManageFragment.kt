/*
 * Shows the user's farming machines and implements as a paged two-column grid, filtered by review
 * status and machine type picked from popups, with pull-to-refresh and load-more. onViewCreated
 * sets up the toolbar, then initView wires the filters, adapter and refresh listeners, and
 * initData starts the first auto refresh. Every refresh or load-more goes through getVehicleList,
 * which reads the shared pageNumber, status and machineType fields and rebuilds
 * servicesProductList from the responses. Tapping an item opens a detail or add screen chosen by
 * the item's type and status, and coming back into view reloads the list.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentFarmingMachineManageBinding
import com.jalvonia.nfgj.http.bean.AgrialMachineListProtocol
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.VehicleManageAdapter
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import unnamed.AppLogger
import unnamed.ItemClickListener
import unnamed.ToastUtil

class FarmingMachineManageFragment :
    BaseFragment<FragmentFarmingMachineManageBinding>() {
    companion object {
        const val TAG_TITLE = "tag_title"
        /**
         * Stores the given title in the arguments bundle under TAG_TITLE before returning the new
         * fragment.
         */
        fun newInstance(title: String): FarmingMachineManageFragment {
            val args = bundleOf(TAG_TITLE to title)
            val fragment = FarmingMachineManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter: VehicleManageAdapter
    /**
     * Null means no type filter; selectType sets it and getVehicleList passes it to the request
     * unchanged.
     */
    var machineType: Int? = null

    /**
     * 审核状态 1-审核中 2-审核通过 3-审核失败
     */
    var status: Int? = null
    var title = "农机具管理"
    /**
     * The 1-based page number of the next request; a refresh resets it to 1, and it only advances
     * after a successful page that has records.
     */
    private var pageNumber = 1
    /**
     * Also the threshold for the end of the list: a page with fewer records than this marks no
     * more data.
     */
    private val pageSize = 20
    /**
     * Holds every page loaded so far. A refresh clears it before adding, and the whole list is
     * handed to the adapter each time.
     */
    val servicesProductList = mutableListOf<AgrialMachineListProtocol>()
    override fun onSupportVisible() {
        super.onSupportVisible()
        // isFirstEnter is false only once initData has run, so the first visible call does not
        // start a second refresh, while later returns, such as from the add screen, reload the
        // list.
        if (!isFirstEnter) {
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    private var isFirstEnter = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.toolbar) {
            titleText.text = "农机具管理"
            backBtn.setOnClickListener {
                stepBack()
            }
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.drawable.ic_plus)
            val text = "增添农机具"
            if (text.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = text
            }
        }

        // The whole right toolbar area, icon and text, opens the add screen.
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            startFragment(FarmingMachineAddFragment())
        }
        initView()
        initData()
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    /**
     * 选择审核状态
     */
    private fun clickSelectStatus() {
        val popupData = mutableListOf<CommonPopwuInfo>()
        popupData.add(CommonPopwuInfo("全部状态", null))
        popupData.add(CommonPopwuInfo("审核中", 1))
        popupData.add(CommonPopwuInfo("审核通过", 2))
        popupData.add(CommonPopwuInfo("审核失败", 3))
        // The popup is anchored to llScreen and sized by the refresh layout's height; its callback
        // gets the chosen label and id, and the id is null for the all entry.
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.llScreen,
            popupData,
            viewBinding.refreshLayout.height
        ) { name, id ->
            viewBinding.textView1.text = name
            // Reloading from page 1 makes the filtered results replace the current list instead of
            // being appended.
            status = id
            getVehicleList(true)
        }
    }


    private fun initData() {
        // autoRefresh fires the refresh listener, so this depends on initView having already
        // called setRefreshListener; that is why onViewCreated calls initView first.
        if (isFirstEnter) {
            isFirstEnter = false
            viewBinding.refreshLayout.autoRefresh()
        }
        AppLogger.d("vehicle", "加载了$status")
    }

    private fun initView() {
        viewBinding.textView1.setOnClickListener {
            //审核状态
            clickSelectStatus()
        }
        viewBinding.textView2.setOnClickListener {
            //选择类型
            selectType()

        }
        val layoutManager = GridLayoutManager(attachActivity, 2)
        viewBinding.recyclerView.layoutManager = layoutManager
        mAdapter = VehicleManageAdapter(attachActivity)
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Type 1 items go to vehicle screens and every other type goes to implement
                // screens. For vehicles, status 2 opens the detail, status 3 opens the add screen
                // with 1, and any other status opens it with 2. For example, type 1 with status 1
                // calls VehicleAddFragment.newInstance(2, id).
                if (mAdapter.datas[position].type == 1) {
                    when (mAdapter.datas[position].status) {
                        2 -> {
                            startFragment(
                                VehicleDetailFragment.newInstance(
                                    mAdapter.datas[position].id.toLong()
                                )
                            )
                        }

                        3 -> {
                            startFragment(VehicleAddFragment.newInstance(1, mAdapter.datas[position].id))
                        }

                        else -> {
                            startFragment(VehicleAddFragment.newInstance(2, mAdapter.datas[position].id))
                        }
                    }
                } else {
                    // For non-vehicle items only statuses 1, 2 and 3 are mapped, so a tap on any
                    // other status does nothing.
                    when (mAdapter.datas[position].status) {
                        2 -> {
                            startFragment(TmplementDetailFragment.newInstance(mAdapter.datas[position].id.toLong()))
                        }

                        3 -> {
                            startFragment(TmplementAddFragment.newInstance(1, mAdapter.datas[position].id.toLong()))
                        }

                        1 -> {
                            startFragment(TmplementAddFragment.newInstance(2, mAdapter.datas[position].id.toLong()))
                        }
                    }

                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                // Returning false leaves long clicks unconsumed.
                return false
            }
        })
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        setRefreshListener()

    }

    private fun selectType() {
        val popupData = mutableListOf<CommonPopwuInfo>()
        popupData.add(CommonPopwuInfo("全部类型", null))
        popupData.add(CommonPopwuInfo("农机", 1))
        popupData.add(CommonPopwuInfo("机具", 2))
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.llScreen,
            popupData,
            viewBinding.refreshLayout.height
        ) { name, id ->
            viewBinding.textView2.text = name
            machineType = id
            getVehicleList(true)
        }
    }

    /**
     * 设置下拉刷新
     */
    private fun setRefreshListener() {
        // A pull-down refresh reloads from page 1 and replaces the list, while load-more appends
        // the next page.
        viewBinding.refreshLayout.setOnRefreshListener { getVehicleList(true) }
        viewBinding.refreshLayout.setOnLoadMoreListener {   getVehicleList(false)  }
    }

    private fun getVehicleList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        // launchWhenResumed suspends this block until the fragment is resumed, so the request and
        // view updates only run in that state.
        lifecycleScope.launchWhenResumed {
            val duration = RequestManger.getInstance().getAgrialMachineList(
                pageNumber,
                pageSize,
                status,
                machineType
            )
            // The request result goes through RetrofitFactory.transform, typed for a CommonList of
            // AgrialMachineListProtocol, and each emitted response is handled in collect.
            RetrofitFactory
                .transform<CommonList<AgrialMachineListProtocol>>()(duration)
                .collect { t ->
                    if (t.isSuccess) {
                        if (!t.result.records.isNullOrEmpty()) {
                            viewBinding.recyclerView.visibility = View.VISIBLE
                            viewBinding.emptyView.emptyText.visibility = View.GONE
                            // For example, a page of 13 records is under 20, so no more data is
                            // set and the footer stops loading; a full page of 20 leaves load-more
                            // on.
                            if (t.result.records.size < pageSize) {
                                viewBinding.refreshLayout.setNoMoreData(true)
                            }
                            // finishRefresh or finishLoadMore has to be called on every path to
                            // stop the matching spinner.
                            if (isRefresh) {
                                viewBinding.refreshLayout.finishRefresh()
                                servicesProductList.clear()
                            } else {
                                viewBinding.refreshLayout.finishLoadMore()
                            }
                            // After page 1 succeeds, pageNumber becomes 2, so the next load-more
                            // asks for page 2.
                            pageNumber++
                            servicesProductList.addAll(t.result.records)
                            mAdapter.setData(servicesProductList)

                        } else {
                            // On an empty refresh the empty text replaces the grid; on an empty
                            // load-more only the footer stops, and pageNumber stays the same.
                            if (isRefresh) {
                                viewBinding.refreshLayout.finishRefresh()
                                servicesProductList.clear()
                                viewBinding.emptyView.emptyText.visibility = View.VISIBLE
                                viewBinding.recyclerView.visibility = View.GONE
                            } else {
                                viewBinding.refreshLayout.finishLoadMore()
                            }
                        }
                    } else {
                        // On failure the list and pageNumber are left as they were, and the server
                        // message is shown only when it is present.
                        if (isRefresh) {
                            viewBinding.refreshLayout.finishRefresh()
                        } else {
                            viewBinding.refreshLayout.finishLoadMore()
                        }
                        if (!t.message.isNullOrEmpty()) {
                            ToastUtil.show(t.message)
                        }
                    }
                }
        }
    }
}
