/*
 * Bottom-anchored multi-choice dialog built entirely in code: a bar with cancel, title and confirm
 * sits above a scrollable column with one checkbox per item. setData must run before the first
 * show, because onCreate builds the checkboxes from datas only once. Confirm closes the dialog and
 * passes the ticked items to the callback in list order. Cancel closes it without calling back.
 */
package com.jalvonia.nfgj.ui.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo

/**
 * 多选列表对话框：勾选若干项后点“确定”，按列表顺序回调选中项。
 */
class CommonMultipleTypeDialog(private val activity: Activity) : Dialog(activity) {

    private var datas: List<CommonPopwuInfo> = emptyList()
    private var callback: ((List<CommonPopwuInfo>?) -> Unit)? = null

    fun setData(list: List<CommonPopwuInfo>?, callback: (List<CommonPopwuInfo>?) -> Unit) {
        // A null list becomes empty, so the dialog shows no checkboxes and confirm returns an
        // empty list.
        datas = list ?: emptyList()
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 12dp of padding in pixels, e.g. 36px at density 3.
        val pad = (12 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(activity).apply { gravity = Gravity.CENTER_VERTICAL }
        val cancel = TextView(activity).apply { text = "取消"; setPadding(pad, pad, pad, pad) }
        val title = TextView(activity).apply { text = "请选择（可多选）"; gravity = Gravity.CENTER }
        val ok = TextView(activity).apply { text = "确定"; setPadding(pad, pad, pad, pad) }
        bar.addView(cancel)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(ok)
        root.addView(bar)
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // boxes[i] belongs to datas[i]; confirm relies on this to map ticks back to items.
        val boxes = datas.map { info ->
            CheckBox(activity).apply {
                text = info.infoName
                setPadding(pad, pad, pad, pad)
                list.addView(this)
            }
        }
        root.addView(ScrollView(activity).apply { addView(list) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (activity.resources.displayMetrics.heightPixels * 0.4f).toInt()))
        cancel.setOnClickListener { dismiss() }
        ok.setOnClickListener {
            dismiss()
            // Nothing ticked yields an empty list, not null.
            callback?.invoke(datas.filterIndexed { index, _ -> boxes[index].isChecked })
        }
        setContentView(root)
        // The transparent window background, full width and bottom gravity make the white root sit
        // like a bottom sheet.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
