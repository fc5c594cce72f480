/*
 * Shows a paged contract list under a summary header that gives contract area, contract count and
 * unComLandNum. Four filter fields (type, status, year, landFlag) are read each time the list
 * request lambda or the statistics request runs. Each popup menu changes one filter and then
 * reloads both. Tapping headerLayout or filterLayout switches landFlag and toggles the two header
 * images. onViewCreated must run initView before initData, because the list helper is built around
 * mAdapter.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import com.jalvonia.nfgj.ui.common.DicConstants
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractManageBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.ContractManageAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.i.IClickListener
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import unnamed.ContractStatus
import unnamed.ConfirmDialog
import java.util.Calendar

class ContractManageFragment : BaseFragment<FragmentContractManageBinding>(), View.OnClickListener {
    /**
     * Assigned in initData. Its request lambda reads the filter fields on every call, so changing
     * a filter takes effect on the next requestData without rebuilding the helper.
     */
    lateinit var recycleListHelper: RefreshRecycleListHelper<ContractProtocol>
    lateinit var mAdapter: ContractManageAdapter

    /**
     * A null filter means no restriction. The type popup offers null for all contracts and 2 for
     * non-electronic ones.
     */
    var type :Int? = null //2非电子合同
    var status :Int? =null
    var year :String? = null
    /**
     * Set to null by a headerLayout tap and to 0 by a filterLayout tap; no other code in this
     * class changes it.
     */
    var landFlag :Int? = null

    var title = "合同管理"

    private fun refreshInfo() {
        recycleListHelper.requestData()
        getContractStatisData()
    }

    private fun initData() {
        // The helper supplies p and r. The lambda passes them to getContractList with the current
        // filters and two trailing nulls.
        recycleListHelper= RefreshRecycleListHelper(
            this,viewBinding.refreshLayout,viewBinding.rcy,
            viewBinding.emptyView.root,mAdapter,attachActivity,block = { p,r->
                RequestManger.getInstance().getContractList(p, r, type, status, year, landFlag, null, null)
            }
        )
    }

    private fun initView() {
        viewBinding.rcy.layoutManager = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        mAdapter = ContractManageAdapter(this)
        viewBinding.rcy.adapter = mAdapter
        // Every handler indexes mAdapter.datas by the clicked position, so positions must match
        // the adapter's current data.
        mAdapter.itemClickListener = object :IClickListener{
            override fun onItemClick(position: Int) {
                startFragment(ContractSigningFragment.newInstance(
                    null, null, null, null,
                    mAdapter.datas[position].id,
                    2
                   ))
            }

            override fun onItemLongClick(position: Int) = false

            override fun onJump1(position: Int) {
                // The row's id is converted to Long and its version to Int, as the progress
                // screen's factory expects.
                startFragment(ContractWorkProgressFragment.newInstance(1,mAdapter.datas[position].id.toLong(),mAdapter.datas[position].version.toInt()))
            }

            override fun onJump2(position: Int) {
                startFragment(ContractLandSupplementFragment.newInstance(mAdapter.datas[position].id.toLong(),mAdapter.datas[position].partya,mAdapter.datas[position].partyaPhone))
            }

        }

        viewBinding.tvContactAll.setOnClickListener(this)
        viewBinding.tvContractYear.setOnClickListener(this)
        viewBinding.tvContractStatus.setOnClickListener(this)

        viewBinding.filterLayout.setOnClickListener(this)
        viewBinding.headerLayout.setOnClickListener(this)

        // The two images are always selected in opposite states. This starting state matches the
        // headerLayout mode, where landFlag is null.
        viewBinding.avatarImage.isSelected = true
        viewBinding.logoImage.isSelected = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title from the arguments replaces the default only if it is present and non-empty;
        // null or "" keeps "合同管理".
        mArguments.getString(TAG_TITLE)?.let {
            if (it.isNotEmpty()) {
                title = it
            }
        }

        viewBinding.toolbar.apply {
            titleText.text = "$title"
            backBtn.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    stepBack()
                }
            })
            tvRight.apply {
                if ("".isNotEmpty()){
                    visibility = View.VISIBLE
                    text = ""
                }
            }
        }

        // This order is required. initData builds the helper with mAdapter, and mAdapter is
        // lateinit, so reading it before initView would throw.
        initView()
        initData()
    }

    /**
     * 合同管理--合同总计
     */
    private fun getContractStatisData() {
        // Each call starts a new coroutine that waits until the fragment is resumed before
        // collecting. Repeated filter changes therefore start one collector per call.
        lifecycleScope.launchWhenResumed {
                RequestManger.getInstance().getContractStatics(type, status, year, landFlag)
                    .let(RetrofitFactory.transform())
                    .collect {
                        // The header and filter areas are shown only after a successful response.
                        // A failed response leaves their visibility and the figures unchanged.
                        if (it.isSuccess()){
                            viewBinding.headerLayout.visibility = View.VISIBLE
                            viewBinding.filterLayout.visibility = View.VISIBLE

                            viewBinding.statusText.text = "${it.result.contractAreaTotal}" //合同面积
                            viewBinding.dateText.text   = "${it.result.contractTotal}"     //合同总数
                            viewBinding.remarkText.text = "${it.result.unComLandNum}"

                            // The dialog appears only when the user's authType is not GRRZ and
                            // remark has text. It cannot be dismissed by cancelling, and its
                            // confirm listener returns false.
                            if(GlobalVars.userInfo?.authType != DicConstants.GRRZ && !it.result.remark.isNullOrEmpty()){
                                val onConfirm: () -> Boolean = { false }
                                ConfirmDialog.Builder(attachActivity).apply {
                                    setCancelable(false)
                                    setTitle("温馨提示")
                                    it.result.remark?.let {
                                        setMessage(it)
                                    }
                                    setOnConfirmListener { onConfirm() }
                                }.create().show()
                            }
                        }
                    }
            }
        }

    /**
     * 合同管理类型
     */
    private fun clickAllContract() {
        // The popup callback hands back the chosen label and key. Choosing "全部合同" sets type back
        // to null.
        val listInfo = mutableListOf<CommonPopwuInfo>()
        listInfo.add(CommonPopwuInfo("全部合同",null))
        listInfo.add(CommonPopwuInfo("非电子合同",2))
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.tvContactAll,
            listInfo,
            viewBinding.contentLayout.height
        ){popwuInfo,key ->// popupwindow click
            viewBinding.tvContactAll.text = popwuInfo
            type = key
            getContractStatisData()
            recycleListHelper.requestData()
        }
    }

    /**
     * 合同状态
     */
    private fun clickContractStatus() {
        val listStatus = mutableListOf<CommonPopwuInfo>()
        listStatus.add(CommonPopwuInfo("全部",null))
        // Every ContractStatus except NO_SIGN_PAPER is offered, with its code widened to Long as
        // the popup key.
        ContractStatus.values().forEach {
            if(it.code != ContractStatus.NO_SIGN_PAPER.code) listStatus.add(CommonPopwuInfo(it.desc,it.code.toLong()))
        }
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.tvContractStatus,
            listStatus,
            viewBinding.contentLayout.height
        ){popwuInfo,key ->
            viewBinding.tvContractStatus.text = popwuInfo
            status = key
            getContractStatisData()
            recycleListHelper.requestData()
        }

    }

    /**
     * 年份筛选
     */
    private fun clickContractYear() {
        // If the current year is Y, the options are all years, Y, Y-1 and Y-2.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toLong() //当前年份
        val listYear = mutableListOf<CommonPopwuInfo>()
        listYear.add(CommonPopwuInfo("所有年份",null))
        listYear.add(CommonPopwuInfo("$currentYear",currentYear))
        listYear.add(CommonPopwuInfo("${currentYear-1}",currentYear-1))
        listYear.add(CommonPopwuInfo("${currentYear-2}",currentYear-2))
        CommonPopupWindowForList().getPopupWindow(
            attachActivity,
            viewBinding.tvContractYear,
            listYear,
            viewBinding.contentLayout.height
        ){popwuInfo,key ->
            viewBinding.tvContractYear.text = popwuInfo
            // The year is stored as its decimal string: key 2 becomes "2", and a null key clears
            // the year filter.
            year = key?.toString()
            getContractStatisData()
            recycleListHelper.requestData()
        }
    }


    override fun onClick(v: View?) {
        // The outer branch groups the three popup triggers, and the inner when picks which popup
        // to open.
        when(v?.id){
            in listOf(R.id.tvContactAll,R.id.tvContractYear,R.id.tvContractStatus) -> {
                when(v?.id){
                    R.id.tvContactAll -> clickAllContract()
                    R.id.tvContractStatus -> clickContractStatus()
                    R.id.tvContractYear -> clickContractYear()
                }
            }
            // Clearing landFlag reloads both the list and the statistics through refreshInfo.
            R.id.headerLayout -> {
                landFlag = null
                viewBinding.avatarImage.isSelected = true
                viewBinding.logoImage.isSelected = false
                refreshInfo()
            }
            // Only the list is reloaded here, so the header figures still reflect the query made
            // before landFlag became 0.
            R.id.filterLayout -> {
                viewBinding.avatarImage.isSelected = false
                viewBinding.logoImage.isSelected = true
                landFlag = 0
                recycleListHelper.requestData()
            }
        }
    }

    /**
     * Both the list and the statistics are reloaded each time the fragment becomes visible, using
     * whatever filters are set.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        recycleListHelper.requestData()
        getContractStatisData()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val TAG_TITLE = "tag_title"
        /**
         * The title is stored under TAG_TITLE, where onViewCreated reads it for the toolbar.
         */
        fun newInstance(title: String) : ContractManageFragment {
            return ContractManageFragment().apply {
                arguments = bundleOf(TAG_TITLE to title)
            }
        }
    }
}
