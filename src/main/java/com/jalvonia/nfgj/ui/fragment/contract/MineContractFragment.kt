/*
 * Shows a paged, refreshable list of the user's contracts, filtered by year and project, with
 * actions to view or sign a contract. RefreshRecycleListHelper pulls each page through a lambda
 * that reads this fragment's filter fields at request time, so the popups only change those fields
 * and call requestData. Tapping an item asks the server for the contract's document address and
 * opens it in PdfViewerFragment. The sign action fetches a signing URL and opens it in H5Activity.
 * initView must run before initData, because the helper is built around mAdapter.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentMineContractBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.bean.ProjectProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.H5Activity
import com.jalvonia.nfgj.ui.adapter.MineContractAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.i.IClickListener
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ToastUtil

class MineContractFragment : BaseFragment<FragmentMineContractBinding>(),
    View.OnClickListener {
    /**
     * Created in initData; onSupportVisible and both filter popups call requestData on it, so they
     * need initData to have run first or the lateinit access throws.
     */
    lateinit var recycleListHelper: RefreshRecycleListHelper<ContractProtocol>
    /**
     * These filters are passed as-is to getContractList on every page request, and null is sent
     * for any that is not set. type, status and landFlag are not assigned within this class.
     */
    var projectId: Long?=null
    var productId: Long?=null
    var type: Int?=null
    var status: Int?=null
    var year: String?=null
    var landFlag: Int?=null
    var projectName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = "我的合同"
            backBtn.setOnClickListener { stepBack() }
            if (!"".isNullOrEmpty()) {
                tvRight.apply {
                    visibility = View.VISIBLE
                    text = ""
                }
            }
        }
        // productId is taken from the arguments only when a project name came with them:
        // newInstance(null, 5) leaves productId null, so the list is not narrowed by product.
        projectName = mArguments.getString(TAG_PROJECT_NAME)
        if (!projectName.isNullOrEmpty()) {
            productId = mArguments.getLong(TAG_PRODUCT_ID)
        }
        initView()
        initData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        recycleListHelper.requestData()
    }

    lateinit var mAdapter: MineContractAdapter
    private fun initView() {

        viewBinding.apply {
            val layManager = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
            rcy.layoutManager = layManager
            mAdapter = MineContractAdapter(this@MineContractFragment)
            rcy.adapter = mAdapter
            mAdapter.setItemClickListener(object : IClickListener {
                override fun onItemClick(position: Int) {
                    // position indexes the adapter's current data, and the Int id is widened to
                    // Long for the request.
                    getContractAddress(mAdapter.datas[position].id.toLong())
                }

                override fun onJump1(position: Int) {
                    doSign(mAdapter.datas[position].id.toLong())
                }

                override fun onJump2(position: Int) {
                }

                override fun onItemLongClick(position: Int): Boolean {
                    return false
                }

            })
            // Picking a year or a project first clears productId, so the product filter from the
            // arguments no longer applies after either popup is used.
            titleText.setOnClickListener {
                productId=null
                selectTime()
            }
            actionText.setOnClickListener {
                productId=null
                // Requires a logged-in user with a non-null orgId; the !! operators throw
                // otherwise.
                getProjectID(GlobalVars.userInfo!!.orgId!!)
            }
        }
    }

    private fun selectTime() {
        val listForSelect: MutableList<CommonPopwuInfo> = ArrayList<CommonPopwuInfo>()
        // Offers "all", the current year and the two years before it: a current year N gives the
        // choices N, N-1 and N-2.
        val year: Long = Calendar.getInstance().get(Calendar.YEAR).toLong()

        listForSelect.add(CommonPopwuInfo("全部年份", null))
        listForSelect.add(CommonPopwuInfo("" + year, year))
        listForSelect.add(CommonPopwuInfo("" + (year - 1), year - 1))
        listForSelect.add(CommonPopwuInfo("" + (year - 2), year - 2))

        val popupWindow = CommonPopupWindowForList()
        popupWindow.getPopupWindow(
            attachActivity,
            viewBinding.llScreen,
            listForSelect,
            viewBinding.refreshLayout.height
        ) { title, year ->
            viewBinding.titleText.text = title
            // The "all years" entry carries null, which clears the year filter; any other choice
            // becomes its decimal string.
            this.year = year?.toString()
            recycleListHelper.requestData()
        }
    }

    private fun initData() {
        // The fetch lambda captures the fragment, not copies of the fields, so filter changes made
        // later take effect on the next requestData.
        recycleListHelper = viewBinding.run {
            RefreshRecycleListHelper(
                this@MineContractFragment,
                refreshLayout,
                rcy,
                emptyState.root,
                mAdapter,
                attachActivity,
            ) { page, pageSize ->
                RequestManger.getInstance().getContractList(
                    page,
                    pageSize,
                    type,
                    status,
                    year,
                    landFlag,
                    projectId,
                    productId
                )
            }
        }
    }


    /**
     * Loads the organisation's projects for the project popup. hideLoading runs in collect, before
     * the result is checked.
     */
    private fun getProjectID(orgId: Long) {
        showLoading()
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getAboutProjectInfo(orgId)) }
                .let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    hideLoading()
                    if (it.isSuccess) {
                        // With no projects, no popup is shown; the server message is toasted only
                        // when it is non-empty.
                        if (it.result.isEmpty()){
                            if (!it.message.isNullOrEmpty()) {
                                ToastUtil.show(it.message)
                            }
                        }else{
                            selectProject(it.result)
                        }
                    }
                }
        }
    }

    fun selectProject(list: List<ProjectProtocol>) {
        val listForSelect: MutableList<CommonPopwuInfo> = ArrayList()
        // The leading entry carries a null id, so choosing it clears projectId and lists contracts
        // from every project.
        listForSelect.add(CommonPopwuInfo("全部项目",null))
        for (i in list) {
            listForSelect.add(CommonPopwuInfo(i.name, i.id))
        }

        val popupWindow = CommonPopupWindowForList()
        popupWindow.getPopupWindowAndReturnLong(
            attachActivity,
            viewBinding.llScreen,
            listForSelect,
            viewBinding.refreshLayout.height
        ) { title, id ->
            viewBinding.actionText.text=title
            // The id from the chosen entry becomes the project filter, and the list is then
            // reloaded with it.
            projectId = id
            recycleListHelper.requestData()
        }
    }

    private fun doSign(contractId: Long) {
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getSignUrl(contractId)) }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    // A successful response with an empty URL is handled like a failure and shows
                    // the message, if there is one.
                    if (it.isSuccess && it.result.isNotEmpty()) {
                        var intent = Intent(attachActivity, H5Activity::class.java)
                        // H5Activity reads the URL from the "url" extra.
                        intent.putExtra("url", it.result)
                        startActivity(intent)
                    } else {
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(
                                it.message
                            )
                        }
                    }
                }
        }
    }
    private fun getContractAddress(contractId: Long) {
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().getContractESignUrl(contractId)) }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    if (it.isSuccess) {
                        // A successful response with a null address opens nothing and shows no
                        // message.
                        it.result?.let {
                            startFragment(PdfViewerFragment.newInstance("合同详情",it))
                        }
                    } else {
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtil.show(it.message)
                        }
                    }
                }
        }
    }
    private fun refreshInfo() {
        recycleListHelper.requestData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * productId is always stored, but onViewCreated reads it back only when projectName is
         * non-empty.
         */
        fun newInstance(projectName: String?, productId: Long): MineContractFragment {
            return MineContractFragment().apply {
                arguments = bundleOf(
                    TAG_PRODUCT_ID to productId,
                    TAG_PROJECT_NAME to projectName
                )
            }
        }

        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        const val TAG_PROJECT_NAME = "tag_project_name"
        const val TAG_PRODUCT_ID = "tag_product_id"
    }
}
