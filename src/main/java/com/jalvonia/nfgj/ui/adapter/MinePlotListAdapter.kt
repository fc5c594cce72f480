/*
 * Binds LandProtocol items to plot rows, putting landName and address into two text views and
 * wiring two tap targets. createViewHolder wraps the inflated view in a binding, and
 * doBindViewHolder hands the item at that position to the holder's doBind.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemMinePlotListBinding
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.ui.i.IClickListener

class MinePlotListAdapter : CommonFooterAdapter<LandProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_mine_plot_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemMinePlotListBinding.bind(itemView!!)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val layoutHolder = holder as LayoutViewHolder
        val item = getDatas()[position]

        layoutHolder.doBind(position, item)
    }

    inner class LayoutViewHolder(private val viewBinding: ItemMinePlotListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: LandProtocol) {
            viewBinding.addressText.text = info.landName
            viewBinding.priceText.text = info.address
            // areaText reports onJump1 and nameText reports onJump2, each with the row position
            // captured at bind time. With no itemClickListener a tap does nothing, and a listener
            // that is not an IClickListener fails the cast on tap.
            viewBinding.areaText.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }
            viewBinding.nameText.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump2(position)
                }
            }
        }
    }


}
