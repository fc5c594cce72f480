/*
 * Lists work records. Each row shows "plate / owner", three areas with the 亩 suffix, an average
 * depth in cm and a machine picture. createViewHolder binds the inflated view into
 * LayoutViewHolder. doBindViewHolder passes it the non-null item at the position. The picture is
 * either loaded through GlideHelper or cleared when there is no URL.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemJoblistDetailBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import unnamed.GlideHelper

class JobListAdapter : CommonFooterAdapter<LandWorkProtocol> {

    var context:Context

    constructor(context: Context):super(){
        this.context=context
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_joblist_detail
    }

    /**
     * A null itemView fails the non-null assertion before any binding happens.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return itemView!!.run {
            LayoutViewHolder(ItemJoblistDetailBinding.bind(this))
        }
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val localHolder = holder as LayoutViewHolder
        // A null entry in datas makes this cast throw instead of reaching doBind.
        val info: LandWorkProtocol = datas[position] as LandWorkProtocol
        localHolder.doBind(position, info)
    }

    inner class LayoutViewHolder : RecyclerView.ViewHolder {
        private val viewBinding: ItemJoblistDetailBinding

        constructor(viewBinding: ItemJoblistDetailBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        fun doBind(position: Int, info: LandWorkProtocol) {
            viewBinding.text1.text=info.plateNumber+" / "+info.ownerName
            // The work, repeat and qualify areas each get the 亩 suffix appended to their string
            // form, so a value of 12 shows as 12亩.
            viewBinding.text2.text=info.workArea.toString()+"亩"
            viewBinding.text3.text=info.repeatArea.toString()+"亩"
            viewBinding.text4.text=info.qualifyArea.toString()+"亩"
            // A missing depth shows the fixed text 暂无 in place of a number. A depth of 25, for
            // example, shows as 25cm.
            if(info.avgDepth!=null){
                viewBinding.text5.text=info.avgDepth.toString()+"cm"
            }else{
                viewBinding.text5.text="暂无"
            }
            var imgurl=""
            // A null or empty machine URL skips this load and clears the picture.
            if(!info.machineImgUrl.isNullOrEmpty()){
                // The elvis fallback only satisfies the type, because the check above has already
                // ruled out null and empty values.
                imgurl=info.machineImgUrl?:""
                GlideHelper.loadWithFade(imgurl, viewBinding.imageView)
            }else{
                // Cancels a load still running for the previous entry, so it cannot land later.
                Glide.with(viewBinding.imageView.context).clear(viewBinding.imageView)
                viewBinding.imageView.setImageDrawable(null)
            }

        }
    }
}
