/*
 * Binds ContractProtocol items to contract rows, showing the parties, the name, the area and the
 * total price. It picks a status icon and two optional action views from the contract status and
 * login type. Rows go through createViewHolder, which wraps the inflated view in a binding, then
 * doBindViewHolder, which passes the item at that position to the holder. Both action views report
 * taps to the adapter's itemClickListener as onJump1 with the row position, so a listener set on
 * this adapter must implement IClickListener or the cast fails on tap.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.BaseAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemContractMineListBinding
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.ui.i.IClickListener
import unnamed.ContractStatus

class MineContractAdapter(val fragment: BaseFragment<*>) : BaseAdapter<ContractProtocol, RecyclerView.ViewHolder>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_contract_mine_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemContractMineListBinding.bind(itemView!!)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val layoutHolder = holder as LayoutViewHolder
        val item = getDatas()[position]

        layoutHolder.doBind(position, item)
    }

    inner class LayoutViewHolder(private val viewBinding: ItemContractMineListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, contractInfo: ContractProtocol) {
            // Listeners are reattached on every bind, so a recycled row reports its new position.
            // A null itemClickListener makes the tap do nothing.
            viewBinding.dateText.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }

            viewBinding.amountText.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }

            viewBinding.nameText.text = contractInfo.partya
            viewBinding.timeText.text = contractInfo.partyb
            viewBinding.countText.text = contractInfo.contractName
            // The area is printed as stored, with no conversion, so 12 becomes "12亩".
            viewBinding.addressText.text = "${contractInfo.contractArea}亩"

            val totalPrice = contractInfo.totalPrice
            // A null totalPrice clears the text instead of showing "null元". A price of 3500 shows
            // as "3500元".
            if (totalPrice != null) {
                viewBinding.statusText.text = "${totalPrice}元"
            } else {
                viewBinding.statusText.text = ""
            }

            // These are defaults for every bind. dateText stays hidden unless the status is
            // NO_SIGN_PARTYB with loginType 2, and amountText unless it is NO_SIGN_PAPER with
            // loginType 1.
            viewBinding.dateText.visibility = View.GONE
            viewBinding.amountText.visibility = View.GONE
            // Resetting on every bind matters because views are recycled. Without it, a row bound
            // earlier as NO_SIGN_PARTYB could keep dateText visible on a row of another status.
            viewBinding.icon.visibility = View.VISIBLE

            val status = contractInfo.status
            // Each branch sets the icon for its status. The GONE assignments in the branches
            // repeat the defaults set above.
            if (status == ContractStatus.NO_UPLOAD.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_no_submit)
            } else if (status == ContractStatus.NO_SIGN_PAPER.value) {
                // For example, NO_SIGN_PAPER with loginType 2 keeps both action views hidden and
                // only changes the icon.
                val loginType = contractInfo.loginType

                // Only loginType 1 shows amountText for NO_SIGN_PAPER. Both unsigned states share
                // the no-sign icon.
                if (loginType == 1) {
                    viewBinding.amountText.visibility = View.VISIBLE
                    viewBinding.dateText.visibility = View.GONE
                }

                viewBinding.icon.setImageResource(R.mipmap.icon_status_no_sign)
            } else if (status == ContractStatus.NO_SIGN_PARTYB.value) {
                val loginType = contractInfo.loginType

                // The roles swap compared with NO_SIGN_PAPER: loginType 2 shows dateText, while
                // loginType 1 leaves both action views hidden.
                if (loginType == 2) {
                    viewBinding.dateText.visibility = View.VISIBLE
                    viewBinding.amountText.visibility = View.GONE
                }

                viewBinding.icon.setImageResource(R.mipmap.icon_status_no_sign)
            } else if (status == ContractStatus.NO_AUDIT.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_no_check)
            } else if (status == ContractStatus.RETURNED.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_return)
            } else if (status == ContractStatus.PASS.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_pass)
            } else if (status == ContractStatus.IN_PROGRESS.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_in_progress)
            } else if (status == ContractStatus.COMPLETED.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_completed)
            } else if (status == ContractStatus.TERMINATED.value) {
                viewBinding.dateText.visibility = View.GONE
                viewBinding.icon.setImageResource(R.mipmap.icon_status_finish)
            }
        }
    }


}
