/*
 * Lists land plots in a footer-enabled list and shows each LandProtocol's name and address in a
 * row built from the item_plot_manage_list layout.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemPlotManageListBinding
import com.jalvonia.nfgj.http.bean.LandProtocol

class PlotManageListAdapter : CommonFooterAdapter<LandProtocol>() {

    inner class LayoutViewHolder(private val viewBinding: ItemPlotManageListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun doBind(position: Int, info: LandProtocol) {
            // The name goes to secondText and the address to firstText; both are set on every
            // bind, so a recycled holder never keeps the previous row's text.
            viewBinding.secondText.text = info.landName
            viewBinding.firstText.text = info.address
        }
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // Binds itemView itself rather than its rootView; a null itemView throws here.
        return LayoutViewHolder(ItemPlotManageListBinding.bind(itemView!!))
    }

    override fun getItemLayoutId() = R.layout.item_plot_manage_list

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }
}
