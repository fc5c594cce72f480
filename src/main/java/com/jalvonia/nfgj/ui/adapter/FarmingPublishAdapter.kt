/*
 * Shows a fixed list of section items, each row inflated from one layout id and held by a
 * SectionHolder. When a row is bound, the holder first receives its item, and only then does the
 * item's own onBindViewHolder run.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.adapter.SectionHolder
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem

class FarmingPublishAdapter(val list: List<BaseSectionItem<RefAgrialHallProtocol>>) :
    RecyclerView.Adapter<SectionHolder>() {

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val item = list[position]
        holder.bindSectionItem(item)
        item.onBindViewHolder()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        return SectionHolder(
            LayoutInflater.from(parent.context).inflate(2131493214, parent, false)
        )
    }

    /**
     * The count comes straight from the list passed to the constructor, and nothing in this class
     * ever changes that list.
     */
    override fun getItemCount() = list.size

}
