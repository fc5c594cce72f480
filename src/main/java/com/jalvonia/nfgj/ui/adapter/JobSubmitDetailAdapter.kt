/*
 * Shows work records mixed with title rows and land rows in one list, picking the row kind from
 * each item's localRcyType. getItemViewType maps 2 and 3 to two private view-type constants and
 * leaves everything else to the base class. onCreateViewHolder builds the matching holder, and
 * doBindViewHolder asks for the type again to pick its cast. Trace rows show times, areas, a
 * playback link and a report button whose state depends on reportStatus and logintype. Both links
 * open TracePlayBackActivity with the record's landWorkId: trace type "0" for playback and "2" for
 * reporting.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemJobSubmitRecordLandListBinding
import com.jalvonia.nfgj.databinding.ItemJobSubmitTraceListBinding
import com.jalvonia.nfgj.databinding.ItemUserJobDetailTitleBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.activity.TracePlayBackActivity
import com.jalvonia.nfgj.ui.fragment.JobSubmitRecordFragment
import unnamed.ColorResolver

class JobSubmitDetailAdapter : CommonFooterAdapter<LandWorkProtocol> {
    val fragment:JobSubmitRecordFragment
    var mContext: Context
    /**
     * The value 1 hides the report button on every trace row. With any other value, reportStatus
     * alone decides between hidden, the active button and the reported label.
     */
    val logintype:Int
    /**
     * These two ids must differ from every view type the base class returns, or onCreateViewHolder
     * would send a base row into the title or land branch.
     */
    private val VIEW_TYPE_TITLE = 1001
    private val VIEW_TYPE_LAND = 1002

    constructor(mContext: Context,fragment: JobSubmitRecordFragment,logintype:Int){
        this.mContext=mContext
        this.fragment=fragment
        this.logintype=logintype

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_job_submit_trace_list
    }

    /**
     * This binds itemView.rootView, the top of the hierarchy itemView belongs to, rather than
     * itemView itself.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return itemView!!.run {
            LayoutViewHolder(ItemJobSubmitTraceListBinding.bind(rootView))
        }
    }

    /**
     * Each cast must match the holder that onCreateViewHolder built for the same type. A mismatch
     * throws a ClassCastException, so this method and getItemViewType have to change together.
     */
    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        if(getItemViewType(position)==VIEW_TYPE_TITLE){
            val localHolder = holder as TitleViewHolder
            val info: LandWorkProtocol = datas[position] as LandWorkProtocol
            localHolder.doBind(position, info)
        }else if(getItemViewType(position)==VIEW_TYPE_LAND){
            val localHolder = holder as LandViewHolder
            val info: LandWorkProtocol = datas[position] as LandWorkProtocol
            localHolder.doBind(position, info)
        }else{
            val localHolder = holder as LayoutViewHolder
            val info: LandWorkProtocol = datas[position] as LandWorkProtocol
            localHolder.doBind(position, info)
        }
    }

    // localRcyType 2 is a title row, 3 a land row; anything else uses the default layout
    override fun getItemViewType(position: Int): Int {
        // The bounds check stops positions at or past datas.size from indexing datas. Those
        // positions fall to the base type, as do items whose type is neither 2 nor 3. For example,
        // localRcyType 3 gives 1002 and therefore a LandViewHolder.
        if(position<datas.size){
            val itemType= (datas[position] as LandWorkProtocol).localRcyType
            if(itemType==2){
                return VIEW_TYPE_TITLE
            }else if(itemType==3){
                return VIEW_TYPE_LAND
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Title and land rows inflate their own layouts here against the parent without attaching to
     * it. Every other type is created by the base implementation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                TitleViewHolder(
                    ItemUserJobDetailTitleBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.item_user_job_detail_title, parent, false)
                    )
                )
            }
            VIEW_TYPE_LAND -> {
                LandViewHolder(
                    ItemJobSubmitRecordLandListBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.item_job_submit_record_land_list, parent, false)
                    )
                )
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class LayoutViewHolder : RecyclerView.ViewHolder {
        private val viewBinding: ItemJobSubmitTraceListBinding

        constructor(viewBinding: ItemJobSubmitTraceListBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        fun doBind(position: Int, info: LandWorkProtocol) {
            info.run {
                viewBinding.tvPlateOwner.text=info.plateNumber+"/"+info.ownerName
                // The checks run in order. reportStatus 1 hides the button whatever the logintype.
                // After that, logintype 1 hides it. Then reportStatus 2 shows the active 去提报
                // button, and any other status, such as 3, shows 已提报 with no click handling.
                if(info.reportStatus==1){
                    viewBinding.tvReport.visibility= View.INVISIBLE
                    // INVISIBLE keeps the button's space in the row. The listener is cleared so a
                    // recycled row cannot keep the previous item's click.
                    viewBinding.tvReport.setOnClickListener(null)
                }else{
                    if(logintype==1){
                        viewBinding.tvReport.visibility= View.INVISIBLE
                        viewBinding.tvReport.setOnClickListener(null)
                    }else{
                        if(info.reportStatus==2){
                            viewBinding.tvReport.visibility= View.VISIBLE
                            viewBinding.tvReport.text="去提报"
                            viewBinding.tvReport.setTextColor(ColorResolver.getColor(R.color.color_white))
                            viewBinding.tvReport.setBackgroundResource(R.drawable.shape_solid_286497_corners100)
                            viewBinding.tvReport.setOnClickListener{
                                // The intent carries trace type "2" and this record's landWorkId.
                                mContext.startActivity(Intent(mContext, TracePlayBackActivity::class.java).putExtra("tag_trace_type", "2").putExtra("tag_land_work_id",info.landWorkId))
                                viewBinding.tvReport.setTextColor(ColorResolver.getColor(R.color.color_white))
                            }
                        }else{
                            viewBinding.tvReport.visibility= View.VISIBLE
                            viewBinding.tvReport.text="已提报"
                            viewBinding.tvReport.setTextColor(ColorResolver.getColor(R.color.color_aaa))
                            viewBinding.tvReport.setTextColor(ColorResolver.getColor(R.color.color_white))
                            viewBinding.tvReport.setBackgroundResource(R.drawable.shape_solid_f6f6f6_border100_d9d9d9)
                            viewBinding.tvReport.setOnClickListener(null)
                            // Of the three setTextColor calls in this branch, the last one wins,
                            // so the label ends up color_aaa.
                            viewBinding.tvReport.setTextColor(ColorResolver.getColor(R.color.color_aaa))
                        }
                    }

                }

                // Playback is offered on every trace row whatever its report state, using trace
                // type "0".
                viewBinding.tvPlayBack.setOnClickListener{
                    mContext.startActivity(Intent(mContext, TracePlayBackActivity::class.java).putExtra("tag_trace_type", "0").putExtra("tag_land_work_id",info.landWorkId))
                }

                // The start and end times are joined with "--", so 08:00 and 10:00 show as
                // 08:00--10:00.
                viewBinding.tvTime.text=info.startTime+"--"+info.endTime
                viewBinding.tvWorkArea.text="作业："+info.workArea+"亩"
                viewBinding.tvReportedArea.text="已提报："+info.reportedArea+"亩"
                viewBinding.tvReportArea.text="可提报："+info.reportArea+"亩"
            }
        }
    }

    inner class TitleViewHolder : RecyclerView.ViewHolder {
        private val viewBinding: ItemUserJobDetailTitleBinding

        constructor(viewBinding: ItemUserJobDetailTitleBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        fun doBind(position: Int, info: LandWorkProtocol) {
            viewBinding.leftText.text=info.infoName
            // The cast requires leftText's parent to be a RelativeLayout. The left margin is
            // forced to 0 on each bind, and the params are reassigned so the change takes effect.
            val ll =  viewBinding.leftText.layoutParams as RelativeLayout.LayoutParams
            ll.leftMargin=0
            viewBinding.leftText.layoutParams=ll
        }

    }

    inner class LandViewHolder : RecyclerView.ViewHolder {
        private val viewBinding: ItemJobSubmitRecordLandListBinding

        constructor(viewBinding: ItemJobSubmitRecordLandListBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        fun doBind(position: Int, info: LandWorkProtocol) {
            // When contractArea is null the text is set to null, and the TextView then shows
            // nothing.
            viewBinding.text2.text=info?.contractArea?.toString()
            viewBinding.text1.text=info.landName
            viewBinding.text3.text=info.reportedArea.toString()
        }
    }
}
