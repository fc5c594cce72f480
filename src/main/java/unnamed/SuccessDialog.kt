/*
 * Shows a fixed message in a rounded, padded TextView built in code; sizes scale with screen
 * density, so on a density-3 screen the padding is 72px vertically and 144px horizontally. The
 * window background is made transparent so only the rounded box shows, and outside taps do not
 * close it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.TextView

/**
 * “发布成功”提示框（由调用方定时关闭）。
 */
open class SuccessDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        val padding = (24 * density).toInt()
        setContentView(TextView(context).apply {
            text = "发布成功"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding, padding * 2, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        })
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
    }
}
