/*
 * Fills each notification row with its title, its creation time formatted through DateFormatUtils
 * and its content. It also shows or hides the unread marker according to the status.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.MessageNotifyProtocol
import unnamed.DateFormatUtils

class HomeNotifyAdapter : CommonAdapter<MessageNotifyProtocol>() {
    override fun getItemLayoutId(): Int {
        return 2131493058
    }

    override fun doBindViewHolder(position: Int, holder: CommonHolder?) {
        // The cast is to a non-null type, so a null entry in datas throws here.
        val info:MessageNotifyProtocol = datas[position] as MessageNotifyProtocol

        holder?.run {
            this.findTextView(R.id.txtMessageTitle).text=info.title
            this.findTextView(R.id.txtMessageTime).text= DateFormatUtils.format(info.createTime)
            this.findTextView(R.id.txtMessageContent).text= info.content
            // Status 1 means read: hide the unread marker
            if(info.status==1){
                this.findImageView(R.id.ivNotifyStatus).visibility=View.GONE
            }else{
                // Any status other than 1 shows the marker. Setting visibility in both branches
                // keeps a recycled row from carrying over the previous item's state.
                this.findImageView(R.id.ivNotifyStatus).visibility=View.VISIBLE
            }
        }
    }
}
