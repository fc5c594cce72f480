/*
 * Binds each ContractWorkProtocol of a report into an item_report_log row, showing its work type
 * badge, plot count and work area. In edit mode the row gets an EditText whose watcher writes the
 * typed value back into protocol.reportedArea and rejects values above workArea. initializedItems
 * decides whether a bind seeds that field from workArea or restores the reportedArea already
 * entered. Outside edit mode the reported area is shown read-only. The reduce and person actions
 * both open WorkCancelBindContractFrament, passing 4 or 5 with the item's work type, contract id
 * and work count.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.IdentityHashMap
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.ContractWorkProtocol
import com.jalvonia.nfgj.ui.fragment.workreport.WorkCancelBindContractFrament
import unnamed.AppLogger
import unnamed.ToastUtil

class WorkReportDetailAdapter(var context: Context, val frag: BaseFragment<*>, val isEdit: Boolean) :
    CommonAdapter<ContractWorkProtocol>() {
    /**
     * Badge backgrounds are cycled by position, e.g. position 7 uses index 7 % 5 = 2,
     * rect_mint_bg_radius_16d.
     */
    private var bgList: List<Int> = mutableListOf(
        R.drawable.ic_blue_round_16,
        R.drawable.rect_pink_bg_radius_16d,
        R.drawable.rect_mint_bg_radius_16d,
        R.drawable.rect_blue_bg_radius_16d,
        R.drawable.rect_purple_bg_radius_16d
    )

    /**
     * Membership is by object identity, not equals, so two equal-looking protocols are tracked
     * separately, and an item stays marked for as long as this adapter lives.
     */
    private val initializedItems: MutableSet<ContractWorkProtocol> =
        Collections.newSetFromMap(IdentityHashMap<ContractWorkProtocol, Boolean>())

    override fun getItemLayoutId(): Int {
        return R.layout.item_report_log
    }

    override fun doBindViewHolder(position: Int, holder: CommonAdapter.CommonHolder) {
        val protocol = getDatas()[position] as ContractWorkProtocol
        if (!protocol.workTypeName.isNullOrEmpty()) {
            holder.bindText(R.id.tvName, protocol.workTypeName)
            val tvName = holder.findTextView(R.id.tvName)
            tvName.setBackgroundResource(bgList[position % bgList.size])
        }
        if (protocol.workCount != null)
            holder.bindText(R.id.tvCount, "${protocol.workCount}地块")
        if (protocol.workArea != null)
            holder.findTextView(R.id.tvArea).text = "${protocol.workArea!!.toDouble()}亩"

        //是否显示提报面积
        if (isEdit) {
            // A recycled view still carries the watcher from its previous item in its tag;
            // detaching it first keeps the setText calls below from writing into that other item's
            // reportedArea.
            val etArea = holder.findView<EditText>(R.id.etArea)
            (etArea.getTag(R.id.etArea) as? TextWatcher)?.let { etArea.removeTextChangedListener(it) }
            // In edit mode reportedArea starts equal to workArea on an item's first bind, so an
            // untouched row reports its full work area. workArea must be non-null here.
            if (initializedItems.add(protocol)) {
                etArea.setText("${protocol.workArea}")
                protocol.reportedArea = protocol.workArea!!.toDouble()
            } else {
                // Later binds restore the value held on the protocol, since the view may have
                // shown another item in between.
                etArea.setText("${protocol.reportedArea}")
            }
            holder.findTextView(R.id.tvReduce).visibility = View.VISIBLE
            holder.findTextView(R.id.tvReduce).setOnClickListener {
                //面积减少人员
                frag.startFragment(
                    WorkCancelBindContractFrament.newInstance(
                        4, protocol.workType.toInt(),
                        protocol.contractId.toLong(), protocol.workCount.toInt()
                    )
                )
            }
            holder.findView<EditText>(R.id.etArea).visibility = View.VISIBLE
            // curText is the last accepted value for this bind and starts at 0.0, not at the shown
            // text. With workArea 10, typing 12 before any valid entry shows the toast and sets
            // the field to "0.0"; that setText re-enters this watcher, and 0.0 is accepted, so
            // reportedArea becomes 0.0.
            var curText = 0.0
            AppLogger.error("WorkReportDetailAdapter", "$position" + "默认值//" + holder.findView<EditText>(R.id.etArea).text)
            val areaWatcher = object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    AppLogger.error("WorkReportDetailAdapter", "$position" + "修改后//" + s)
                    // Unparseable text such as an empty field or "." throws NumberFormatException,
                    // which is swallowed, so reportedArea keeps its last accepted value.
                    try {
                        if (s.toString().toDouble() > protocol.workArea!!.toDouble()) {
                            ToastUtil.show("提报面积不能超过作业面积")
                            holder.findView<EditText>(R.id.etArea).setText("${curText}")
                        } else {
                            curText = s.toString().toDouble()
                            protocol.reportedArea = s.toString().toDouble()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            etArea.addTextChangedListener(areaWatcher)
            // Storing the watcher under R.id.etArea is what lets the next bind of this view find
            // and remove it.
            etArea.setTag(R.id.etArea, areaWatcher)
        } else {
            holder.findView<EditText>(R.id.etArea).visibility = View.GONE
            holder.findTextView(R.id.tvReduce).visibility = View.GONE
            // In read-only mode reportedArea is shown with the 亩 unit.
            holder.findTextView(R.id.tvReportArea).text = "${protocol.reportedArea.toDouble()}亩"
        }

        //指定人员
        holder.findTextView(R.id.tvPerson).setOnClickListener {
            // This listener is set in both modes and differs from the reduce action only in
            // passing 5 instead of 4.
            frag.startFragment(
                WorkCancelBindContractFrament.newInstance(
                    5, protocol.workType.toInt(),
                    protocol.contractId.toLong(), protocol.workCount.toInt()
                )
            )
        }
    }
}
