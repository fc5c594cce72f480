/*
 * Feeds a list of collapsible section cards to a RecyclerView. It inflates view_expand_card for
 * every position and lets SectionHolder bind each BaseSectionItem into its card.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem

class AddUserDetailAdapter(val list: List<BaseSectionItem<AuthOrgProtocol>>) :
    RecyclerView.Adapter<SectionHolder>() {
    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val item = list[position]
        holder.bindSectionItem(item)
        // Called after bindSectionItem, so the item's own hook runs once its root view is already
        // inside the card.
        item.onBindViewHolder()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        return SectionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_expand_card, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size
}
