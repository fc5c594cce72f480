/*
 * Lists jobs not yet tied to a contract and lets the user tick them and associate them in one
 * batch. RefreshRecycleListHelper pages the list from RequestManger using the current year filter.
 * The year popup, the select-all toggle and the batch dialog each end by requesting the list
 * again. Type 1 shows the toolbar and carries a contract id into the dialog, while type 0 passes
 * null.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentBeAssociatedBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.adapter.WorkAssociationListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import com.jalvonia.nfgj.ui.view.WorkBatchAssociateDialog
import java.util.Calendar
import unnamed.ToastUtil

/**
 * 待关联作业：勾选未关联合同的作业，批量关联到合同。
 * type 0 为“作业提报”的标签页；type 1 从合同的作业轨迹页进入（带 contractId，显示标题栏）。
 */
class WorkBeAssociatedFragment : BaseFragment<FragmentBeAssociatedBinding>() {
    companion object {
        const val TAG_TYPE = "tag_type"
        const val TAG_CONTRACT_ID = "tag_contract_id"

        fun newInstance(type: Int, contractId: Long): WorkBeAssociatedFragment = WorkBeAssociatedFragment().apply {
            arguments = bundleOf(TAG_TYPE to type, TAG_CONTRACT_ID to contractId)
        }
    }

    var type = 0
    var contractId: Long? = null
    var year: String? = null
    private var isFirstEnter = true
    lateinit var mAdapter: WorkAssociationListAdapter
    lateinit var recycleListHelper: RefreshRecycleListHelper<LandWorkProtocol>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt(TAG_TYPE) ?: 0
        // getLong yields 0 when the key is absent. The id is kept only for type 1 and is null
        // otherwise.
        contractId = arguments?.getLong(TAG_CONTRACT_ID)?.takeIf { type == 1 }
        viewBinding.toolbar.root.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewBinding.toolbar.titleText.text = "添加作业轨迹"
        viewBinding.toolbar.backBtn.setOnClickListener { stepBack() }
        viewBinding.firstText.text = "全部年份"
        viewBinding.firstText.setOnClickListener { selectYear() }
        viewBinding.thirdText.text = "全选"
        viewBinding.thirdText.setOnClickListener { selectAll() }
        viewBinding.fourthText.text = "批量关联"
        viewBinding.fourthText.setOnClickListener { batchAssociate() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The loader lambda reads year on each request, so changing it and requesting again
        // refetches with the new filter. A chosen year also passes 2 as the fifth argument, while
        // all years passes null for both.
        mAdapter = WorkAssociationListAdapter(attachActivity, this, 0)
        // 只列未关联合同的作业（flag 0）
        recycleListHelper = RefreshRecycleListHelper(
            this, viewBinding.refreshLayout, viewBinding.recyclerView, viewBinding.emptyView.root, mAdapter, attachActivity
        ) { page, pageSize ->
            RequestManger.instance.getJobQueryList(page, pageSize, year, null, if (year == null) null else 2, 0)
        }
        // Cleared only once the helper exists, so onSupportVisible never reaches requestData
        // before recycleListHelper is assigned. From then on, each return to view reloads the
        // list.
        isFirstEnter = false
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isFirstEnter) recycleListHelper.requestData()
    }

    override fun refreshData() {
        super.refreshData()
        recycleListHelper.requestData()
    }

    private fun selectYear() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toLong()
        // The options are all years (value null) plus the current year and the two before it. If
        // the clock reads year N, the list reads all, N, N-1, N-2.
        val list = mutableListOf(CommonPopwuInfo("全部年份", null))
        (0..2).forEach { list.add(CommonPopwuInfo((currentYear - it).toString(), currentYear - it)) }
        CommonPopupWindowForList().getPopupWindow(attachActivity, viewBinding.linearLayout, list, viewBinding.refreshLayout.height) { name, value ->
            viewBinding.firstText.text = name
            // A chosen number becomes the year string, and all years resets it to null so the list
            // reloads with no year filter.
            year = value?.toString()
            recycleListHelper.requestData()
        }
    }

    private fun selectAll() {
        // all is true only for a non-empty list whose items are all ticked; in that case every
        // item is cleared, and otherwise every item is ticked. On an empty list no item changes,
        // but the label still switches to 取消全选.
        val all = mAdapter.datas.isNotEmpty() && mAdapter.datas.all { it.isSelected }
        mAdapter.datas.forEach { it.isSelected = !all }
        viewBinding.thirdText.text = if (all) "全选" else "取消全选"
        mAdapter.notifyDataSetChanged()
    }

    private fun batchAssociate() {
        val selected = mAdapter.datas.filter { it.isSelected }
        if (selected.isEmpty()) {
            ToastUtil.show("请选择需要关联的作业")
            return
        }
        // Null areas count as 0, so 1.5, null and 2.0 give 3.5, which is passed to the dialog.
        val area = selected.sumOf { it.workArea ?: 0.0 }
        // When the dialog calls back, the select-all label resets and the list reloads.
        WorkBatchAssociateDialog(area, attachActivity, this, selected, contractId) {
            viewBinding.thirdText.text = "全选"
            recycleListHelper.requestData()
        }.showDia()
    }
}
