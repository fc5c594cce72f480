/*
 * Lists InfoProtocol items as policy rows. createViewHolder wraps each inflated item view in an
 * ItemMainPolicyBinding holder, and doBindViewHolder passes that holder the row's position and
 * item. Binding loads the cover with a fade and fills in the title, time and source. It also sets
 * margins so that the first row sits flush at the top while later rows get a 15 dp top gap.
 */
package com.jalvonia.nfgj.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemMainPolicyBinding
import com.jalvonia.nfgj.http.bean.InfoProtocol

import unnamed.DensityUtils
import unnamed.GlideHelper

class PolicyAdapter(var context: Context) : CommonFooterAdapter<InfoProtocol>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_main_policy
    }


    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        var mHolder: myViewBinding = holder as myViewBinding
        // The item is asserted non-null, so a null entry in datas throws here.
        mHolder.doBind(position, datas[position]!!)
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return myViewBinding(ItemMainPolicyBinding.bind(itemView!!))
    }

    inner class myViewBinding(private val viewBinding: ItemMainPolicyBinding) :
        RecyclerView.ViewHolder(
            viewBinding.getRoot()
        ) {
        fun doBind(position: Int, info: InfoProtocol) {
            GlideHelper.loadWithFade(info.coverUrl, viewBinding.imageView)
            viewBinding.text4.text=(info.title)
            viewBinding.text1.text=(info.createTime)
            // A null source clears the text already in the view, which on a recycled row is the
            // previous item's.
            if (info.source != null)
                viewBinding.text3.text=(info.source)
            else
                viewBinding.text3.text=("")
            // Both branches set every margin, so a recycled view gets the right spacing whatever
            // position it held before. The image keeps a 10 dp right margin in both; only the top
            // margin differs, 0 for position 0 and 15 dp otherwise.
            if (position == 0) {
                var params: RelativeLayout.LayoutParams =
                    viewBinding.imageView.getLayoutParams() as RelativeLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    DensityUtils.dpToPx(context, 10f),
                    0
                )
                viewBinding.imageView.setLayoutParams(params)
                // The content block's top margin matches the image's, so both start at the same
                // height in the row.
                var params2: RelativeLayout.LayoutParams =
                    viewBinding.contentLayout.getLayoutParams() as RelativeLayout.LayoutParams
                params2.setMargins(0, 0, 0, 0)
                viewBinding.contentLayout.setLayoutParams(params2)
            } else {
                var params: RelativeLayout.LayoutParams =
                    viewBinding.imageView.getLayoutParams() as RelativeLayout.LayoutParams
                params.setMargins(
                    0,
                    DensityUtils.dpToPx(context, 15f),
                    DensityUtils.dpToPx(context, 10f),
                    0
                )
                viewBinding.imageView.setLayoutParams(params)
                var params2: RelativeLayout.LayoutParams =
                    viewBinding.contentLayout.getLayoutParams() as RelativeLayout.LayoutParams
                params2.setMargins(0, DensityUtils.dpToPx(context, 15f), 0, 0)
                viewBinding.contentLayout.setLayoutParams(params2)
            }
        }
    }
}
