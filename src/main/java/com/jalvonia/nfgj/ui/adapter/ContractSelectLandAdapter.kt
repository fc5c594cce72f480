/*
 * Shows land entries as selectable rows, each with a name, two areas given in 亩, an address and a
 * select toggle. createViewHolder wraps each inflated row in LayoutViewHolder through view
 * binding. doBindViewHolder hands that holder the item at the position. Tapping the toggle flips
 * the item's own isBindContract between 1 and 0 inside datas. The choice is kept on the data
 * objects, so a later rebind of the same row shows it again.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemContractLandSupplyListBinding
import com.jalvonia.nfgj.http.bean.LandProtocol

class ContractSelectLandAdapter : CommonFooterAdapter<LandProtocol>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_contract_land_supply_list
    }

    /**
     * itemView is asserted non-null, so a null view throws a NullPointerException here rather than
     * building a holder.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return itemView!!.run {
            LayoutViewHolder(ItemContractLandSupplyListBinding.bind(this))
        }
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val localHolder = holder as LayoutViewHolder
        // The entry may be null. In that case doBind skips every assignment and the row keeps
        // whatever a previous item left in its views.
        val info: LandProtocol? = datas[position] as LandProtocol?
        localHolder.doBind(position, info)
    }

    inner class LayoutViewHolder : RecyclerView.ViewHolder {
        private val viewBinding: ItemContractLandSupplyListBinding

        constructor(viewBinding: ItemContractLandSupplyListBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        fun doBind(position: Int, info: LandProtocol?) {
            info?.run {
                viewBinding.tvLandName.text = this.landName
                viewBinding.tvReferenceArea.text = "${this.referenceArea}亩"
                viewBinding.tvServerArea.text = "${this.serverArea}亩"
                viewBinding.tvAddress.text = this.address

                viewBinding.ivSelect.isSelected = this.isBindContract == 1
                // Flag value 1 gets one background drawable id, and every other value, not only 0,
                // gets the other one. Both branches run on every bind, so a recycled row never
                // keeps the last item's look.
                if (this.isBindContract == 1) {
                    viewBinding.ivSelect.isSelected = true
                    viewBinding.viewSelectBg.setBackgroundResource(2131231136)
                } else {
                    viewBinding.ivSelect.isSelected = false
                    viewBinding.viewSelectBg.setBackgroundResource(2131231153)
                }

                // Toggles the bind flag of the item and its selection state
                viewBinding.ivSelect.setOnClickListener {
                    // The flag is read again from datas at the position captured at bind time
                    // instead of from info, so each tap sees the current value. For example, 0
                    // becomes 1 with the row selected, and a second tap gives 0 with it cleared.
                    if (datas[position].isBindContract == 1) {
                        datas[position].run {
                            isBindContract = 0
                        }
                        viewBinding.ivSelect.isSelected = false
                        viewBinding.viewSelectBg.setBackgroundResource(2131231153)
                    } else {
                        datas[position].run {
                            isBindContract = 1
                        }
                        viewBinding.ivSelect.isSelected = true
                        viewBinding.viewSelectBg.setBackgroundResource(2131231136)
                    }
                }
            }
        }
    }
}
