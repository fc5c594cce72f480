/*
 * Shows a list of LandWorkProtocol records in two row styles. Records whose localRcyType is 2
 * become title rows with a start date and a work type name. All other records become detail rows
 * with a time range, areas, contract and land details, an average depth, and a button that opens
 * track playback. getItemViewType chooses the style, and onCreateViewHolder inflates title rows
 * itself. Other view types go to the base class, whose holder comes from createViewHolder.
 * doBindViewHolder then casts the holder using that same type test.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemUserJobDetailBinding
import com.jalvonia.nfgj.databinding.ItemUserJobDetailTitleBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.activity.TracePlayBackActivity
import com.jalvonia.nfgj.ui.fragment.JobDetailFragment
import unnamed.DateFormatUtils

class UserJobDetailAdapter(fragment: JobDetailFragment): CommonFooterAdapter<LandWorkProtocol>() {
    var fragment:JobDetailFragment = fragment
    /**
     * This marker must match in getItemViewType, onCreateViewHolder and doBindViewHolder, or the
     * casts in doBindViewHolder would fail.
     */
    private val VIEW_TYPE_TITLE = 0x3E9

    override fun getItemLayoutId(): Int {
        return R.layout.item_user_job_detail
    }

    /**
     * The cast is only valid because this type check repeats the one used when the holder was
     * created. A title type always gets a TitleViewHolder, and any other type gets a
     * LayoutViewHolder through createViewHolder.
     */
    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        if (getItemViewType(position) == VIEW_TYPE_TITLE) {
            val viewHolder = holder as TitleViewHolder
            viewHolder.doBind(position, datas[position])
        } else {
            val viewHolder = holder as LayoutViewHolder
            viewHolder.doBind(position, datas[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items with localRcyType 2 are shown as title rows
        if (position < datas.size && datas[position].localRcyType == 2) {
            return VIEW_TYPE_TITLE
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_TITLE) {
            val viewBinding = ItemUserJobDetailTitleBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_user_job_detail_title, parent, false))
            return TitleViewHolder(viewBinding)
        }
        // Only title rows are built here; every other view type keeps the base class's creation
        // path.
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return LayoutViewHolder(ItemUserJobDetailBinding.bind(itemView!!.rootView))
    }

    inner class TitleViewHolder(private val viewBinding: ItemUserJobDetailTitleBinding):
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: LandWorkProtocol) {
            viewBinding.leftText.text = DateFormatUtils.formatDate(info.startTime)
            viewBinding.rightText.text = info.workTypeName
        }
    }

    inner class LayoutViewHolder(private val viewBinding: ItemUserJobDetailBinding):
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: LandWorkProtocol) {
            // Both ends of the range are formatted with formatTime, while the title row uses
            // formatDate for the same startTime.
            viewBinding.eleventhText.text =
                DateFormatUtils.formatTime(info.startTime) + "-" + DateFormatUtils.formatTime(info.endTime)
            viewBinding.tenthText.text = "${info.workArea.toDouble()}亩"
            viewBinding.fifthText.text = "${info.qualifyArea.toDouble()}亩"
            viewBinding.sixthText.text = "${info.repeatArea.toDouble()}亩"
            viewBinding.secondText.text = info.contractPartyA
            viewBinding.eighthText.text = DateFormatUtils.formatDate(info.contractSignTime)
            viewBinding.fourthText.text = info.landName
            viewBinding.thirdText.text = info.landAddress
            // The listener is replaced on every bind, so the click always uses the landWorkId of
            // the record currently in this row.
            viewBinding.ninthText.setOnClickListener {
                fragment.startActivity(Intent(fragment.attachActivity, TracePlayBackActivity::class.java)
                    .putExtra("tag_trace_type", "0")
                    .putExtra("tag_land_work_id", info.landWorkId))
            }
            // The first lambda yields Unit, never null, so the fallback text is used only when
            // avgDepth itself is null.
            info.avgDepth?.let {
                viewBinding.seventhText.text = "${it}cm"
            }?:let {
                viewBinding.seventhText.text = "暂无"
            }
        }
    }
}
