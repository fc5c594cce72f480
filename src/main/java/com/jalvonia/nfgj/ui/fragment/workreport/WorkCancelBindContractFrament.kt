/*
 * Shows a paged, pull-to-refresh list of work records filtered by a contract id and work type,
 * with a header that shows the total count. Arguments are read in onViewCreated, and the toolbar
 * is set up from `type`: mode 4 is an editable view whose right action opens
 * WorkBeAssociatedFragment, and mode 5 is read-only. initView must run before initData, because
 * the RefreshRecycleListHelper is built around mAdapter. After that, both the first load and
 * refreshData go through the helper's requestData.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentCancelbindContractBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.adapter.WorkAssociationListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper

class WorkCancelBindContractFrament : BaseFragment<FragmentCancelbindContractBinding>() {
    companion object {
        const val TAG_TYPE = "tag_type"
        const val TAG_WORK_TYPE = "tag_work_type"
        const val TAG_CONTRACT_ID = "tag_contractId"
        const val TAG_WORK_TIMES= "tag_work_times"
        /**
         * productId is stored under TAG_CONTRACT_ID, and onViewCreated reads it back into
         * contractId.
         */
        fun newInstance(type: Int, workType:Int, productId:Long,workTimes:Int) = WorkCancelBindContractFrament().apply {
            arguments = bundleOf(TAG_TYPE to type, TAG_WORK_TYPE to workType, TAG_CONTRACT_ID to productId, TAG_WORK_TIMES to workTimes)
        }
    }

    /**
     * These are only defaults. onViewCreated overwrites all four from the arguments before any
     * list or toolbar work is done.
     */
    var type = 4
    var workType = 0
    var contractId = 0L
    var workTimes = 0

    /**
     * This is assigned in initView, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: WorkAssociationListAdapter


    /**
     * This is assigned in initData, so a refreshData call before onViewCreated would throw.
     */
    lateinit var recycleListHelper:RefreshRecycleListHelper<LandWorkProtocol>

    private fun initData() {
        val refreshLayout = viewBinding.refreshLayout
        val refreshView = viewBinding.recyclerView
        val llEmpty = viewBinding.emptyView.root
        // The helper calls the block for each page with its own page and rows values. The query
        // always passes flag = 1 and filters by the contractId and workType held by this fragment.
        recycleListHelper =
            RefreshRecycleListHelper(
                this,
                refreshLayout,
                refreshView,
                llEmpty,
                mAdapter,
                attachActivity,
                block = {page,rows->
                    RequestManger.instance.getJobQueryList(page, rows, null, flag = 1, contractId = contractId, workType = this.workType)
                }
            )
        recycleListHelper.requestData()

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
        // header count follows each new total the helper publishes.
        recycleListHelper.totalRow.observe(viewLifecycleOwner){total ->
            viewBinding.textView.text = "作业信息（${total}次）"
        }
    }

    fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        // The adapter receives `type`, so rows can render differently in the edit and read-only
        // modes.
        mAdapter = WorkAssociationListAdapter(attachActivity, this, type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = mArguments.getInt(TAG_TYPE)
        workType = mArguments.getInt(TAG_WORK_TYPE)
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        workTimes = mArguments.getInt(TAG_WORK_TIMES)
        if (type == 4) {
            val toolbar = viewBinding.toolbar
            toolbar.titleText.text = "作业轨迹-修改"
            toolbar.backBtn.setOnClickListener {
                stepBack()
            }
            toolbar.apply {
                if ("添加作业轨迹".isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = "添加作业轨迹"
                }
               llRightToolbar.setOnClickListener {
                    // Opens the association screen in mode 1 for the same contract.
                    startFragment(WorkBeAssociatedFragment.newInstance(1, contractId))
                }

            }
        }else if(type==5){
            val toolbar = viewBinding.toolbar
            toolbar.titleText.text = "作业轨迹"
            toolbar.backBtn.setOnClickListener {
                stepBack()
            }
            toolbar.apply {
                if (("")?.isNotEmpty() == true) {
                    toolbar.tvRight.visibility = View.VISIBLE
                    toolbar.tvRight.text = ""
                }
            }
        }
        // This order is required, because initData passes mAdapter to the helper constructor.
        initView()
        initData()
    }

    override fun refreshData() {
        super.refreshData()
        recycleListHelper.requestData()
    }
}
