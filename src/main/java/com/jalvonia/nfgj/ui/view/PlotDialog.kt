/*
 * Shows land work records in a bottom-sheet dialog as a vertical list, and the play text on each
 * row opens the trace playback screen for that record, then closes the dialog. The init block sets
 * the layout, sizes the window and looks up the list. It then binds the adapter. initView must run
 * before initData, because rcy stays null until the lookup.
 */
package com.jalvonia.nfgj.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.activity.TracePlayBackActivity
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager

//地块作业记录弹窗，点击条目进入轨迹回放
class PlotDialog(val mContext: Context, val datas: List<LandWorkProtocol>, val activity: Activity) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    /**
     * Set by initView; initData uses safe calls, so the list setup is skipped if the layout has no
     * R.id.rcy view.
     */
    private var rcy: RecyclerView? = null
    private var iv_close: ImageView? = null


    init {

        // Must come before initView, since findViewById searches the content view set here.
        setContentView(R.layout.dialog_plot)
        initDialog()
        initView()
        initData()
    }

    private fun initData() {
        val adapter = object : CommonAdapter<LandWorkProtocol>(datas) {

            // Each row shows the start time, the work area and the qualified area, with both areas
            // turned into text.
            override fun doBindViewHolder(position: Int, holder: CommonHolder) {

                holder.findTextView(R.id.tv_time)
                    .setText(datas[position].startTime)
                holder.findTextView(R.id.tv_mj)
                    .setText(datas[position].workArea.toString())
                holder.findTextView(R.id.tv_area)
                    .setText(datas[position].qualifyArea.toString())

                val tv_play: TextView = holder.findTextView(R.id.tv_play)
                tv_play.setOnClickListener {
                    // Trace type "0" and the record's landWorkId, converted to Long, are passed as
                    // extras to the playback screen.
                    val intent = Intent(activity, TracePlayBackActivity::class.java)
                        .putExtra("tag_trace_type", "0")
                        .putExtra("tag_land_work_id", datas[position].landWorkId.toLong())
                    activity.startActivity(intent)
                    dismiss()
                }
            }

            override fun getItemLayoutId(): Int {
                return R.layout.itemview_trace_paly_back
            }


        }
        // Vertical and not reversed, so the first record is at the top.
        val linearLayoutManager = SmoothLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcy?.let {
            it.layoutManager = linearLayoutManager

            // 空白填充
            val itemDecoration = CommonItemDecoration()
            it.addItemDecoration(itemDecoration)
            it.adapter = adapter
        }
        // Turns off item change animations, and keeps up to 6 off-screen rows so they can come
        // back without being bound again.
        rcy?.itemAnimator = null
        rcy?.setItemViewCacheSize(6)
    }

    private fun initDialog() {
        // Asks for the full display width in pixels and places the sheet at the bottom of the
        // screen.
        val layoutParams = window!!.attributes
        layoutParams.width = context.resources.displayMetrics.widthPixels
        window!!.attributes.gravity = Gravity.BOTTOM
    }

    private fun initView() {
        rcy = findViewById(R.id.rcy)
    }

}
