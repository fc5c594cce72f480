/*
 * Shows a full-width drop-down PopupWindow under an anchor view that lists CommonPopwuInfo names,
 * reports the tapped item to a callback, then dismisses itself. Both methods build the same
 * adapter, inflate pop_common_layout, attach a vertical RecyclerView and create the window. They
 * differ only in the id type passed to the callback, Int or Long. The window each call creates is
 * stored in commonPopupWindow, which the item click handler reads in order to dismiss it.
 */
package com.jalvonia.nfgj.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import unnamed.ItemClickListener

class CommonPopupWindowForList {

    /**
     * Holds the window from the latest call; a click dismisses whatever window this field holds at
     * that moment.
     */
    var commonPopupWindow: PopupWindow? = null
    fun getPopupWindow(
        context: Context,
        showView: View,
        data: MutableList<CommonPopwuInfo>,
        popHeight: Int,
        block: (text: String?, position: Int?) -> Unit
    ) {
        val adapter = object :
            CommonAdapter<CommonPopwuInfo>(data) {
            override fun doBindViewHolder(
                position: Int,
                holder: CommonHolder?
            ) {
                // Each row shows only infoName; a null name leaves the row's text empty.
                holder?.findTextView(R.id.tvName)?.text = datas[position].infoName
            }

            override fun getItemLayoutId(): Int = R.layout.item_common_popwu
        }

        // Inflated with no parent, so the popup's size comes from the PopupWindow constructor and
        // not from the root's layout params.
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_common_layout, null)
        val recycleView = popView.findViewById<RecyclerView>(R.id.recycleView)
        val layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // infoId is narrowed with toInt, so ids outside the Int range lose their high
                // bits; a null infoId reaches the callback as null.
                block.invoke(adapter.datas[position].infoName, adapter.datas[position].infoId?.toInt())
                commonPopupWindow?.dismiss()
            }

            override fun onItemLongClick(position: Int): Boolean = false
        })

        commonPopupWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight)
        // Being focusable and outside-touchable lets a tap outside close the window and gives it
        // key focus, so Back dismisses it.
        commonPopupWindow!!.isOutsideTouchable = true
        commonPopupWindow!!.isFocusable = true
        // The width matches the parent and the height is popHeight pixels; showAsDropDown places
        // the window under showView.
        commonPopupWindow!!.showAsDropDown(showView)
    }

    fun getPopupWindowAndReturnLong(
        context: Context,
        showView: View,
        data: MutableList<CommonPopwuInfo>,
        popHeight: Int,
        block: (text: String?, position: Long?) -> Unit
    ) {
        val adapter = object :
            CommonAdapter<CommonPopwuInfo>(data) {
            override fun doBindViewHolder(
                position: Int,
                holder: CommonHolder?
            ) {
                holder?.findTextView(R.id.tvName)?.text = datas[position].infoName
            }

            override fun getItemLayoutId(): Int = R.layout.item_common_popwu
        }

        val popView = LayoutInflater.from(context).inflate(R.layout.pop_common_layout, null)
        val recycleView = popView.findViewById<RecyclerView>(R.id.recycleView)
        val layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // infoId is passed unchanged here, keeping its full Long value.
                block.invoke(adapter.datas[position].infoName, adapter.datas[position].infoId)
                commonPopupWindow?.dismiss()
            }

            override fun onItemLongClick(position: Int): Boolean = false
        })

        commonPopupWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight)
        commonPopupWindow!!.isOutsideTouchable = true
        commonPopupWindow!!.isFocusable = true
        commonPopupWindow!!.showAsDropDown(showView)
    }
}
