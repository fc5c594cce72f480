/*
 * Binds status-log entries and their attached media into item_report_record_log rows. Time, status
 * name and operator come from statusLog and are set to an empty string when missing, so recycled
 * rows drop the previous entry's text. The remark and its label appear only when a remark exists.
 * The photo view is reset on each bind and then either hidden or filled with the media list,
 * without an add slot.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.View
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.RefStatusLogMediasProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView

class WorkReportRecordLogAdapter(var context: Context) :
    CommonAdapter<RefStatusLogMediasProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_report_record_log
    }

    override fun doBindViewHolder(position: Int, holder: CommonAdapter.CommonHolder) {
        val protocol = getDatas()[position] as RefStatusLogMediasProtocol

        if (protocol.statusLog != null) {
            if (!protocol.statusLog!!.createTime.isNullOrEmpty()) {
                holder.bindText(R.id.tvTime, protocol.statusLog!!.createTime)
            } else {
                holder.bindText(R.id.tvTime, "")
            }
            if (!protocol.statusLog!!.objStatusName.isNullOrEmpty()) {
                holder.bindText(R.id.tvStatus, protocol.statusLog!!.objStatusName)
            } else {
                holder.bindText(R.id.tvStatus, "")
            }
            if (!protocol.statusLog!!.createUserName.isNullOrEmpty()) {
                holder.bindText(R.id.tvAccount, protocol.statusLog!!.createUserName)
            } else {
                holder.bindText(R.id.tvAccount, "")
            }

            // The label view and the remark are shown or hidden together, keyed on the remark
            // being non-empty.
            if (!protocol.statusLog!!.remark.isNullOrEmpty()) {
                holder.findTextView(R.id.tvReaosn).visibility = View.VISIBLE
                holder.findTextView(R.id.tvRemark).visibility = View.VISIBLE
                holder.bindText(R.id.tvRemark, protocol.statusLog!!.remark)
            } else {
                holder.findTextView(R.id.tvReaosn).visibility = View.GONE
                holder.findTextView(R.id.tvRemark).visibility = View.GONE
            }
        } else {
            // With no statusLog the remark views are left untouched; only the three text fields
            // are cleared.
            holder.bindText(R.id.tvTime, "")
            holder.bindText(R.id.tvStatus, "")
            holder.bindText(R.id.tvAccount, "")
        }
        // The shared photo view is reconfigured on every bind before its visibility is decided, so
        // a recycled row starts from the same tip, background and hidden tip layout.
        val addPhotosItemView = holder.findView<AddPhotosItemView>(R.id.addPhotosItemView)
        addPhotosItemView.setTextTip("补充材料")
        addPhotosItemView.resetBackground()
        addPhotosItemView.hideTipLayout()

        if (protocol.mediaList.isNullOrEmpty()) {
            addPhotosItemView.visibility = View.GONE
            holder.findTextView(R.id.tvMedia).visibility = View.GONE
        } else {
            addPhotosItemView.visibility = View.VISIBLE
            // The file type code is taken from the first media item's flag and applies to the
            // whole list passed below.
            addPhotosItemView.setFileTypeCode("${protocol.mediaList[0].flag}")
            addPhotosItemView.setFileDatasNoAdd(protocol.mediaList)
            holder.findTextView(R.id.tvMedia).visibility = View.VISIBLE
        }
    }
}
