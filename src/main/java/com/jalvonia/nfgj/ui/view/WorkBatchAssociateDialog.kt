/*
 * Bottom sheet that lets the user bind a set of land work records to one contract. showDia loads
 * the work report contract list, fills the RecyclerView adapter (narrowed to one contract when
 * contractId is given) and only then shows the dialog. Tapping a row's association view opens a
 * confirmation; confirming writes that contract's id into each record of list and sends the whole
 * list. On success the dialog dismisses and block runs. The constructor must call setContentView
 * before the view lookups, and initView before initData, so that rcy is already found when its
 * layout manager is set.
 */
package com.jalvonia.nfgj.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager
import java.util.ArrayList
import kotlinx.coroutines.launch
import unnamed.ColorResolver
import unnamed.ConfirmDialog
import unnamed.ToastUtil

/**
 * list is changed in place, so after a successful bind the caller's records already hold the new
 * contractId. assaciationArea is used only for the header text.
 */
class WorkBatchAssociateDialog
(
    val assaciationArea: Double, val mContext: Context,
    val fragment: BaseFragment<*>, val list: List<LandWorkProtocol>,
    val contractId: Long? = null,
    val block: () -> Unit
) : BottomSheetDialog(mContext, R.style.MyBottomSheetDialogStyle) {

    private var iv_close: ImageView? = null
    internal var rcy: RecyclerView? = null

    var adapter: CommonAdapter<RefContractWithProcessRateProtocol>? = null
    var datas: List<RefContractWithProcessRateProtocol> = ArrayList()


    init {
        setContentView(R.layout.dialog_work_batch_associate)
        initDialog()
        initView()
        initData()
    }

    private fun initData() {
        adapter =
            object : CommonAdapter<RefContractWithProcessRateProtocol>(datas) {
                override fun getItemLayoutId(): Int {
                    return R.layout.item_after_audit_contract
                }

                override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                    val contractProtocol = datas[position].contract
                    if (contractProtocol != null) {
                        holder.findTextView(R.id.contractName).text = contractProtocol.contractName
                        if (contractProtocol.contractArea != null && contractProtocol.workArea != null) {
                            // The text is set only when both contractArea and workArea are
                            // non-null, and cleared otherwise. For example, workArea 30 and
                            // contractArea 50 show "30/50亩".
                            holder.findTextView(R.id.contractAreaTxt).text =
                                "${contractProtocol.workArea}/${contractProtocol.contractArea}亩"
                        } else {
                            holder.findTextView(R.id.contractAreaTxt).text = ""
                        }

                        // The contract id is written into every item of list once the user
                        // confirms. workBindContractInfo then sends the whole list, and the
                        // earlier ids are put back if the bind fails.
                        holder.findTextView(R.id.associationView).setOnClickListener {
                            val builder = ConfirmDialog.Builder(fragment.attachActivity)
                            builder.setCancelable(false)
                            builder.setConfirmText("确定")
                            builder.setTitle("温馨提示")
                                .setMessage("请确认关联到'${datas[position].contract.contractName}'吗？")
                                .setOnConfirmListener {
                                    // The ids are saved in list order, so previousIds[i] restores
                                    // element i if the request fails.
                                    val previousIds = list.map { it.contractId }
                                    for (info in list) {
                                        info.contractId = datas[position].contract!!.id
                                    }
                                    // The request runs in the fragment's lifecycleScope, so it is
                                    // cancelled when the fragment is destroyed, not when this
                                    // dialog is dismissed.
                                    fragment.lifecycleScope.launch {
                                        RetrofitFactory
                                            .transformShowError<Any>()
                                            .invoke(RequestManger.getInstance().workBindContractInfo(list))
                                            .collect { response ->
                                                if (response.isSuccess) {
                                                    // The dialog is dismissed before block runs, so
                                                    // block sees the sheet already closing.
                                                    dismiss()
                                                    ToastUtil.show("关联成功")
                                                    block.invoke()
                                                } else {
                                                    // On failure the dialog stays open and the user can
                                                    // pick another contract. A null or empty message
                                                    // shows no toast.
                                                    list.forEachIndexed { i, info -> info.contractId = previousIds[i] }
                                                    if (!response.message.isNullOrEmpty()) {
                                                        ToastUtil.show(response.message)
                                                    }
                                                }
                                            }
                                    }
                                }
                                .create()
                                .show()
                        }
                    } else {
                        // A recycled row keeps nothing of the previous item.
                        holder.findTextView(R.id.contractName).text = ""
                        holder.findTextView(R.id.contractAreaTxt).text = ""
                        holder.findTextView(R.id.associationView).setOnClickListener(null)
                    }
                }
            }


        // Vertical and not reversed. The adapter is attached later, in showDia, once data has
        // arrived.
        val manager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcy?.let {
            it.layoutManager = manager
            it.addItemDecoration(CommonItemDecoration())
            // With no item animator, setData replaces the rows without change animations.
            it.itemAnimator = null
            it.setItemViewCacheSize(6)
        }
    }


    private fun initDialog() {
        // The sheet spans the full display width in pixels and sits at the bottom of the screen.
        window!!.attributes.width = context.resources.displayMetrics.widthPixels
        window!!.attributes.gravity = Gravity.BOTTOM

    }


    private fun initView() {
        rcy = findViewById(R.id.rcy)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // The Double is formatted with its default toString, so 12.5 shows as "12.5亩" and 10 as
        // "10.0亩".
        findViewById<TextView>(R.id.work_area)?.text = "${assaciationArea}亩"
        findViewById<TextView>(R.id.tv_remark)

    }

    // The button id is set to workType, so a RadioGroup's checked id equals the work type. Margins
    // and padding are raw pixels, not dp.
    fun createRadioButton(content: String, workType: Int): RadioButton {
        val radio = RadioButton(mContext)
        val p = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        p.setMargins(0, 0, 20, 0)
        radio.id = workType
        radio.setTextColor(ColorResolver.getColor( R.color.color_fa5151))
        radio.setButtonDrawable(R.mipmap.pay_check_selection_icon)
        //动态设置单选按钮选项中的内容以及对应的值
        radio.text = content
        radio.textSize = 14f
        radio.setPadding(10, 0, 20, 0)
        return radio
    }


    // The dialog is shown only from the response callback, after the list has loaded.
    fun showDia() {
        fragment.lifecycleScope.launch {
            RetrofitFactory
                .transformShowError<com.jalvonia.nfgj.http.bean.CommonList<RefContractWithProcessRateProtocol>>()
                .invoke(RequestManger.getInstance().getWorkReportContractList())
                .collect { response ->
                    if (response.isSuccess && response.result != null && response.result.records.isNotEmpty()) {
                        rcy?.adapter = adapter
                        // A contractId that is null, 0 or negative loads every record. For
                        // example, contractId 7 keeps only the record whose contract.id is 7. Each
                        // match replaces the adapter data, so the last match is the one shown. If
                        // nothing matches, setData is not called and the dialog still shows with
                        // the adapter's earlier data.
                        if (contractId != null && contractId >= 1){
                            response.result.records.forEach {
                                if (contractId == it.contract.id) {
                                    val singleContract = mutableListOf<RefContractWithProcessRateProtocol>()
                                    singleContract.add(it)
                                    adapter?.setData(singleContract)
                                }
                            }
                        }else{
                            adapter?.setData(response.result.records)
                        }
                       show()
                    } else {
                        ToastUtil.show("暂无合同")
                    }
                }
        }
    }

}
