/*
 * Bottom-aligned dialog for choosing what to publish: five grid cells are paired with type codes
 * from DicConstants and a sixth cell only closes the dialog. Each cell takes its label from
 * DicConstants.publishMap and, when tapped, dismisses the dialog and then passes its code to
 * onTypeSelected.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import com.jalvonia.nfgj.databinding.ItemReleaseTypeBinding
import com.jalvonia.nfgj.databinding.PopupwindowPublishBinding
import com.jalvonia.nfgj.ui.common.DicConstants

/**
 * 选择发布类型（底部弹出）：前五格为发布类型，第六格关闭；选中后回调类型编码（"1".."4"、"10"）。
 */
class PublishTypeDialog(activity: Activity, private val onTypeSelected: (String) -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FEATURE_NO_TITLE has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        val binding = PopupwindowPublishBinding.inflate(inflater)
        setContentView(binding.root)
        // A transparent background, full-width layout and bottom gravity make the content sit
        // along the screen's bottom edge without the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        val types = listOf(
            binding.firstLayout to DicConstants.PUBLISH_ZUOYEZHAOCHE,
            binding.secondLayout to DicConstants.PUBLISH_NONGJIZHAOHUO,
            binding.thirdLayout to DicConstants.PUBLISH_PINRENJISHOU,
            binding.fourthLayout to DicConstants.PUBLISH_QITANONGSHI,
            binding.fifthLayout to DicConstants.PUBLISH_FUWUCHANPIN,
        )
        for ((layout, code) in types) {
            // A code missing from publishMap gives a null label, which the TextView shows as empty
            // text.
            fillCell(inflater, layout, DicConstants.publishMap[code])
            layout.setOnClickListener {
                dismiss()
                onTypeSelected(code)
            }
        }
        fillCell(inflater, binding.sixthLayout, "取消")
        binding.sixthLayout.setOnClickListener { dismiss() }
    }

    /** 空格子填入 item_release_type 并写上文字。 */
    private fun fillCell(inflater: LayoutInflater, layout: RelativeLayout, text: String?) {
        // The childCount check leaves a cell that already holds a view untouched, so item views
        // are never stacked in one cell.
        if (layout.childCount == 0) {
            ItemReleaseTypeBinding.inflate(inflater, layout, true).text.text = text
        }
    }
}
