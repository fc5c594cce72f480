/*
 * Shows the paged work records for one contract, chosen by the contract id and login type passed
 * through newInstance. onViewCreated reads both arguments and builds the adapter with the login
 * type in initView. initData then gives that adapter to a RecycleListHelper, whose loader requests
 * details for contractId, and starts the first load.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.databinding.CommonToolbarBinding
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentJobSubmitRecordBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.adapter.JobSubmitDetailAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import unnamed.ItemClickListener

/**
 * 作业提报记录
 */
class JobSubmitRecordFragment : BaseFragment<FragmentJobSubmitRecordBinding>() {
    private var contractId: Long = 0
    lateinit var recycleListHelper: RecycleListHelper<LandWorkProtocol>
    lateinit var mAdapter: JobSubmitDetailAdapter
    private var logintype: Int? = null

    companion object {
        const val TAG_CONTRACT_ID = "tag_contract_id"
        const val TAG_LOGIN_TYPE = "tag_login_type"
        const val TAG_COMMIT_STATUS = "tag_status"

        /**
         * Arguments go in a bundle so onViewCreated can read them back under the same keys.
         */
        fun newInstance(contractId: Long, loginType: Int): JobSubmitRecordFragment {
            return JobSubmitRecordFragment().apply {
                arguments = bundleOf(
                    TAG_CONTRACT_ID to contractId,
                    TAG_LOGIN_TYPE to loginType
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong and getInt return 0 when a key is missing, so contractId and logintype
        // fall back to 0 rather than null.
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        logintype = mArguments.getInt(TAG_LOGIN_TYPE)
        val toolBar: CommonToolbarBinding = viewBinding.toolbar
        toolBar.titleText.text = "作业提报"
        toolBar.backBtn.setOnClickListener { stepBack() }
        if (!"".isNullOrEmpty()) {
            toolBar.tvRight.visibility = View.VISIBLE
            toolBar.tvRight.text = ""
        }
        // Order matters: logintype must be read before initView, which passes logintype!! to the
        // adapter, and initView must assign mAdapter before initData uses it.
        initView()
        initData()
    }

    private fun initData() {
        recycleListHelper = RecycleListHelper(
            this, recyclerView = viewBinding.recyclerView,
            adapter = mAdapter,
            emptyView = viewBinding.emptyView.root,
        ) { page, pageSize ->
            RequestManger.getInstance().getJobSubmitDetailList(page, pageSize, contractId)
        }
        recycleListHelper.requestData()
    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        mAdapter = JobSubmitDetailAdapter(attachActivity, this, logintype!!)
        mAdapter.setItemClickListener(object : ItemClickListener {

            override fun onItemClick(position: Int) {

            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        })
    }

}
