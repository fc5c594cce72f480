/*
 * Binds RefAgrialHallProtocol entries into service rows, using the item_main_services layout when
 * isHome is true and item_services_light otherwise. For each non-null entry it shows or hides a
 * type label and sets the title. It also sets a price string whose unit depends on the product
 * type, a start-end time range and the first media image.
 */
package com.jalvonia.nfgj.ui.main.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol

import unnamed.AppLogger
import unnamed.GlideHelper
import unnamed.ProductType
import unnamed.StringUtils

class ServicesHallAdapter(mDatas: List<RefAgrialHallProtocol?>, val isHome: Boolean) :
    CommonAdapter<RefAgrialHallProtocol?>(mDatas) {
    override fun getItemLayoutId(): Int {
        if (isHome) {
            return R.layout.item_main_services
        } else {
            return R.layout.item_services_light
        }
    }


    override fun doBindViewHolder(position: Int, holder: CommonHolder) {
        AppLogger.debug("11111","doBindViewHolder position=" + position + ",datas = " + datas + "[position]")
        val protocol: RefAgrialHallProtocol? = this.datas[position]
        // A null entry leaves the row's views as the previous bind left them.
        if (protocol != null) {
            // The label is shown only for a non-empty typeName; otherwise it is set to GONE so it
            // takes no space. Among the type codes, only ProductType.ALL sets a background
            // resource here.
            if (StringUtils.isNotEmpty(this.datas[position]!!.info.typeName)) {
                holder.findTextView(R.id.type).setVisibility(View.VISIBLE)
                holder.findTextView(R.id.type)
                    .setText(this.datas[position]!!.info.typeName)
                val type: Int? = this.datas[position]!!.info.type
                if (type == ProductType.ALL.code) {
                    holder.findTextView(R.id.type).setBackgroundResource(R.drawable.bg_service_type1)
                } else if (type == ProductType.FIND_CAR.code) {
                } else if (type == ProductType.FIND_WORK.code) {
                } else if (type == ProductType.DRIVER.code) {
                } else if (type == ProductType.OTHER.code) {
                }
            } else {
                holder.findTextView(R.id.type).setVisibility(View.GONE)
            }
            holder.findTextView(R.id.title)
                .setText(this.datas[position]!!.info.title)
            // This first write is overwritten below whenever the price is non-empty, so it decides
            // the text only for a null or empty price: null clears the view, and an empty string
            // leaves the bare "元/亩" suffix.
            if (!(this.datas[position]!!.info.discuss)) {
                holder.findTextView(R.id.price).setText(
                    this.datas[position]!!.info.price
                            ?.let { it + "元/亩" }
                )
            }
            // Final price text: discuss wins over any price; otherwise the suffix follows the
            // type. For example, price "80" with the DRIVER code becomes "80元/天", with FIND_WORK
            // or FIND_CAR "80元/亩", with OTHER "80元", and any other code falls back to "80元/亩".
            if (this.datas[position]!!.info.discuss) {
                holder.findTextView(R.id.price).setText("面议")
            } else if (!this.datas[position]!!.info.price.isNullOrEmpty()) {
                if (this.datas[position]!!.info.type == ProductType.DRIVER.code) {
                    holder.findTextView(R.id.price).setText(
                        this.datas[position]!!.info.price + "元/天"
                    )
                } else if (this.datas[position]!!.info.type == ProductType.FIND_WORK.code || this.datas[position]!!.info.type == ProductType.FIND_CAR.code) {
                    holder.findTextView(R.id.price).setText(
                        this.datas[position]!!.info.price
                                + "元/亩"
                    )
                } else if (this.datas[position]!!.info.type == ProductType.OTHER.code) {
                    holder.findTextView(R.id.price).setText(
                        this.datas[position]!!.info.price
                                + "元"
                    )
                } else {
                    holder.findTextView(R.id.price).setText(
                        this.datas[position]!!.info.price
                                + "元/亩"
                    )
                }
            }
            // Start and end times are joined with a dash, so 8:00 and 17:00 give 8:00-17:00.
            holder.findTextView(R.id.address).setText(
                datas[position]!!.info.startTime
                        + "-" +  datas[position]!!.info.endTime
            )
            // Only the first media entry is loaded. With no media the image is cleared.
            if (datas[position]!!.mediaProtocolList != null && datas[position]!!.mediaProtocolList.isNotEmpty()) {
                GlideHelper.loadWithFade(
                    datas[position]!!.mediaProtocolList[0].url,
                    holder.findImageView(R.id.pic)
                )
            } else {
                // A load still running for the row's previous item is cancelled too, so it cannot
                // put that image back.
                Glide.with(holder.findImageView(R.id.pic).context).clear(holder.findImageView(R.id.pic))
                holder.findImageView(R.id.pic).setImageDrawable(null)
            }
        }
    }
}
