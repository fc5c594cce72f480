/*
 * Supplies rows for a list of AppHostingServiceVo items on top of CommonFooterAdapter, using the
 * item_service_hall_list layout: createViewHolder wraps the bound layout in LayoutViewHolder, and
 * doBindViewHolder hands that holder the item at the same position.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemServiceHallListBinding
import com.jalvonia.nfgj.ui.bean.AppHostingServiceVo

class ServiceHallListAdapter constructor() : CommonFooterAdapter<AppHostingServiceVo>() {

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // Binding goes through itemView's rootView, and the !! makes a null itemView throw
        // NullPointerException.
        val viewBinding = ItemServiceHallListBinding.bind(itemView!!.rootView)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_service_hall_list
    }

    inner class LayoutViewHolder(private val viewBinding: ItemServiceHallListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, policy: AppHostingServiceVo) {

        }
    }

}
