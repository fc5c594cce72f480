/*
 * Renders each land-work protocol record as a row of work details and lets the user link, relink
 * or unlink a contract for it. Each bind fills the text fields, then sets which contract rows, the
 * selection icon and the action label are visible from the record's flag. After that it lets the
 * adapter's type override them. The action label either posts a cancel request in the fragment's
 * lifecycle scope or opens WorkAssociateDialog. Both paths finish by calling
 * fragment.refreshData(), and the selection icon toggles a per-item isSelected flag kept on the
 * data object.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.TracePlayBackActivity
import com.jalvonia.nfgj.ui.view.WorkAssociateDialog
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.StringUtils
import unnamed.ToastUtil

/**
 * type selects the row mode: 4 adds an unlink action, 5 shows contract info read-only, and any
 * other value follows the item's flag alone; fragment supplies the coroutine scope and the refresh
 * callback.
 */
class WorkAssociationListAdapter (var context: Context, val fragment: BaseFragment<*>, val type: Int) : CommonAdapter<LandWorkProtocol>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_work_association
    }

    override fun doBindViewHolder(position: Int, holder: CommonHolder) {
        val item = datas[position] as LandWorkProtocol
        // Owner and plate are shown as "owner/plate" only when both are non-empty; otherwise
        // tv_cph is not written on this bind.
        if (StringUtils.isNotEmpty(item.plateNumber) && StringUtils.isNotEmpty(item.ownerName)) {
            holder.bindText(R.id.tv_cph, item.ownerName + "/" + item.plateNumber)
        }
        holder.bindText(R.id.tv_zq, item.workArea.toDouble().toString() + "亩")
        holder.bindText(R.id.tv_gzxm, item.workTypeName)
        val value = item.address
        if (value == null || value.isEmpty()) {
            holder.bindText(R.id.tv_address, "暂无")
        } else {
            holder.bindText(R.id.tv_address, item.address)
        }
        // Start and end times are joined with "-" only when both exist; if either is missing the
        // placeholder is shown.
        if (StringUtils.isNotEmpty(item.startTime) && StringUtils.isNotEmpty(item.endTime)) {
            holder.bindText(R.id.tv_gzrq, item.startTime + "-" + item.endTime)
        } else {
            holder.bindText(R.id.tv_gzrq, "暂无")
        }

        val tvAssociate = holder.findTextView(R.id.tv_associate)
        // 未关联合同
        if (item.flag != 1) {
            holder.findView<LinearLayoutCompat>(R.id.ll_contract).visibility = View.GONE
            holder.findView<LinearLayoutCompat>(R.id.ll_step).visibility = View.GONE
            tvAssociate.visibility = View.GONE
            tvAssociate.text = "关联合同"
            val ivSelect = holder.findImageView(R.id.iv_select)
            ivSelect.visibility = View.VISIBLE
            // The icon's selected state mirrors item.isSelected, so selection survives view
            // recycling because it lives on the data object.
            if (item.isSelected) {
                ivSelect.isSelected = true
            } else {
                ivSelect.isSelected = false
            }
            // Tapping flips both the model flag and the icon, then notifyItemChanged(position)
            // rebinds this row using the position captured at bind time.
            ivSelect.setOnClickListener {
                if (item.isSelected) {
                    item.isSelected = false
                    ivSelect.isSelected = false
                } else {
                    item.isSelected = true
                    ivSelect.isSelected = true
                }
                notifyItemChanged(position)
            }
        } else {
            // flag == 1 means a contract is linked: contract and step rows are shown, the label
            // offers relinking, and selection is hidden.
            holder.findView<LinearLayoutCompat>(R.id.ll_contract).visibility = View.VISIBLE
            holder.findView<LinearLayoutCompat>(R.id.ll_step).visibility = View.VISIBLE
            tvAssociate.visibility = View.VISIBLE
            holder.bindText(R.id.tv_hth, item.contractName)
            holder.bindText(R.id.tv_gzjd, item.workStepName)
            tvAssociate.text ="重新关联"
            holder.findImageView(R.id.iv_select).visibility = View.GONE
        }

        // Runs after the flag branch and overrides it, so in mode 4 every row shows contract rows
        // and the unlink label; iv_select keeps whatever the flag branch set.
        if (type == 4) {
            holder.findView<LinearLayoutCompat>(R.id.ll_contract).visibility = View.VISIBLE
            holder.findView<LinearLayoutCompat>(R.id.ll_step).visibility = View.VISIBLE
            tvAssociate.visibility = View.VISIBLE
            holder.bindText(R.id.tv_hth, item.contractName)
            holder.bindText(R.id.tv_gzjd, item.workStepName)
            tvAssociate.text = "取消关联"
        } else if (type == 5) {
            holder.findView<LinearLayoutCompat>(R.id.ll_contract).visibility = View.VISIBLE
            holder.findView<LinearLayoutCompat>(R.id.ll_step).visibility = View.VISIBLE
            tvAssociate.visibility = View.GONE
            holder.bindText(R.id.tv_hth, item.contractName)
            holder.bindText(R.id.tv_gzjd, item.workStepName)
        }

        // 查看轨迹
        holder.findTextView(R.id.ll_want_coordinate).setOnClickListener {
            // Opens trace playback with trace type "2" and this row's landWorkId passed as a Long.
            context.startActivity(
                Intent(context, TracePlayBackActivity::class.java)
                    .putExtra("tag_trace_type", "2")
                    .putExtra("tag_land_work_id", item.landWorkId.toLong())
            )
        }

        tvAssociate.setOnClickListener {
            // Mode 4 unlinks: the cancel call is wrapped in a flow so transformShowError can
            // handle failures, and only a successful result shows the toast and refreshes the
            // fragment.
            if (type == 4) {
                // 取消关联
                fragment.lifecycleScope.launch {
                    flow {
                        emit(
                            RetrofitFactory.get().doCancelBindContract(item.landWorkId.toLong(), item.contractId.toLong(), item.version.toInt())
                        )
                    }.let(RetrofitFactory.transformShowError()).collect {
                        if (it.isSuccess) {
                            ToastUtil.show("取消关联成功")
                            fragment.refreshData()
                        }
                    }
                }
            } else {
                // 关联合同
                WorkAssociateDialog(item.workArea.toDouble(), context, fragment, item.landWorkId.toLong(),false, item.version.toInt()) {
                    fragment.refreshData()
                }.showDia()
            }
        }



    }
}
