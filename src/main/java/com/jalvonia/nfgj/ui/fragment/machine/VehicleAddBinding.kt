package com.jalvonia.nfgj.ui.fragment.machine

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.garrevex.common.databinding.CommonToolbarBinding
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.ui.widget.BaseItemView
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import com.jalvonia.nfgj.ui.widget.InputItemEditView

/**
 * 添加/修改农机页面的视图（代码构建）：标题栏、表单项、六张照片格、保存按钮。
 */
class VehicleAddBinding private constructor(private val rootView: LinearLayout, inflater: LayoutInflater) : ViewBinding {

    /** 一张照片格。 */
    class PhotoSlot(val panel: FrameLayout, val image: ImageView, val tip: TextView, val flag: MediaFlagEnum)

    private val context = rootView.context
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    val toolbar: CommonToolbarBinding = CommonToolbarBinding.inflate(inflater, rootView, true)
    val editItem1 = edit("机主姓名", "请输入机主姓名", true)
    val editItem2 = edit("机主电话", "请输入机主电话", true)
    val editItem3 = edit("车牌号", "请输入车牌号", true)
    val downItem3 = down("所属组织", false)
    val downItem1 = down("农机类型", true)
    val downItem2 = down("品牌", false)
    val downItem4 = down("作业类型", true)
    val editItem4 = edit("型号", "请输入型号", false)
    val editItem5 = edit("马力", "请输入马力", false)
    val editItem6 = edit("生产厂商", "请输入生产厂商", false)
    val editItem7 = edit("作业宽幅(米)", "请输入作业宽幅", true)
    val linearLayout4 = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { content.addView(it) }
    val editItem8 = edit("传感器编号", "请输入传感器编号", false, linearLayout4)
    val editItem9 = edit("监控终端编号", "请输入监控终端编号", false, linearLayout4)
    val photoSlots = listOf(
        MediaFlagEnum.MACHINE_IMAGE_LEFT, MediaFlagEnum.MACHINE_IMAGE_RIGHT,
        MediaFlagEnum.MACHINE_DRIVING_LICENCE_FRONT, MediaFlagEnum.MACHINE_DRIVING_LICENCE_BACK,
        MediaFlagEnum.MACHINE_NAMEPLATE_IMAGE, MediaFlagEnum.MACHINE_ENGINE_NAMEPLATE_IMAGE
    ).chunked(2).flatMap { row ->
        val line = LinearLayout(context).also { content.addView(it) }
        row.map { photo(it, line) }
    }
    val labelSave = TextView(context).apply {
        text = "保存"
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF35B654"))
        setPadding(0, dp(12), 0, dp(12))
    }

    init {
        rootView.addView(ScrollView(context).apply { addView(content) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rootView.addView(labelSave, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    private fun <T : BaseItemView> add(view: T, title: String, required: Boolean, parent: LinearLayout): T {
        view.setTextTip(title)
        view.setTipStar(required)
        view.showStartRed = required
        parent.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    private fun edit(title: String, hint: String, required: Boolean, parent: LinearLayout = content) =
        add(InputItemEditView(context), title, required, parent).apply { setHitTxt(hint) }

    private fun down(title: String, required: Boolean) = add(InputItemDownView(context), title, required, content)

    private fun photo(flag: MediaFlagEnum, line: LinearLayout): PhotoSlot {
        val panel = FrameLayout(context).apply { setBackgroundColor(Color.parseColor("#FFF5F5F5")) }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val tip = TextView(context).apply {
            text = flag.name
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FF999999"))
        }
        panel.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        panel.addView(tip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        line.addView(panel, LinearLayout.LayoutParams(0, dp(100), 1f).apply { setMargins(dp(8), dp(8), dp(8), dp(8)) })
        return PhotoSlot(panel, image, tip, flag)
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VehicleAddBinding {
            val root = LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            return VehicleAddBinding(root, inflater)
        }
    }
}
