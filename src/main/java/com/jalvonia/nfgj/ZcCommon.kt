/*
 * Shared helpers for dp-to-pixel conversion, toolbar setup on a CommonToolbarBinding, lenient
 * string-to-number parsing and formatting, and showing ConfirmDialog variants. Each dialog helper
 * creates a new ConfirmDialog.Builder for the given Activity, calls only the setters its arguments
 * need, then builds and shows it at once. Numeric helpers return zero, false or "0%" instead of
 * throwing.
 */
package com.jalvonia.nfgj

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.garrevex.common.databinding.CommonToolbarBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import unnamed.ConfirmDialog

fun Int.dp2px(context: Context): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
    // 27.5 + 0.5 = 28.0, so 28.
    return ((this * context.resources.displayMetrics.density) + 0.5f).toInt()
}

/**
 * 初始化标题栏
 * @param viewBinding ViewBinding
 * @param title 标题文本
 * @param rightContent 右侧内容文本
 * @param rightImage 右侧图片
 * @param showBackBtn 是否显示返回按钮
 * @param isTransparentBg 是否透明背景
 * @param showLine 是否显示底部分割线
 * @param titleColor 标题文字颜色
 * @param block 返回按钮点击事件
 */
fun initToolbar(
    viewBinding: CommonToolbarBinding,
    title: String,
    rightContent: String = "",
    @DrawableRes
    rightImage: Int = -1,
    showBackBtn: Boolean = true,
    isTransparentBg: Boolean = false,
    showLine: Boolean = true,
    @ColorInt
    titleColor: Int = Int.MIN_VALUE,
    block: () -> Unit = {}
) {
    viewBinding.titleText.text = title
    // Int.MIN_VALUE marks "no colour given", so the text keeps the colour it already has.
    if (titleColor != Int.MIN_VALUE) {
        viewBinding.titleText.setTextColor(titleColor)
    }
    //显示返回按钮
    if (!showBackBtn) {
        // Views are only ever hidden or shown here, never restored, so a second call on the same
        // binding cannot undo an earlier one.
        viewBinding.backBtn.visibility = View.GONE
    }
    //显示返回按钮点击事件
    else {
        // The click listener is attached only when the button stays visible; with the default
        // block a tap does nothing.
        viewBinding.backBtn.setOnClickListener {
            block()
        }
    }
    //是否透明背景
    if (isTransparentBg) {
        viewBinding.titleView.background = null
    }
    //是否显示底部分割线
    if (!showLine) {
        viewBinding.lineView.visibility = View.GONE
    }
    //显示右侧图片
    if (rightImage != -1) {
        viewBinding.ivRight.visibility = View.VISIBLE
        viewBinding.ivRight.setImageResource(rightImage)
    }
    //显示右侧内容文本
    if (rightContent.isNotEmpty()) {
        viewBinding.tvRight.visibility = View.VISIBLE
        viewBinding.tvRight.text = rightContent
    }
}

/**
 * Same setup as initToolbar but without a back-button listener, so the caller must attach its own
 * click handling.
 */
fun initToolbarByJava(
    viewBinding: CommonToolbarBinding,
    title: String,
    rightContent: String = "",
    @DrawableRes
    rightImage: Int = -1,
    showBackBtn: Boolean = true,
    isTransparentBg: Boolean = false,
    showLine: Boolean = true,
    @ColorInt
    titleColor: Int = Int.MIN_VALUE
) {
    viewBinding.titleText.text = title
    if (titleColor != Int.MIN_VALUE) {
        viewBinding.titleText.setTextColor(titleColor)
    }
    //显示返回按钮
    if (!showBackBtn) {
        viewBinding.backBtn.visibility = View.GONE
    }

    //是否透明背景
    if (isTransparentBg) {
        viewBinding.titleView.background = null
    }
    //是否显示底部分割线
    if (!showLine) {
        viewBinding.lineView.visibility = View.GONE
    }
    //显示右侧图片
    if (rightImage != -1) {
        viewBinding.ivRight.visibility = View.VISIBLE
        viewBinding.ivRight.setImageResource(rightImage)
    }
    //显示右侧内容文本
    if (rightContent.isNotEmpty()) {
        viewBinding.tvRight.visibility = View.VISIBLE
        viewBinding.tvRight.text = rightContent
    }
}

/**
 * 是否是数字
 */
