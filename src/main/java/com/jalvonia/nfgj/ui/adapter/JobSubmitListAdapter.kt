/*
 * Shows each ContractProtocol as one row of a footer-capable list: the party, the sign time, three
 * areas and a status button whose label and background depend on the report status and login type.
 * createViewHolder wraps the inflated row in a view binding. doBindViewHolder takes the item at
 * that position from getDatas() and hands it to the holder's doBind. Tapping text2 opens
 * ContractUploadWithSeeFragment through the owning fragment.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemJobSubmitListBinding
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.ui.fragment.JobSubmitFragment
import com.jalvonia.nfgj.ui.fragment.contract.ContractUploadWithSeeFragment

class JobSubmitListAdapter(var fragment: JobSubmitFragment) : CommonFooterAdapter<ContractProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_job_submit_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemJobSubmitListBinding.bind(itemView!!)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val layoutHolder = holder as LayoutViewHolder
        val item = getDatas()[position]

        layoutHolder.doBind(position, item)
    }

    inner class LayoutViewHolder(private val viewBinding: ItemJobSubmitListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: ContractProtocol) {
            viewBinding.text5.text = info.partya
            viewBinding.text8.text = info.signTime

            //  合同面积
            viewBinding.text1.text = "${info.contractArea.toDouble()}亩"
            //  提报面积
            viewBinding.text7.text = "${info.reportedArea.toDouble()}亩"
            viewBinding.text6.text = "${info.reportArea.toDouble()}亩"

            val reportStatus = info.reportStatus
            val loginType = info.loginType

            // Both conditions must hold, so reportStatus 1 with loginType 1 falls to the else
            // branch. Each branch sets the text and the background together, so a recycled row
            // never keeps the other state's look.
            if (reportStatus == 1 && loginType == 2) {
                viewBinding.text3.text = "去提报"
                viewBinding.text3.setBackgroundResource(R.drawable.bg_e71_14)
            } else {
                viewBinding.text3.text = "提报记录"
                viewBinding.text3.setBackgroundResource(R.drawable.bg_e93_14)
            }

            viewBinding.text2.setOnClickListener {
                fragment.startFragment(ContractUploadWithSeeFragment.newInstance(3, info.id, info.version))
            }
        }

    }
}
