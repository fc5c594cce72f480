/*
 * Fills each row of a paged contract list from a ContractProtocol: party names, sign time,
 * product, areas, a status icon and up to two action buttons. It extends CommonFooterAdapter, and
 * doBindViewHolder passes the item at the given position in getDatas() to LayoutViewHolder.doBind.
 * The actions are delegated to itemClickListener, cast to IClickListener: tvJump sends onJump1 and
 * the supplement button sends onJump2 with the row position. The row layout and status rules match
 * ContractManageAdapter, except that no click listener is set on viewHiddenAction here.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemContractManageListBinding
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.ui.i.IClickListener
import unnamed.ContractStatus

class ContractManageListAdapter(
    val fragment: BaseFragment<*>
) :
    CommonFooterAdapter<ContractProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_contract_manage_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return LayoutViewHolder(ItemContractManageListBinding.bind(itemView!!))
    }

    /**
     * The holder must come from createViewHolder, because the cast to LayoutViewHolder throws for
     * any other type.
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
            // The position is captured anew on each bind, so a recycled row reports its current
            // index. Without a listener, a tap is ignored.
            viewBinding.tvJump.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }
            viewBinding.tvPartyA.text = contractInfo.partya
            viewBinding.tvPartyB.text = contractInfo.partyb
            viewBinding.tvSignTime.text = contractInfo.signTime
            viewBinding.tvProductName.text = contractInfo.productName
            // contractArea goes into the text unchanged. landArea is blanked first and then, if
            // present, turned into a Double, so a value of 12 reads 12.0亩.
            viewBinding.tvContractArea.text = "${contractInfo.contractArea}亩"
            viewBinding.tvLandArea.text = ""
            contractInfo.landArea?.let {
                viewBinding.tvLandArea.text = "${it.toDouble()}亩"
            }

            // These defaults are set before the switch because rows are recycled. An unmatched
            // status keeps them and leaves the icon as it was.
            viewBinding.tvJump.visibility = View.GONE
            viewBinding.ivStatus.visibility = View.VISIBLE
            viewBinding.viewHiddenAction.visibility = View.GONE
            viewBinding.tvSupplement.visibility = View.GONE
            // Only the three active or finished states make tvJump visible, and only IN_PROGRESS
            // can show tvSupplement.
            when (contractInfo.status) {
                // Draft, pending and returned contracts hide the jump action and keep
                // tvSupplement hidden.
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
                // For an in-progress contract, the 去补充 button shows only if landFlag differs from
                // 1 and loginType equals 2. tvJump is visible either way. With landFlag 0 and
                // loginType 1, the button stays hidden.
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
                            // The handler forwards the position bound for this row to onJump2.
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
                // Finished states, completed or terminated, show tvJump and keep tvSupplement
                // hidden.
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
