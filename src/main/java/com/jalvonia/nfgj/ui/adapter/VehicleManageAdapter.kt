/*
 * Fills each vehicle_manage_item row from an AgrialMachineListProtocol: an image, a name line, the
 * owner, a review-status badge and an optional machine type label. Each text field is given a
 * value on every bind, either from the data or an empty string or fallback. This means a reused
 * row does not keep the text of the item it showed before. A null holder is skipped entirely.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.View
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.AgrialMachineListProtocol
import unnamed.GlideHelper

class VehicleManageAdapter(context: Context) : CommonAdapter<AgrialMachineListProtocol>() {
    var context:Context = context

    override fun getItemLayoutId(): Int {
        return R.layout.vehicle_manage_item
    }

    override fun doBindViewHolder(position: Int, holder: CommonHolder?) {
        if (holder != null) {
            // An image is requested only for a non-empty URL; otherwise the icon view is left as
            // it is.
            if (!datas[position].mainImgUrl.isNullOrEmpty()) {
                GlideHelper.loadWithFade(
                    datas[position].mainImgUrl,
                    holder.findImageView(R.id.goodsIcon)
                )
            }
            // Type 1 shows the plate number, other types the implement type name
            if (datas[position].type == null || datas[position].type != 1) {
                if (!datas[position].implementTypeName.isNullOrEmpty()) {
                    holder.findTextView(R.id.ic_name)
                        .text = datas[position].implementTypeName
                } else {
                    holder.findTextView(R.id.ic_name).text = ""
                }
            } else {
                if (!datas[position].plateNumber.isNullOrEmpty()) {
                    holder.findTextView(R.id.ic_name).text =
                        datas[position].plateNumber
                } else {
                    holder.findTextView(R.id.ic_name).text = ""
                }
            }

            if (!datas[position].ownerName.isNullOrEmpty()) {
                holder.findTextView(R.id.f_name).text =
                    datas[position].ownerName
            } else {
                holder.findTextView(R.id.f_name).text = ""
            }
            // Review status: 2 passed, 3 failed, otherwise still under review
            val textView = holder.findTextView(R.id.sh_state)
            // Here status 2 gives the passed badge and status 3 the failed badge. Null or any
            // other value, such as 0 or 1, falls through to the under-review badge.
            if (datas[position].status == null || datas[position].status != 2) {
                if (datas[position].status != null && datas[position].status == 3) {
                    // Each branch sets both the background and the text, so a reused view never
                    // pairs one status's colour with another's label.
                    textView?.setBackgroundResource(R.drawable.shz_boder_bg)
                    textView.text =
                        "审核失败"
                } else {
                    textView?.setBackgroundResource(R.drawable.sfsh_boder_bg)
                    textView.text = "审核中"
                }
            } else {
                textView?.setBackgroundResource(R.drawable.tong_boder_bg)
                textView.text = "审核通过"
            }
            val typeTV = holder.findTextView(R.id.sh_ic_type)
            if (datas[position].machineTypeName.isNullOrEmpty()) {
                // GONE removes the label from the layout when there is no machine type name. The
                // VISIBLE branch below restores it when a reused row gets a name again.
                typeTV.visibility = View.GONE
            } else {
                typeTV.visibility = View.VISIBLE
                typeTV.text = datas[position].machineTypeName
            }
        }
    }
}
