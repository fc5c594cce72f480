/*
 * Fills each item_services_product_list row from a RefAgrialHallProtocol, reading every field
 * through its info object. The title and organization name come straight from info. The price line
 * is either the fixed negotiable text or the price followed by a per-mu unit. The image is the
 * first media entry flagged as a promotional image. Nothing is bound for an item whose info is
 * null.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import unnamed.GlideHelper

class ServicesProductListAdapter (mDatas:List<RefAgrialHallProtocol>, context: Context):
    CommonAdapter<RefAgrialHallProtocol>(){

    var context:Context = context

    override fun getItemLayoutId(): Int {
        return R.layout.item_services_product_list
    }

    override fun doBindViewHolder(position: Int, holder: CommonHolder) {
        // All binding sits inside this check, so an item whose info is null sets none of the row's
        // views.
        if (getDatas()[position].info != null) {
            holder.findTextView(R.id.title).text = getDatas()[position].info?.name
            // discuss takes priority: when it is true the price is not shown at all.
            if (getDatas()[position].info!!.discuss) {
                holder.findTextView(R.id.time).text = "面议"
            } else {
                holder.findTextView(R.id.time).text = getDatas()[position].info?.price + "元/亩"
            }
            holder.findTextView(R.id.name).text = getDatas()[position].info?.orgName
            if (getDatas()[position].mediaProtocolList != null && getDatas()[position].mediaProtocolList.isNotEmpty()) {
                // Show the first promotional image of the product
                for (mediaProtocol in getDatas()[position].mediaProtocolList) {
                    // The flag is converted to Int before it is compared with the enum code,
                    // because the two are compared as numbers.
                    if (mediaProtocol.flag.toInt() == MediaFlagEnum.PROMOT_IMAGE.code) {
                        GlideHelper.loadWithFade(
                            mediaProtocol.url,
                            holder.findImageView(R.id.goodsIcon)
                        )
                        // Stopping at the first match means later promotional images in the list
                        // are never loaded into the single icon view.
                        break
                    }
                }
            }
        }
    }
}
