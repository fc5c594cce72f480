/*
 * Shows service agreements as list rows: each TownOrganizationProtocol is bound into an
 * ItemServiceAgreementListBinding row that displays its project, work types, area, period, parties
 * and signing state. createViewHolder binds the inflated item_service_agreement_list view, and
 * doBindViewHolder passes datas[position] to LayoutViewHolder.doBind. A tap on the row's action
 * text is forwarded, with the row position, to the adapter's itemClickListener as
 * IClickListener.onJump1.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.BaseAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemServiceAgreementListBinding
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.ui.i.IClickListener

class ServiceAgreementAdapter constructor(val fragment: BaseFragment<*>) :
    BaseAdapter<TownOrganizationProtocol, RecyclerView.ViewHolder>() {

    /**
     * The !! makes a null itemView throw NullPointerException instead of producing a holder.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemServiceAgreementListBinding.bind(itemView!!)
        return LayoutViewHolder(viewBinding)
    }

    /**
     * The cast relies on holders coming from createViewHolder, which only builds LayoutViewHolder.
     */
    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_service_agreement_list
    }

    inner class LayoutViewHolder(private val viewBinding: ItemServiceAgreementListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, agreementInfo: TownOrganizationProtocol) {
            if (!agreementInfo.projectName.isNullOrEmpty()) {
                viewBinding.m.text = agreementInfo.projectName
            }
            if (!agreementInfo.projectName.isNullOrEmpty()) {
                viewBinding.m.text = agreementInfo.projectName
            }
            if (agreementInfo.workTypeMap.isNotEmpty()) {
                val buffer = StringBuffer()
                // Joins the map's values in entry order, with "、" between them and none after the
                // last, so the values A, B and C give "A、B、C".
                for ((index, value) in agreementInfo.workTypeMap.entries.withIndex()) {
                    buffer.append(value.value)
                    if (index != agreementInfo.workTypeMap.size - 1) {
                        buffer.append("、")
                    }
                }
                viewBinding.o.text = buffer.toString()
            }
            // The area is converted to Double before printing, so a value of 12 shows as "12.0亩".
            viewBinding.q.text = agreementInfo.serviceArea.toDouble().toString() + "亩"
            if (!agreementInfo.startTime.isNullOrEmpty() && !agreementInfo.endTime.isNullOrEmpty()) {
                viewBinding.n.text = agreementInfo.startTime.toString() + "至" +
                        agreementInfo.endTime.toString()
            }
            if (agreementInfo.partya != null) {
                viewBinding.k.text = agreementInfo.partya.toString()
            }
            if (agreementInfo.partyb != null) {
                viewBinding.s.text = agreementInfo.partyb.toString()
            }
            if (agreementInfo.status != null && agreementInfo.status == 0) {
                viewBinding.h.text = "去签订"
            } else if (agreementInfo.status != null && agreementInfo.status == 1) {
                viewBinding.h.text = "签订详情"
            }

            // Status 1 shows d. It shows i only when the village count, total households and
            // large-farmer households are all non-null, so 3, 120 and 5 give
            // "参与项目3个村，120户，其中（大户、农场或者合作社）5个". Any other status, null included, hides both.
            if (agreementInfo.status != null && agreementInfo.status == 1) {
                viewBinding.d.visibility=View.VISIBLE
                if (agreementInfo.totalHouseholds != null && agreementInfo.bigFarmerHouseholds != null && agreementInfo.villageNum != null) {
                    viewBinding.i.visibility=View.VISIBLE
                    viewBinding.i.text ="参与项目"+agreementInfo.villageNum+"个村，"+agreementInfo.totalHouseholds +"户，其中（大户、农场或者合作社）"+ agreementInfo.bigFarmerHouseholds +"个"
                }else{
                    viewBinding.i.visibility=View.GONE
                }
            }else {
                viewBinding.i.visibility=View.GONE
                viewBinding.d.visibility=View.GONE
            }

            // The listener captures the position from this bind, and a tap does nothing unless the
            // adapter's itemClickListener is set. A listener that is not an IClickListener fails
            // the cast with ClassCastException.
            viewBinding.h.setOnClickListener {
                if (itemClickListener != null) {
                    (itemClickListener as IClickListener).onJump1(position)
                }
            }
        }
    }

}
