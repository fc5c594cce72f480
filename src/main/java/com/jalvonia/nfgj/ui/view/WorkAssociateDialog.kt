/*
 * A bottom sheet that lists work-report contracts and binds one land-work record to the contract
 * the user confirms. Construction loads the layout, pins the window to the bottom at full screen
 * width, wires the close button and area label, and builds the adapter and list settings. The
 * adapter is attached to the list and the sheet shown only in showDia, after the contract request
 * returns records. Tapping a row's message view opens a confirm dialog, and on confirm isRebind
 * picks the rebind or bind request. Both requests send landWorkId, the chosen contract id and
 * version, and on success close the sheet, toast, and call block.
 */
package com.jalvonia.nfgj.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.ColorResolver
import unnamed.ConfirmDialog
import unnamed.ToastUtil

class WorkAssociateDialog(val assaciationArea: Double,
                          val mContext: Context,
                          val fragment: BaseFragment<*>,
                          val landWorkId: Long,
                          val isRebind: Boolean=false,
                          val version:Int,
                          val block : () -> Unit)  :
    BottomSheetDialog(mContext, R.style.hintDialogStyle){
    var adapter: CommonAdapter<RefContractWithProcessRateProtocol>? = null
    private var iv_close : ImageView? = null
    private var rcy : RecyclerView? = null
    var datas:List<RefContractWithProcessRateProtocol>
    /**
     * The order matters: the layout must be set before initView looks up views, and initView must
     * run before initData so rcy is already found when the list is configured.
     */
    init {
        datas = java.util.ArrayList<RefContractWithProcessRateProtocol>()
        setContentView(R.layout.layout_work_associate)
        initDialog()
        initView()
        initData()
    }
    //初始化数据
    private fun initData() {
        adapter = object :CommonAdapter<RefContractWithProcessRateProtocol>(datas) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_work_associate
            }

            override fun doBindViewHolder(position: Int, holder:com.garrevex.common.ui.recyleview.CommonAdapter.CommonHolder) {
                val contract=datas[position].contract
                // Rows without a contract clear the name, the area and the click listener, so a
                // recycled row keeps nothing of the previous item.
                if (contract==null){
                    holder.findTextView(R.id.text_name).text=""
                    holder.findTextView(R.id.text_doneAcreage).text=""
                    holder.findTextView(R.id.text_msg).setOnClickListener(null)
                    return
                }
                val text_name=holder.findTextView(R.id.text_name)
                text_name.setText(contract.contractName)
                //值为null时，下面不会显示
                val text_doneAcreage=holder.findTextView(R.id.text_doneAcreage)
                // Both areas are needed for the progress text; values that print as 12.5 and 30
                // give "12.5/30亩", and if either is null the view is blanked instead.
                if (contract.contractArea!=null && contract.workArea!=null) {
                    text_doneAcreage.text=contract.workArea.toString()+ "/" +contract.contractArea.toString()+"亩"
                }else{
                    text_doneAcreage.text=""
                }
                val text_msg=holder.findTextView(R.id.text_msg)
                // The confirm dialog is not cancelable, so the user must press confirm or leave
                // through the dialog's own controls.
                text_msg.setOnClickListener {
                    ConfirmDialog.Builder(
                        fragment.attachActivity).setCancelable(false).setConfirmText("确定")
                        .setTitle("温馨提示").setMessage("请确认关联到\'" + datas[position].contract.contractName + "\'吗？")
                        .setOnConfirmListener {
                            // Both branches handle the response the same way and differ only in
                            // whether the rebind or the bind request is sent.
                            if (isRebind){
                                fragment.lifecycleScope.launch {
                                    RequestManger.instance.workReBindContractInfo(
                                        landWorkId,adapter!!.datas[position].contract.id,
                                        version
                                    ).let(RetrofitFactory.transformShowError()).collect {
                                        // On failure the sheet stays open and a toast appears only
                                        // when the response has a non-empty message.
                                        if (it.isSuccess){
                                            dismiss()
                                            ToastUtil.show("关联成功")
                                            block()
                                        }else{
                                            if (!it.message.isNullOrEmpty())ToastUtil.show(it.message)
                                        }
                                    }
                                }
                            }else{
                                fragment.lifecycleScope.launch {
                                    RequestManger.instance.workBindContractInfo(
                                        landWorkId,adapter!!.datas[position].contract.id,
                                        version
                                    ).let(RetrofitFactory.transformShowError()).collect {
                                        if (it.isSuccess){
                                            dismiss()
                                            ToastUtil.show("关联成功")
                                            block()
                                        }else{
                                           if (!it.message.isNullOrEmpty())ToastUtil.show(it.message)
                                        }
                                    }
                                }
                            }

                        }.create().show()
                }
            }
        }
        var layoutManager =
            SmoothLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcy?.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(CommonItemDecoration())
            // With the item animator removed, data changes show at once without change animations.
            setItemAnimator(null)
            setItemViewCacheSize(6)

        }
    }

    private fun initDialog() {
        // Width is set in raw pixels to the display width, and gravity is set to bottom, so the
        // sheet spans the screen along the bottom edge.
        window!!.attributes.width = context.resources.displayMetrics.widthPixels
        window!!.attributes.gravity = Gravity.BOTTOM
    }

    private fun initView() {
        rcy = findViewById<RecyclerView>(R.id.rcy)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener{
            dismiss()
        }
        val text_tj=findViewById<TextView>(R.id.text_tj)
        // The area is shown with Kotlin's Double text, so 12.5 appears as "12.5亩" and 3 as "3.0亩".
        text_tj?.setText(assaciationArea.toString()+"亩")
        val tv_tab=findViewById<TextView>(R.id.tv_tab)
    }

    /**
     * The button's id is set to workType, so a RadioGroup's checked id gives the work type back
     * directly.
     */
    fun createRadioButton(content: String,workType: Int): RadioButton {
        val radioButton = RadioButton(mContext)
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 20, 0)
        radioButton.setId(workType)
        radioButton.setTextColor(ColorResolver.getColor(R.color.color_2e2e2e))
        radioButton.setButtonDrawable(R.drawable.shape_round_select)
        radioButton.text = content
        radioButton.textSize = 14f
        radioButton.setPadding(10, 0, 20, 0)
        return radioButton
    }

     /**
      * Call this rather than show(): the adapter is attached to the list and the sheet shown only
      * when the request succeeds with a non-null result holding at least one record. Otherwise a
      * "no contracts" toast appears and the sheet stays hidden.
      */
     fun showDia() {
        //请求数据
        fragment.lifecycleScope.launch {
            RequestManger.instance.getWorkReportContractList().let(RetrofitFactory.transformShowError()).collect {
                if (it.isSuccess && it.getResult()!=null && it.getResult()!!.records.isNotEmpty()){
                    rcy?.adapter=adapter
                    adapter?.setData(it.getResult()!!.records)
                    show()
                }else{
                    ToastUtil.show("暂无合同")
                }
            }
        }
    }


}