fun String?.isValidInt(): Boolean {
    if (this.isNullOrEmpty()) return false
    return try {
        // The round trip rejects forms that parse but are not canonical, e.g. "007" becomes "7"
        // and "+5" becomes "5", so both give false; values out of Int range throw and give false.
        this.toInt().toString() == this
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * 是否是数字
 */
fun String?.isValidLong(): Boolean {
    if (this.isNullOrEmpty()) return false
    return try {
        // Same round-trip rule as isValidInt, but checked against the Long range.
        this.toLong().toString() == this
    } catch (e: NumberFormatException) {
        false
    }
}

fun Double.removeZeroInLast(): String {
    // At most two decimals and no trailing zeros, e.g. 3.10 gives "3.1", 2.0 gives "2" and 3.456
    // gives "3.46"; separators follow the default locale.
    val df = DecimalFormat("0.##")
    return df.format(this)
}

fun String?.toFloatOrZero(): Float {
    if (this.isNullOrEmpty()) return 0.0f
    return try {
        // Any unparsable text gives 0.0f, so a real zero cannot be told apart from bad input.
        this.toFloat()
    } catch (e: NumberFormatException) {
        0.0f
    }
}

fun String?.toLongOrZero(): Long {
    if (this.isNullOrEmpty()) return 0L
    return try {
        this.toLong()
    } catch (e: NumberFormatException) {
        0L
    }
}

fun String?.toPercent(maximumFractionDigits: Int = 2): String {
    if (this.isNullOrEmpty()) return "0%"
    return try {
        // The percent format multiplies by 100 and uses the default locale, e.g. "0.1234" gives
        // "12.34%" with the default two fraction digits.
        val percentFormat = NumberFormat.getPercentInstance()
        percentFormat.maximumFractionDigits = maximumFractionDigits
        percentFormat.format(this.toDouble())
    } catch (e: Exception) {
        "0%"
    }
}

fun showNoteDialog(activity: Activity, title: String?, descTxt: String?) {
    ConfirmDialog.Builder(activity)
        .apply {
            // A null title or description skips its setter, leaving whatever the builder shows by
            // default.
            if (title != null) {
                setTitle(title)
            }
            if (descTxt != null) {
                setDescription(descTxt)
            }
            // Unlike the other dialogs here, this one is cancelable and closes on an outside
            // touch.
            setAutoDismissDelay(3000)
            setCancelable(true)
            setCancelOnTouchOutside(true)
        }.build().show()
}

/**
 * 显示确认对话框(不设取消监听；内容是问句时 ConfirmDialog 另给“取消”)
 * @param activity
 * @param title 标题
 * @param confirmText 确认按钮文字
 * @param descTxt 描述内容
 * @param block 确认按钮点击事件
 */
fun showConfirmDialog(activity: Activity, title: String?, confirmText: String = "确定", descTxt: String?, block: () -> Unit) {
    ConfirmDialog.Builder(activity)
        .apply {
            setCancelable(false)
            setConfirmText(confirmText)
            if (title != null) {
                setTitle(title)
            }
            if (descTxt != null) {
                setDescription(descTxt)
            }
            // The listener runs block and then returns false as its result, in every case.
            setOnConfirmListener {
                block()
                false
            }
        }.build().show()
}

/**
 * 显示确认对话框（默认取消按钮文字）
 * @param activity
 * @param title 标题
 * @param confirmText 确认按钮内容
 * @param descTxt 描述内容
 * @param blockCancel 点击取消事件
 * @param block 确认按钮点击事件
 */
fun showConfirmDialog(activity: Activity, title: String?, confirmText: String = "确定", descTxt: String?, blockCancel: () -> Unit, block: () -> Unit) {
    ConfirmDialog.Builder(activity)
        .apply {
            setCancelable(false)
            setConfirmText(confirmText)
            if (title != null) {
                setTitle(title)
            }
            if (descTxt != null) {
                setDescription(descTxt)
            }
            // Both the cancel and the confirm listeners run their block and then return false.
            setOnCancelListener {
                blockCancel()
                false
            }
            setOnConfirmListener {
                block()
                false
            }
        }.build().show()
}

/**
 * 显示通知对话框
 * @param activity
 * @param title 标题
 * @param descTxt 描述内容
 * @param block 确定按钮事件
 */
fun showNoticeDialog(activity: Activity, title: String?, descTxt: String?, block: () -> Boolean) {
    ConfirmDialog.Builder(activity)
        .apply {
            setCancelable(false)
            if (title != null) {
                setTitle(title)
            }
            if (descTxt != null) {
                setDescription(descTxt)
            }
            // The Boolean that block returns is passed straight back as the listener's result, so
            // the caller decides it.
            setOnNoticeListener { block() }
        }.build().show()
}

/**
 * 显示确认对话框（双按钮）
 * @param activity
 * @param title 标题
 * @param confirmText 确认按钮内容
 * @param cancelText 取消按钮内容
 * @param descTxt 描述内容
 * @param blockCancel 点击取消事件
 * @param block 确认按钮点击事件
 */
fun showConfirmDialog(activity: Activity, title: String?, cancelText: String = "取消", confirmText: String = "确定", descTxt: String?,blockCancel: () -> Unit ,block: () -> Unit) {
    ConfirmDialog.Builder(activity)
        .apply {
            setCancelable(false)
            setConfirmText(confirmText)
            if (title != null) {
                setTitle(title)
            }
            if (descTxt != null) {
                setDescription(descTxt)
            }
            // This overload is the only one that sets the cancel button text.
            setCancelText(cancelText)
            setOnCancelListener {
                blockCancel()
                false
            }
            setOnConfirmListener {
                block()
                false
            }
        }.build().show()
}

/**
 * dp转化为px
 */
fun Float.dp2px(context: Context): Float{
    // Unlike Int.dp2px this keeps the fraction with no rounding, e.g. 10f at density 2.75 gives
    // 27.5f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
}
