/*
 * Lets the user build a list of farmer entries, each with a name and an area, pick some of them,
 * and hand the picked ones back to a caller. The caller fills the list with setFarmList and
 * registers an IReturnSelectInfo through setSelectListener. onViewCreated then wires the toolbar
 * and the list. The add dialog and the row buttons edit the shared datas list in place. Tapping
 * the toolbar's right area sends getSelectList's result to the listener and closes the fragment.
 */
package com.jalvonia.nfgj.ui.fragment.land

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentSelectFarmerBinding
import com.jalvonia.nfgj.http.bean.LandFarmerProtocol
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager

import unnamed.ItemClickListener
import unnamed.ToastUtil
import unnamed.ViewUtils

class SelectFarmerFragment : BaseFragment<FragmentSelectFarmerBinding>() {

    /**
     * Receives the selected entries when the toolbar's confirm area is tapped; if it is still
     * null, the fragment closes without reporting anything.
     */
    var listener: IReturnSelectInfo? = null
    lateinit var adapter: CommonAdapter<LandFarmerProtocol>
    /**
     * Backing list that the dialog, the row buttons and setFarmList all edit in place; the
     * adapter's bind code reads each row from it by position.
     */
    var datas = mutableListOf<LandFarmerProtocol>()

    interface IReturnSelectInfo {
        fun returnAreaList(listinfo: List<LandFarmerProtocol>)
    }

    private fun add() {
        val dialog = AlertDialog.Builder(attachActivity).create()
        val view =
            LayoutInflater.from(attachActivity).inflate(R.layout.item_add_area_dialog, null, false)
        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val etName = view.findViewById<EditText>(R.id.et_area_name)
        val etTitle = view.findViewById<EditText>(R.id.et_area_area)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close_dialog)
        val btnConfirm = view.findViewById<Button>(R.id.btn_add_area)
        ivClose.setOnClickListener { dialog.dismiss() }
        // The dialog creates one entry object and adds it to datas only after both fields pass the
        // checks below.
        val areaProtocol = LandFarmerProtocol()
        btnConfirm.setOnClickListener {
            // An empty field shows a toast and returns early, leaving the dialog open so the user
            // can correct it; the name is checked before the area.
            if (etName.text.isNullOrEmpty()) {
                ToastUtil.show("请输入地块名称")
                return@setOnClickListener
            } else {
                areaProtocol.farmerName = etName.text.toString()
            }

            if (etTitle.text.isNullOrEmpty()) {
                ToastUtil.show("请输入农田面积")
                return@setOnClickListener
            } else {
                // The area text is parsed to a Double, so "2.5" is stored as 2.5 and the row
                // binder shows it as 2.5亩.
                areaProtocol.area = etTitle.text.toString().toDouble()
            }

            datas.add(areaProtocol)
            // Refreshes every row because the new entry was appended directly to datas.
            adapter.notifyDataSetChanged()

            ViewUtils.hideKeyboard(btnConfirm)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Collects the entries whose isSelect flag is set, in list order; with three entries where
     * only the second is selected, the result holds just that one, and an empty datas gives an
     * empty list.
     */
    private fun getSelectList(): List<LandFarmerProtocol> {
        val list = mutableListOf<LandFarmerProtocol>()
        if (datas.isNotEmpty()){
            //拿到选中的
            for (realdata in datas) {
                if (realdata.isSelect){
                    list.add(realdata)
                }
            }
        }
       return list
    }
    /**
     * 初始化列表
     */
    private fun initRcy() {
        adapter = object : CommonAdapter<LandFarmerProtocol>(datas) {
            override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                holder.findTextView(R.id.item_land_opened).setVisibility(View.VISIBLE)
                holder.findImageView(R.id.item_land_cover).setVisibility(View.GONE)
                holder.findTextView(R.id.item_land_opened).setText("${datas[position].area}亩")
                holder.findTextView(R.id.item_land_title).setText(datas[position].farmerName)

                holder.findImageView(R.id.item_land_error).setOnClickListener {

                    // Removes the entry at this row's bound position and redraws all rows so the
                    // later entries are rebound at their new positions.
                    getDatas().removeAt(position)
                    notifyDataSetChanged()
                }
                //多选框
                val farmBox = holder.findImageView(R.id.iv_select)
                farmBox.setSelected(datas[position].isSelect)
                // Tapping the box flips both the view's selected state and the entry's isSelect
                // flag, which getSelectList reads later; the full refresh rebinds each row from
                // its own flag.
                farmBox.setOnClickListener {
                    if (datas[position].isSelect){
                        farmBox.setSelected(false)
                        datas[position].isSelect = false
                    }else{
                        farmBox.setSelected(true)
                        datas[position].isSelect = true
                    }
                    notifyDataSetChanged()
                }

            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_farm_name
            }
        }
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
        val layoutManager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.addItemDecoration(CommonItemDecoration())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setItemViewCacheSize(6)

    }


    private fun initView() {
        initRcy()
        viewBinding.addButton.setOnClickListener {
            add()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "包含农户"
        toolbar.back.setOnClickListener { stepBack() }
        val rightText = "确定"
        if (rightText.isNotEmpty()) {
            toolbar.titleRight.visibility = View.VISIBLE
            toolbar.titleRight.text = rightText
        }
        // Confirming reports the current selection first and then pops the fragment, so the
        // listener has to be set before this tap to receive anything.
        viewBinding.toolbar.rightArea.setOnClickListener {
            listener?.returnAreaList(getSelectList())
            pop()
        }
        initView()
    }

    /**
     * Replaces the contents of datas rather than the list object, so the adapter built in initRcy
     * keeps reading the same list; this method does not notify the adapter itself.
     */
    fun setFarmList(farmList: List<LandFarmerProtocol>){
        datas.clear()
        datas.addAll(farmList)
    }

    fun setSelectListener(listener: IReturnSelectInfo) {
        this.listener = listener
    }

}
