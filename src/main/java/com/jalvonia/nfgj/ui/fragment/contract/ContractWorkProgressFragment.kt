/*
 * Shows the work progress of one contract: it reads the contract id and version from its
 * arguments, sets up two vertical lists (progress per work type and progress per land parcel),
 * then loads the contract detail once and fills the header and both lists. The id and version must
 * be read before initView runs, because the land adapter is built with the id, and both adapters
 * must exist before initData hands them data. The two action buttons each confirm through a dialog
 * and then call endContract, which steps back once the request succeeds.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractWorkProgressBinding
import com.jalvonia.nfgj.http.bean.ContractWorkProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithProcessRateProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.showConfirmDialog
import com.jalvonia.nfgj.ui.adapter.ContractLandWorkListAdapter
import java.math.BigDecimal
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ContractStatus
import unnamed.GlideHelper
import unnamed.StringUtils

/**
 * 合同详情
 */
class ContractWorkProgressFragment: BaseFragment<FragmentContractWorkProgressBinding>() {
    /**
     * Keys for the arguments bundle; onViewCreated reads back the id and version under the same
     * keys.
     */
    companion object {
        const val TAG_STATUS: String = "tag_status"
        const val TAG_CONTRACT_ID: String = "tag_contact_id"
        const val TAG_VERSION: String = "tag_version"

        /**
         * 创建把参数一并传入的fragment对象
         */
        fun newInstance(status: Int, contractID: Long, version: Int): ContractWorkProgressFragment {
            // Packs status, id and version into the arguments so they survive fragment re-creation
            // instead of being passed through the constructor.
            val fragment = ContractWorkProgressFragment()
            val args = bundleOf(
                TAG_STATUS to status,
                TAG_CONTRACT_ID to contractID,
                TAG_VERSION to version
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until onViewCreated reads the arguments, so the non-null assertions on contractId
     * and version only work after that point.
     */
    private var contractId: Long? = null
    private var version: Int? = null

    /**
     * Set only after a successful detail load; until then the header stays unfilled and the dial
     * button does nothing.
     */
    var contractDetailInfo: RefContractWithProcessRateProtocol? = null

    /**
     * Assigned in initView; initData calls setData on it, so initView must run first.
     */
    lateinit var serviceProgressAdapter: CommonAdapter<ContractWorkProtocol>

    lateinit var contractLandInfoAdapter: ContractLandWorkListAdapter

    /**
     * The same list instance is given to the progress adapter, and its bind code indexes into it
     * by position, so the adapter and this list must stay in step.
     */
    var contractWorkList: MutableList<ContractWorkProtocol> = mutableListOf()

    var contractLandWorkList: MutableList<RefLandWithProcessRateProtocol> = mutableListOf()

    /**
     * 结束合同
     */
    private fun endContract(isFinish: Boolean = false) {
        // isFinish is false from the terminate button and true from the complete button; the
        // loading view is hidden for every emitted result, but the fragment only steps back when
        // the result reports success.
        showLoading()
        lifecycleScope.launch {
            RequestManger.instance.endContractConfirm(
                contractId!!, version!!, isFinish
            ).let(RetrofitFactory.transformShowError()).collect {
                hideLoading()
                if (it.isSuccess) {
                    stepBack()
                }
            }
        }
    }

    /**
     * 初始化基础信息
     */
    private fun initBaseInfo() {
        // The two action buttons are hidden once the contract is terminated or completed, so an
        // ended contract cannot be ended again from here.
        contractDetailInfo?.let { detailInfo ->
            detailInfo.contract?.let { contract ->
                if (contract.status == ContractStatus.TERMINATED.value || contract.status == ContractStatus.COMPLETED.value) {
                    viewBinding.textView2.visibility = View.GONE
                    viewBinding.textView3.visibility = View.GONE
                } else {
                    viewBinding.textView2.visibility = View.VISIBLE
                    viewBinding.textView3.visibility = View.VISIBLE
                }

                viewBinding.textView5.text = contract.partya
                if (StringUtils.isNotEmpty(contract.farmerHeadUrl)) {
                    GlideHelper.loadWithFade(contract.farmerHeadUrl, viewBinding.radiusImage)
                }

                // The area is shown as a double followed by the mu unit, for example 12.5 becomes
                // "12.5亩".
                viewBinding.textView6.text = "${contract.contractArea.toDouble()}亩"
                viewBinding.textView7.text = contract.productName

                // The status label comes from a linear scan of ContractStatus; if no value
                // matches, textView8 keeps whatever text it had before.
                contract.status?.let { status ->
                    for (item in ContractStatus.values()) {
                        if (item.value == status) {
                            viewBinding.textView8.text = item.text
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        showLoading()
        lifecycleScope.launch {
            // The single Retrofit call is wrapped in a flow so it can go through the same
            // RetrofitFactory.transformShowError() step that endContract uses.
            flow {
                emit(RetrofitFactory.get().getContractDetailInfo(contractId!!))
            }.let(RetrofitFactory.transformShowError()).collect {
                hideLoading()
                // Nothing is updated when the result is null or not successful; only the loading
                // view is hidden.
                it.result?.let { detailInfo ->
                    if (it.isSuccess) {
                        contractDetailInfo = detailInfo
                        initBaseInfo()

                        detailInfo.contractWorkList?.let { list ->
                            if (list.isNotEmpty()) {
                                // Items are appended rather than replaced, which is only correct
                                // because initData runs once, from onViewCreated.
                                contractWorkList.addAll(list)
                                serviceProgressAdapter.setData(contractWorkList)
                            }
                        }

                        detailInfo.refLandWithProcessRateList?.let { list ->
                            if (list.isNotEmpty()) {
                                // Unlike the progress list, the land list is passed straight to
                                // its adapter without being copied into a field.
                                contractLandInfoAdapter.setData(detailInfo.refLandWithProcessRateList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        viewBinding.image.setOnClickListener {
            // 拨打电话
            contractDetailInfo?.let {
                it.contract?.let {
                    it.partyaPhone?.let {
                        // ACTION_DIAL opens the dialer with the number already filled in instead
                        // of placing the call, so no call permission is involved.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:${it}")
                        intent.data = data
                        startActivity(intent)
                    }
                }
            }
        }

        // 进度
        serviceProgressAdapter =
            object : CommonAdapter<ContractWorkProtocol>(contractWorkList) {
                override fun getItemLayoutId(): Int = R.layout.item_contract_service_progress_list
                override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                    if (StringUtils.isNotEmpty(contractWorkList[position].workTypeName)) {
                        holder.findTextView(R.id.iclBoxTextView1).text =
                            contractWorkList[position].workTypeName
                    }

                    // processRate is a fraction shown as a percentage; for example 0.35 times 100
                    // gives 35.00, so the label reads "35.00%" and the bar gets 35. toInt drops
                    // the fraction, so 0.456 gives a bar value of 45.
                    contractWorkList[position].processRate?.let {
                        holder.findTextView(R.id.leftTextView2).text =
                            "${it.multiply(BigDecimal.valueOf(100))}%"

                        val progress: Int = contractWorkList[position].processRate!!
                            .multiply(BigDecimal.valueOf(100)).toInt()

                        holder.findView<ProgressBar>(R.id.contractProgress).progress = progress
                    }

                    // The secondary text is hidden on every row, whatever the data says.
                    holder.findTextView(R.id.iclBoxTextView2)
                        .setVisibility(View.GONE)
                }
            }

        // Both lists use a vertical layout with item animations turned off, so that setData does
        // not animate row changes.
        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.firstRecyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = serviceProgressAdapter
            it.itemAnimator = null
            it.setItemViewCacheSize(6)
        }


        // This needs contractId to be set already, which is why onViewCreated reads the arguments
        // before it calls initView.
        contractLandInfoAdapter = ContractLandWorkListAdapter(this, contractId!!)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.secondRecyclerView.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(CommonItemDecoration())
            it.adapter = contractLandInfoAdapter
            it.itemAnimator = null
            it.setItemViewCacheSize(6)
        }

        // Opens ContractUploadWithSeeFragment for the same contract id and version, with the fixed
        // first argument 3.
        viewBinding.textView9.setOnClickListener {
            startFragment(
                ContractUploadWithSeeFragment.newInstance(
                    3,
                    contractId!!, version!!
                )
            )
        }

        // The terminate button confirms in a non-cancelable dialog and then calls endContract with
        // isFinish left false.
        viewBinding.textView3.setOnClickListener {
            ConfirmDialog.Builder(attachActivity).apply {
                setCancelable(false)
                setPositiveButton("确定")
                setTitle("温馨提示")
                setMessage("请甲乙双方私下沟通，确定是否终止合同")
                setOnConfirmListener(showConfirmDialog {
                    endContract()
                })
            }.create().show()
        }

        // The complete button follows the same path but passes true, marking the work as finished
        // rather than terminated.
        viewBinding.textView2.setOnClickListener {
            ConfirmDialog.Builder(attachActivity).apply {
                setCancelable(false)
                setPositiveButton("确定")
                setTitle("温馨提示")
                setMessage("请确认当前作业是否完成")
                setOnConfirmListener(showConfirmDialog {
                    endContract(true)
                })
            }.create().show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id and version are copied out of the arguments here, before initView and initData
        // use them.
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        version = mArguments.getInt(TAG_VERSION)

        val toolbar = viewBinding.toolbar
        toolbar.apply {
            this.titleText.text = "合同进度"

            backBtn.setOnClickListener {
                stepBack()
            }

            val rightText = ""
            if (rightText.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = rightText
            }
        }

        // initView builds the adapters and listeners first, and only then does initData start the
        // request whose result fills them.
        initView()
        initData()
    }

}
