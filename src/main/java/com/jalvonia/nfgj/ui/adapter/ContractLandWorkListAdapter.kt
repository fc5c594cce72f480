/*
 * Shows one row per land parcel of a contract, with its name and area and, when the parcel has
 * work entries, a nested vertical list of their progress. doBindViewHolder takes the item from
 * getDatas() and passes it to LayoutViewHolder.doBind, which fills the header and calls initRcy to
 * build the inner list. A tap on a work row opens ContractLandWorkDetailActivity from the
 * fragment's attachActivity. It passes the entry's fields, the contractId given at construction
 * and the parcel's position string.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemContractLandProgressListBinding
import com.jalvonia.nfgj.http.bean.ContractLandWorkProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithProcessRateProtocol
import com.jalvonia.nfgj.ui.activity.ContractLandWorkDetailActivity
import java.math.BigDecimal
import unnamed.StringUtils

class ContractLandWorkListAdapter(
    val fragment: BaseFragment<*>,
    val contractId: Long
) :
    CommonFooterAdapter<RefLandWithProcessRateProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_contract_land_progress_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return LayoutViewHolder(ItemContractLandProgressListBinding.bind(itemView!!.rootView))
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as LayoutViewHolder
        val data = getDatas()[position]
        viewHolder.doBind(position, data)
    }

    inner class LayoutViewHolder(private val viewBinding: ItemContractLandProgressListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun doBind(position: Int, info: RefLandWithProcessRateProtocol) {
            // pos stays null when landInfo is null, and is then passed on as null to the detail
            // screen.
            var pos: String? = null
            // Both texts are cleared first so that a recycled row never keeps the previous
            // parcel's name or area.
            viewBinding.tvLandName.text = ""
            viewBinding.tvLandArea.text = ""
            info.landInfo?.let {
                viewBinding.tvLandName.text = it.landName
                // serverArea is converted to Double before formatting, so a value of 3 shows as
                // 3.0亩.
                viewBinding.tvLandArea.text = "${it.serverArea.toDouble()}亩"
                pos = it.position
            }
            // A null list and an empty list are treated alike: the label and the nested list are
            // hidden and initRcy is skipped.
            info.contractLandWorkList?.let {
                if (it.isEmpty()) {
                    viewBinding.viewWorkProgressLabel.visibility = View.GONE
                    viewBinding.rcyLandWorkProgress.visibility = View.GONE
                } else {
                    viewBinding.viewWorkProgressLabel.visibility = View.VISIBLE
                    viewBinding.rcyLandWorkProgress.visibility = View.VISIBLE
                    initRcy(viewBinding.rcyLandWorkProgress, it, viewBinding.rcyLandWorkProgress.context, pos)
                }
            } ?: run {
                viewBinding.viewWorkProgressLabel.visibility = View.GONE
                viewBinding.rcyLandWorkProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Creates a new inner adapter on each outer bind and sets it on progressRv, replacing any
     * adapter the recycled row held before. Its handlers index landFarmerList by the inner
     * position, so they always refer to this parcel's work entries.
     */
    private fun initRcy(
        progressRv: RecyclerView,
        landFarmerList: List<ContractLandWorkProtocol>,
        context: Context,
        pos: String?
    ) {
        val serviceProgressAdapter = object : CommonAdapter<ContractLandWorkProtocol>(
            landFarmerList
        ) {
            override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                holder.findTextView(R.id.ic_jump).visibility = View.VISIBLE
                holder.findTextView(R.id.ic_jump).setOnClickListener {
                    // landId must be non-null for this entry, since the !! throws when the tap is
                    // handled.
                    ContractLandWorkDetailActivity.startContractActivity(
                        fragment.attachActivity,
                        landFarmerList[position].landName,
                        landFarmerList[position].landId?.toLong()!!,
                        landFarmerList[position].workType,
                        contractId, pos
                    )
                }

                // An empty workTypeName leaves tv_service_name unchanged, so it keeps the layout's
                // text or a reused row's text.
                if (StringUtils.isNotEmpty(landFarmerList[position].workTypeName)) {
                    holder.findTextView(R.id.tv_service_name).text =
                        landFarmerList[position].workTypeName
                }

                // processRate is a fraction scaled by 100. A rate of 0.35 gives 35.00, shown as
                // 35.00% and set as progress 35. toInt drops any remainder, so 0.355 also gives
                // progress 35. A null rate leaves both the text and the bar untouched.
                landFarmerList[position].processRate?.let {
                    holder.findTextView(R.id.tv_rate).text =
                        "${it.multiply(BigDecimal.valueOf(100))}%"
                    (holder.findView(R.id.progress_bar) as ProgressBar).progress =
                        it.multiply(BigDecimal.valueOf(100)).toInt()
                }
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_contarct_land_work_progress_list
            }
        }

        progressRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        progressRv.adapter = serviceProgressAdapter
        progressRv.itemAnimator = null
        progressRv.setItemViewCacheSize(6)
    }
}
