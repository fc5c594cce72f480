/*
 * Shows a paged, pull-to-refresh list of work records whose query is built from this fragment's
 * filter fields (year, workType, dateFlag, the list type and projectId). onViewCreated reads the
 * type from the arguments, initView builds the adapter, and initData then hands that adapter to a
 * RefreshRecycleListHelper, so these steps must run in this order. The year and project popups
 * write into the filter fields and ask the helper to reload. The first view creation triggers one
 * automatic refresh, and the fragment refreshes again each time it becomes visible after that.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentWaitAssociationBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.ProjectProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.WorkAssociationListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import java.util.Calendar
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ToastUtil

class WorkAssociationFragment : BaseFragment<FragmentWaitAssociationBinding>() {
    var year: String? = null
    var workType: Int? = null
    /**
     * Stays null until a year is picked, after which it is always 2, whether or not a specific
     * year was chosen.
     */
    var dateFlag: Int? = null
    var projectId: Long? = null
    /**
     * Set to false by initData after the first auto-refresh, so onSupportVisible does not trigger
     * a second refresh on the first showing.
     */
    var isFirstEnter = true
    lateinit var recycleListHelper: RefreshRecycleListHelper<LandWorkProtocol>
    lateinit var mAdapter: WorkAssociationListAdapter
    /**
     * Read from the arguments; 0 hides the filter bar, and the value is also passed to the adapter
     * and to every list query.
     */
    var type = 0

    companion object {
        const val TAG_TYPE = "tag_type"

        /**
         * Stores the type under TAG_TYPE so that onViewCreated can read it back.
         */
        fun newInstance(type: Int): WorkAssociationFragment = WorkAssociationFragment().apply {
            arguments = bundleOf(TAG_TYPE to type)
        }
    }

    /**
     * 获取机构下的项目并弹出选择
     */
    private fun getProjectID(orgID: Long) {
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getAboutProjectInfo(orgID))
            }.let(RetrofitFactory.transform(showErrorMessage = true)).collect {
                hideLoading()
                // The project popup opens only when the result list is non-empty; an empty list
                // shows the server message instead, if there is one.
                if (it.isSuccess()) {
                    if (it.result.isNotEmpty()) {
                        selectProject(it.result)
                    } else {
                        if (null != it.message && it.message
                                ?.isEmpty() == false
                        ) ToastUtil.show(it.message)
                    }

                }
            }
        }
    }

    private fun initData() {
        // The lambda reads the filter fields on each call, so a changed year or projectId takes
        // effect on the next requestData without rebuilding the helper.
        recycleListHelper = RefreshRecycleListHelper(
            this,
            viewBinding.refreshLayout,
            viewBinding.rcy,
            viewBinding.llEmpty.root,
            mAdapter,
            getAttachActivity()
        ) { page, pageSize ->
            RequestManger.instance.getJobQueryList(
                page, pageSize, year, workType, dateFlag
                , type, projectId
            )
        }
        if (isFirstEnter) {
            isFirstEnter = false
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    private fun selectTime() {
        val list = mutableListOf<CommonPopwuInfo>()
        // If the current year is Y, the choices are all years (null), Y, Y-1 and Y-2.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toLong()
        list.add(CommonPopwuInfo("全部年份", null))
        list.add(CommonPopwuInfo(currentYear.toString(), currentYear))
        list.add(CommonPopwuInfo((currentYear - 1).toString(), currentYear - 1))
        list.add(CommonPopwuInfo((currentYear - 2).toString(), currentYear - 2))
        val popupList = CommonPopupWindowForList()
        popupList.getPopupWindow(
            getAttachActivity(),
            viewBinding.llScreen,
            list,
            viewBinding.refreshLayout.height
        ) { name, value ->
            viewBinding.textFirst.text = name
            // The "all years" item carries null, so picking it clears the year filter.
            year = value?.toString()
            dateFlag = 2
            recycleListHelper.requestData()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes only after the first entry, because initData already started the first
        // refresh.
        if (!isFirstEnter) {
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    fun initView() {
        if (type == 0) viewBinding.llScreen.visibility = View.GONE else
            viewBinding.llScreen.visibility = View.VISIBLE
        viewBinding.rcy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // mAdapter must exist before initData, which passes it to the list helper.
        mAdapter = WorkAssociationListAdapter(getAttachActivity(), this, type)
        viewBinding.textFirst.setOnClickListener {
            selectTime()
        }

        viewBinding.textSecond.setOnClickListener {
            // Throws if the user info or its orgId is null.
            getProjectID(GlobalVars.userInfo!!.orgId!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initView, because both the filter bar's visibility and the adapter depend on
        // it.
        type = mArguments.getInt(TAG_TYPE)
        initView()
        initData()
    }

    override fun refreshData() {
        super.refreshData()
        recycleListHelper.requestData()
    }

    fun selectProject(list: List<ProjectProtocol>) {
        val entityList = mutableListOf<CommonPopwuInfo>()
        // The null value on this first item lets the user clear the project filter.
        entityList.add(CommonPopwuInfo("全部项目", null))
        for (data in list) {
            entityList.add(CommonPopwuInfo(data.name, data.id))
        }
        val popupWindow = CommonPopupWindowForList()
        popupWindow.getPopupWindowAndReturnLong(
            getAttachActivity(),
            viewBinding.llScreen,
            entityList,
            viewBinding.refreshLayout.height
        ) { name, value ->
            viewBinding.textSecond.text = name
            projectId = value
            // Reloads the list using the current year and dateFlag together with the new
            // projectId.
            recycleListHelper.requestData()
        }
    }


}
