package com.jalvonia.nfgj.ui.main.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol

import unnamed.GlideHelper

class ServicesProductAdapter(mDatas: List<RefAgrialHallProtocol?>, val mContext: Context) :
    CommonAdapter<RefAgrialHallProtocol?>(mDatas) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_main_services_product
    }


    override fun doBindViewHolder(position: Int, holder: CommonHolder) {
        // Items are asserted non-null, but info may be null, which leaves the title empty.
        holder.findTextView(R.id.title).text = datas[position]!!.info?.name
        holder.findTextView(R.id.price).setText(
            datas[position]!!.info?.price
                    ?.let { it + "元/亩" }
        )
        holder.findTextView(R.id.org_name).text = datas[position]!!.info?.orgName
        // The image is cleared first, also cancelling a load still running for the row's previous
        // item, so an item without a promotion image does not show the previous item's.
        Glide.with(holder.findImageView(R.id.pic).context).clear(holder.findImageView(R.id.pic))
        holder.findImageView(R.id.pic).setImageDrawable(null)
        if (datas[position]!!.mediaProtocolList != null && datas[position]!!.mediaProtocolList
                .isNotEmpty()
        ) {
            // Picks the promotion-flagged image from the whole media list instead of the first
            // entry; an empty list or no match leaves the row without an image.
            GlideHelper.loadFlaggedImage(
                MediaFlagEnum.PROMOT_IMAGE.code,
                datas[position]!!.mediaProtocolList,
                holder.findImageView(R.id.pic)
            )
        }
    }
}
