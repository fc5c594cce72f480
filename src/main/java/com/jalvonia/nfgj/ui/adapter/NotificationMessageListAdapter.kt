/*
 * Lists notification messages in a footer-enabled list, where rows differ only in their left icon,
 * which depends on position. createViewHolder binds the inflated item layout. doBindViewHolder
 * looks up the item in datas and passes it, with its position, to LayoutViewHolder.doBind.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemNotificationListBinding
import com.jalvonia.nfgj.http.bean.MessageNotifyProtocol

class NotificationMessageListAdapter:CommonFooterAdapter<MessageNotifyProtocol>() {
    inner class LayoutViewHolder(private val viewBinding: ItemNotificationListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Read once when the holder is created, before any bind changes the icon, so it holds the
         * drawable inflated from the layout.
         */
        private val defaultIcon = viewBinding.leftIcon.drawable

        fun doBind(position: Int, policy: MessageNotifyProtocol) {
            // Position 0 keeps the layout's icon. A holder reused at position 0 gets the
            // layout's icon back.
            if (position != 0) {
                viewBinding.leftIcon.setImageResource(R.drawable.ic_policy_409)
            } else {
                viewBinding.leftIcon.setImageDrawable(defaultIcon)
            }
        }
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return LayoutViewHolder(ItemNotificationListBinding.bind(itemView!!.rootView))
    }

    override fun getItemLayoutId() = R.layout.item_notification_list

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }
}
