/*
 * Shows a paged list of work reports for one report type, which the user can filter by year and by
 * project through two popups. The report type comes from the fragment arguments and is read once
 * when the view is created. The year and project fields start as null, which means no filter.
 * RefreshRecycleListHelper calls a request block that reads these fields at request time, so a new
 * filter choice or a return to view only needs another requestData call. The project popup is
 * filled from a network lookup of projects for the current user's org before it opens.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentWaitAssociationBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.ProjectProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.WorkReportListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ToastUtil
import java.util.ArrayList
import java.util.Calendar

class WorkReportFragment : BaseFragment<FragmentWaitAssociationBinding>() {

    /**
     * Report type read from the arguments; it is passed both to the adapter and to every list
     * request.
     */
    var type = 0

    /**
     * Keeps the first load in initData and every later load in onSupportVisible, so the first
     * showing does not request the list twice.
     */
    var isFirstEnter = true

    /**
     * Year filter as text; null requests all years.
     */
    var year: String? = null

    /**
     * Project filter; null requests all projects.
     */
    var projectId:Long? =null

    var workType:Int? = null

    lateinit var recycleListHelper: RefreshRecycleListHelper<RefContractWithProcessRateProtocol>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initView, because the adapter is built with this type.
        type = mArguments.getInt(TAG_TYPE)
        initView()
        // Runs after initView because the helper needs mAdapter to be already set.
        initData()
    }


    lateinit var mAdapter: WorkReportListAdapter

    fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rcy.layoutManager = linearLayoutManager
        mAdapter = WorkReportListAdapter(attachActivity, this, type)
        viewBinding.rcy.adapter = mAdapter

        viewBinding.textFirst.setOnClickListener {
            selectTime()
        }

        viewBinding.textSecond.setOnClickListener {
            getProjectID(GlobalVars.userInfo!!.orgId!!)
        }
    }

    private fun getProjectID(orgID: Long) {
        showLoading()
        // hideLoading runs only inside collect, when a response arrives.
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getAboutProjectInfo(orgID))
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    hideLoading()
                    if (it.isSuccess()) {
                        val result = it.result
                        // An empty project list opens no popup; it only shows the server message
                        // as a toast if there is one.
                        if (result.isNotEmpty()) {
                            selectProject(result)
                        } else {
                            if (!it.message.isNullOrEmpty()) {
                                ToastUtil.show(it.message)
                            }

                        }
                    }
                }
        }
    }

    private fun initData() {
        recycleListHelper = RefreshRecycleListHelper(
            this,
            viewBinding.refreshLayout,
            viewBinding.rcy,
            viewBinding.llEmpty.root,
            mAdapter,
            attachActivity,
            block = { page, pageSize ->
                RequestManger.getInstance()
                    .getWorkReportOrReportedList(page, pageSize, year, type, projectId)
            })
        if (isFirstEnter) {
            isFirstEnter = false
            recycleListHelper.requestData()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        //   接口列表
        if (!isFirstEnter) {
            // Reloads with the current filters each time the fragment becomes visible again after
            // the first load.
            recycleListHelper.requestData()
        }
    }




    /**
     * 选择time
     */
    private fun selectTime() {
        val list: MutableList<CommonPopwuInfo> = ArrayList()
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // The first entry carries null, which clears the year filter; the other entries are the
        // current year and the two before it, e.g. Y, Y-1 and Y-2.
        list.add(CommonPopwuInfo("全部年份", null))
        list.add(CommonPopwuInfo(year.toString(), year.toLong()))
        list.add(CommonPopwuInfo((year-1).toString(), (year - 1).toLong()))
        list.add(CommonPopwuInfo((year-2).toString(), (year - 2).toLong()))
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.llScreen,
            list,
            viewBinding.refreshLayout.height
        ) { title: String?, value: Int? ->
            viewBinding.textFirst.text = title
            // The null value from the all-years entry stays null instead of becoming text.
            this.year = value?.toString()
            // Reloads with the new year; the chosen projectId is kept.
            recycleListHelper.requestData()
        }
    }

    /**
     * 选择项目
     */
    fun selectProject(list: List<ProjectProtocol>) {
        val protocolList: MutableList<CommonPopwuInfo> = ArrayList()
        // Its null id clears the project filter.
        protocolList.add(CommonPopwuInfo("全部项目", null))
        for (protocol in list) {
            protocolList.add(CommonPopwuInfo(protocol.name, protocol.id))
        }
        CommonPopupWindowForList().getPopupWindowAndReturnLong(
            attachActivity,
            viewBinding.llScreen,
            protocolList,
            viewBinding.refreshLayout.height
        ) { title: String?, id: Long? ->
            viewBinding.textSecond.text = title
            projectId = id
            recycleListHelper.requestData()
        }
    }


    companion object {
        const val TAG_TYPE = "tag_type"

        /**
         * Stores type under TAG_TYPE, where onViewCreated reads it back.
         */
        fun newInstance(type: Int): WorkReportFragment {
            val args = bundleOf(
                TAG_TYPE to type
            )
            val fragment = WorkReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
