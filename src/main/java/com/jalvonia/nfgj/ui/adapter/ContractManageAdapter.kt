/*
 * Binds each ContractProtocol row of a contract list: the parties, sign time, product, contract
 * area and land area, plus a status icon and two action buttons chosen by the contract status.
 * doBindViewHolder takes the item from getDatas() by position and passes it to
 * LayoutViewHolder.doBind. Taps go through itemClickListener, which must be an IClickListener.
 * tvJump calls onJump1 and the in-progress tvSupplement button calls onJump2, both with the bound
 * row position. Unlike ContractManageListAdapter, this class extends BaseAdapter rather than
 * CommonFooterAdapter.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.BaseAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemContractManageListBinding
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.ui.i.IClickListener
import unnamed.ContractStatus

class ContractManageAdapter(
    val fragment: BaseFragment<*>
) :
    BaseAdapter<ContractProtocol, RecyclerView.ViewHolder>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_contract_manage_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return LayoutViewHolder(ItemContractManageListBinding.bind(itemView!!))
    }

    /**
     * position indexes getDatas() directly, and holder must be a LayoutViewHolder or the cast
     * throws.
     */
    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as LayoutViewHolder
        val data = getDatas()[position]
        viewHolder.doBind(position, data)
    }

    inner class LayoutViewHolder(
        private val viewBinding: ItemContractManageListBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun doBind(position: Int, contractInfo: ContractProtocol) {
            // The listener is set again on each bind so that it captures this row's current
            // position. When no listener is set, taps do nothing, and a listener of another type
            // makes the cast throw.
            viewBinding.tvJump.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }
            viewBinding.viewHiddenAction.setOnClickListener {

            }
            viewBinding.tvPartyA.text = contractInfo.partya
            viewBinding.tvPartyB.text = contractInfo.partyb
            viewBinding.tvSignTime.text = contractInfo.signTime
            viewBinding.tvProductName.text = contractInfo.productName
            // contractArea is printed as it is. landArea is cleared first and, when non-null,
            // converted to Double, so a value of 3 shows as 3.0亩.
            viewBinding.tvContractArea.text = "${contractInfo.contractArea}亩"
            viewBinding.tvLandArea.text = ""
            contractInfo.landArea?.let {
                viewBinding.tvLandArea.text = "${it.toDouble()}亩"
            }

            // Rows are recycled, so these defaults are set before the status switch. An unmatched
            // status keeps them and leaves the icon unchanged.
            viewBinding.tvJump.visibility = View.GONE
            viewBinding.ivStatus.visibility = View.VISIBLE
            viewBinding.viewHiddenAction.visibility = View.GONE
            viewBinding.tvSupplement.visibility = View.GONE
            // The status is matched against ContractStatus codes, and only IN_PROGRESS, COMPLETED
            // and TERMINATED make tvJump visible.
            when (contractInfo.status) {
                // Draft, pending and returned contracts keep the jump action and tvSupplement
                // hidden.
                ContractStatus.NO_SIGN_PAPER.code -> {
                    // 草稿
                    viewBinding.tvJump.visibility = View.GONE
                    viewBinding.ivStatus.setImageResource(R.drawable.contract_cg_porter)
                }
                ContractStatus.NO_AUDIT.code -> {
                    // 待审批
                    viewBinding.tvJump.visibility = View.GONE
                    viewBinding.ivStatus.setImageResource(R.drawable.daishenpi_icon)
                }
                ContractStatus.RETURNED.code -> {
                    // 已驳回
                    viewBinding.tvJump.visibility = View.GONE
                    viewBinding.ivStatus.setImageResource(R.drawable.yibohui_icon)
                }
                // tvSupplement appears only when landFlag is not 1 and loginType is 2, while
                // tvJump is shown in every case. For example, landFlag null with loginType 2 shows
                // the button, and landFlag 1 hides it whatever loginType is.
                ContractStatus.IN_PROGRESS.code -> {
                    // 合同履行中
                    if (contractInfo.landFlag != null && contractInfo.landFlag == 1) {
                        // landFlag 为 1 时不显示“去补充”
                        viewBinding.tvSupplement.visibility = View.GONE
                    } else {
                        // 状态：进行中 && loginType 为 2
                        if (contractInfo.loginType != null && contractInfo.loginType == 2) {
                            viewBinding.tvSupplement.visibility = View.VISIBLE
                            viewBinding.tvSupplement.text = "去补充"
                            // onJump2 receives the position captured when this row was bound.
                            viewBinding.tvSupplement.setOnClickListener {
                                if (itemClickListener != null) {
                                    (itemClickListener as IClickListener).onJump2(position)
                                }
                            }

                        } else {
                            viewBinding.tvSupplement.visibility = View.GONE
                        }
                    }

                    viewBinding.tvJump.visibility = View.VISIBLE
                    viewBinding.ivStatus.setImageResource(R.drawable.zhixingzhong_icon)
                }
                // Completed and terminated contracts show tvJump and hide the supplement button.
                ContractStatus.COMPLETED.code -> {
                    // 已完成
                    viewBinding.tvJump.visibility = View.VISIBLE
                    viewBinding.ivStatus.setImageResource(R.drawable.yiwancheng_icon)
                    viewBinding.tvSupplement.visibility = View.GONE
                }
                ContractStatus.TERMINATED.code -> {
                    // 已中止
                    viewBinding.tvJump.visibility = View.VISIBLE
                    viewBinding.ivStatus.setImageResource(R.drawable.yizhongzhi_icon)
                    viewBinding.tvSupplement.visibility = View.GONE
                }
            }
        }
    }
}
