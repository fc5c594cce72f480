/*
 * Backs the product comment list with CommonFooterAdapter over AppHostingServiceVo items, and
 * builds each row from item_service_product_comment.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemServiceProductCommentBinding
import com.jalvonia.nfgj.ui.bean.AppHostingServiceVo

/**
 * 产品评价列表
 * */
class ServicesProductCommentAdapter constructor() : CommonFooterAdapter<AppHostingServiceVo>() {

    /**
     * A null itemView fails the !! with NullPointerException. Otherwise the bound layout is
     * wrapped in LayoutVH.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemServiceProductCommentBinding.bind(itemView!!)
        return LayoutVH(viewBinding)
    }

    /**
     * The cast relies on createViewHolder, which builds only LayoutVH, and the item is taken from
     * datas at the same position.
     */
    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutVH).doBind(position, datas[position])
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_service_product_comment
    }

    inner class LayoutVH(private val viewBinding: ItemServiceProductCommentBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, policy: AppHostingServiceVo) {

        }
    }

}
