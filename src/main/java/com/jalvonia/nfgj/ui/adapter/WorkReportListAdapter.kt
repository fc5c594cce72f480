/*
 * Binds contracts with their work lists into item_wrok_report rows for one list tab. The
 * constructor's type is written into each contract's reportFlag, and that flag selects which
 * sections and which action caption the row shows. Contract fields common to all tabs are filled
 * first. A when on the flag then toggles llWorkType, llCheck, llArea and llBaseInfo and sets the
 * button text. A flag outside 0–4 leaves those views as inflated or recycled. The action button
 * opens WorkReortDetailFragment with the flag and the contract id, so the detail screen receives
 * the same flag values as the list.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.ui.fragment.workreport.WorkReortDetailFragment
import unnamed.ColorResolver

class WorkReportListAdapter(var context: Context, val frag: BaseFragment<*>, val type: Int) :
    CommonAdapter<RefContractWithProcessRateProtocol>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_wrok_report
    }

    override fun doBindViewHolder(position: Int, holder: CommonAdapter.CommonHolder) {
        val protocol = getDatas()[position] as RefContractWithProcessRateProtocol
        if (!protocol.contract.contractName.isNullOrEmpty()) {
            holder.bindText(R.id.tvName, protocol.contract.contractName)
        }
        if (!protocol.contract.partya.isNullOrEmpty()) {
            holder.findTextView(R.id.tvA).text = protocol.contract.partya//甲方
        }
        if (!protocol.contract.partyb.isNullOrEmpty()) {
            holder.findTextView(R.id.tvB).text = protocol.contract.partyb//乙方
        }
        if (protocol.contract.contractArea != null) {
            holder.findTextView(R.id.tvSignArea).text = "${protocol.contract.contractArea!!.toDouble()}亩"//签约面积
        }
        if (protocol.contract.projectName != null) {
            holder.findTextView(R.id.tvProject).text = protocol.contract.projectName//项目
        }

        // Work type names are joined with 、, e.g. a list of A, B, C gives "A、B、C"; an empty or
        // null list leaves tvTask empty.
        var stringb: StringBuilder = StringBuilder()
        //合同有哪些作业类型
        if (!getDatas()[position].contractWorkList.isNullOrEmpty()) {
            getDatas()[position].contractWorkList.forEach {
                stringb.append(it.workTypeName)
                if (getDatas()[position].contractWorkList.indexOf(it) != getDatas()[position].contractWorkList.size - 1)
                    stringb.append("、")
            }
        }
        holder.bindText(R.id.tvTask, stringb.toString())


        //0 未提报 1已提报 2待审核 3 已确认 4重新提报
        //界面显示的item类型
        protocol.contract.reportFlag = type
        //提报的作业类型 、提报面积等
        val llWorkType = holder.findView<LinearLayoutCompat>(R.id.llWorkType)
        //审核信息
        val llCheck = holder.findView<LinearLayoutCompat>(R.id.llCheck)
        //已关联面积
        val llArea = holder.findView<LinearLayoutCompat>(R.id.llArea)
        //提报状态等
        val llBaseInfo = holder.findView<LinearLayoutCompat>(R.id.llBaseInfo)
        // Because reportFlag was just overwritten with type, every row in one adapter takes the
        // same branch whatever flag the server sent.
        when (protocol.contract.reportFlag) {
            //未提报
            0 -> {
                holder.bindText(R.id.btnAction, "去提报")
                holder.findTextView(R.id.btnAction).visibility = View.VISIBLE
                //布局显隐
                llWorkType.visibility = View.GONE
                llCheck.visibility = View.GONE
                llBaseInfo.visibility = View.GONE
                //最新面积
                if (protocol.contract.bindArea != null)
                    // For unreported rows the area line shows bindArea under the layout's default
                    // label, since tvAreaMoney is not set here.
                    holder.findTextView(R.id.tvCurArea).text =
                        "${protocol.contract.bindArea!!.toDouble()}亩"
            }
            //已提报
            1 -> {
                holder.bindText(R.id.btnAction, "提报详情")
                holder.findTextView(R.id.btnAction).visibility = View.VISIBLE
                //提报状态
                holder.findTextView(R.id.tvReportStatus).text =
                    protocol.contract.reportStatusName
                //提报时间
                holder.bindText(R.id.tvReportTime, protocol.contract.reportTime)

                //布局显隐
                llWorkType.visibility = View.GONE
                llCheck.visibility = View.VISIBLE
                llBaseInfo.visibility = View.GONE

                //提报面积
                if (protocol.contract.reportedArea != null) {
                    // The area line is relabelled to the reported area and shows
                    // contract.reportedArea instead of bindArea.
                    holder.findTextView(R.id.tvAreaMoney).text =
                        "提报面积： "
                    holder.findTextView(R.id.tvCurArea).text =
                        "${protocol.contract.reportedArea!!.toDouble()}亩"
                }
            }
            //重新提报
            4 -> {
                holder.bindText(R.id.btnAction, "重新提报")
                holder.findTextView(R.id.btnAction).visibility = View.VISIBLE
                //已关联面积
                if (protocol.contract.bindArea != null) {
                    // Here the same area line is relabelled as the bound area and shows bindArea.
                    holder.findTextView(R.id.tvAreaMoney).text =
                        "已关联面积："
                    holder.findTextView(R.id.tvCurArea).text =
                        "${protocol.contract.bindArea!!.toDouble()}亩"
                }
                //布局显隐
                llWorkType.visibility = View.GONE
                llCheck.visibility = View.GONE
                llBaseInfo.visibility = View.GONE

                // Only in this branch does the name turn into a link, shown by the main colour and
                // arrow. It opens the detail screen with flag 1 rather than 4.
                val tvName = holder.findTextView(R.id.tvName)
                tvName.setTextColor(ColorResolver.getColor(R.color.color_main))
                holder.findView<View>(R.id.ivArrow).visibility = View.VISIBLE
                tvName.setOnClickListener {
                    frag.startFragment(
                        WorkReortDetailFragment.newInstance(
                            1,
                            getDatas()[position].contract.id
                        )
                    )
                }
            }
            //待确认
            2 -> {
                holder.bindText(R.id.btnAction, "去确认")
                holder.findTextView(R.id.btnAction).visibility = View.VISIBLE
                //布局显隐
                llArea.visibility = View.GONE
                llWorkType.visibility = View.VISIBLE
                llCheck.visibility = View.VISIBLE
                llBaseInfo.visibility = View.GONE

                //提报的作业类型及面积
                var workContent: StringBuilder = StringBuilder()
                // Each work item is rendered as name(reportedArea)亩, e.g. a type A with 3.5 gives
                // "A(3.5)亩", joined with 、 like the task line above.
                protocol.contractWorkList.forEach {
                    workContent.append("${it.workTypeName}(${it.reportedArea})亩")
                    if (protocol.contractWorkList.indexOf(it) != protocol.contractWorkList.size - 1)
                        workContent.append("、")
                }
                holder.bindText(R.id.tvProtocolWorkContent, workContent.toString())
                //提报时间
                holder.bindText(R.id.tvReportTime, protocol.contract.reportTime)

            }
            //已确认查看详情
            3 -> {
                //布局显隐
                llArea.visibility = View.GONE
                // Only the confirmed state shows llBaseInfo, together with both report and confirm
                // times.
                llWorkType.visibility = View.GONE
                llCheck.visibility = View.VISIBLE

                holder.bindText(R.id.tvReportTime, protocol.contract.reportTime)
                holder.bindText(R.id.tvConfirmTime, protocol.contract.confirmTime)
                holder.bindText(R.id.btnAction, "确认详情")
                holder.findTextView(R.id.btnAction).visibility = View.VISIBLE
                llBaseInfo.visibility = View.VISIBLE
            }
        }

        // The click target is set for every branch. reportFlag was assigned from type above, so
        // the !! cannot fail. The flag is passed through unchanged, so each tab opens the detail
        // screen in its own state.
        holder.findTextView(R.id.btnAction).setOnClickListener {
            frag.startFragment(
                WorkReortDetailFragment.newInstance(
                    protocol.contract.reportFlag!!,
                    getDatas()[position].contract.id
                )
            )
        }

    }
}
