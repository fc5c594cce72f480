/*
 * Builds a general confirm or notice dialog from a Builder whose fields are read in onCreate to
 * fill the title, message and buttons. A button click closes the dialog first and then calls the
 * chosen listener. show() can schedule an automatic dismiss on the main thread. The many Builder
 * aliases all funnel into a few fields, and a later call replaces an earlier one.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garrevex.common.databinding.CommonDialogBinding
import com.jalvonia.nfgj.ShowConfirmDialogListener

/**
 * 通用确认/提示对话框（标题、内容、一个或两个按钮）。
 * 设了取消文字或取消监听时为“取消 + 确定”。只设了确定监听时，看内容：问句（含“是否”“吗”或问号）
 * 或“否则…”式的提醒是在动作之前征询，也为“取消 + 确定”，取消只关闭、不执行动作（调用方多关掉了返回键）；
 * 其余只是告知，为单按钮。没有任何按钮监听且设置了自动关闭时不显示按钮。
 */
class ConfirmDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = CommonDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 80% of the screen, so a 1080-px-wide display gives 864 px; the height wraps the
        // content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelOnTouchOutside)

        // A null or empty title or message hides that text view instead of leaving an empty gap.
        binding.dialogTitle.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dialogTitle.text = builder.title
        binding.dialogDesc.visibility = if (builder.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dialogDesc.text = builder.message
        // The progress area of the shared layout is always hidden here.
        binding.dialogProgressLayout.visibility = View.GONE

        // Example: with a confirm listener set and the message "确定删除吗", asks() is true and two
        // buttons show; the same listener with the message "提交成功" and no cancel text gives one
        // button.
        val twoButtons = builder.cancelText != null || builder.cancelListener != null || builder.asks()
        // The whole button bar is hidden only when a click would do nothing and the dialog closes
        // by itself, for example with no listeners and autoDismissDelay 2000.
        val noButtons = !twoButtons && builder.confirmListener == null && builder.noticeListener == null &&
                builder.autoDismissDelay > 0
        binding.dialogBottomBtnLayout.visibility = if (noButtons) View.GONE else View.VISIBLE
        binding.dialogBottomHorizonSplit.visibility = if (noButtons) View.GONE else View.VISIBLE
        binding.dialogLeftBtn.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.dialogBottomVerticalSplit.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.dialogRightBtn.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.dialogSingleConfirmBtn.visibility = if (twoButtons) View.GONE else View.VISIBLE

        // Falls back to "取消" when no cancel text was given, which covers the case where asks()
        // alone made this button appear.
        binding.dialogLeftBtn.text = builder.cancelText ?: "取消"
        binding.dialogRightBtn.text = builder.confirmText
        binding.dialogSingleConfirmBtn.text = builder.confirmText
        binding.dialogLeftBtn.setOnClickListener {
            // The dialog is dismissed before the cancel listener runs, so the listener sees it
            // already closed.
            dismiss()
            builder.cancelListener?.invoke()
        }
        val onConfirm = View.OnClickListener {
            // 通知回调返回 true 时保持显示
            if (builder.noticeListener?.invoke() == true) return@OnClickListener
            dismiss()
            // Passes this dialog and BUTTON_POSITIVE in the DialogInterface listener shape; the
            // wrapper overloads ignore both.
            builder.confirmListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
        // Both confirm buttons share one handler, and only one of them is visible.
        binding.dialogRightBtn.setOnClickListener(onConfirm)
        binding.dialogSingleConfirmBtn.setOnClickListener(onConfirm)
    }

    override fun show() {
        super.show()
        // A delay of zero or less disables the auto-dismiss.
        if (builder.autoDismissDelay > 0) {
            // The isShowing check skips a dialog that the user has already closed.
            handler.postDelayed({ if (isShowing) dismiss() }, builder.autoDismissDelay)
        }
    }

    /**
     * Collects settings without validating them. build() passes the builder itself, so changes
     * made to it before onCreate still take effect.
     */
    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var message: String? = null
        internal var confirmText: String = "确定"
        internal var cancelText: String? = null
        internal var confirmListener: ((DialogInterface, Int) -> Unit)? = null
        internal var cancelListener: (() -> Unit)? = null
        internal var noticeListener: (() -> Boolean)? = null
        internal var cancelable = true
        internal var cancelOnTouchOutside = false
        /**
         * In milliseconds; 0 means no auto-dismiss.
         */
        internal var autoDismissDelay = 0L

        /** 确定会执行动作且内容在征询（问句或“否则”式提醒）。 */
        internal fun asks() = confirmListener != null &&
                QUESTION_MARKS.any { message.orEmpty().contains(it) }

        fun setTitle(title: String?) = apply { this.title = title }
        fun title(title: String?) = setTitle(title)

        fun setMessage(message: String?) = apply { this.message = message }
        fun message(message: String?) = setMessage(message)
        fun setDescription(message: String?) = setMessage(message)

        fun setConfirmText(text: String) = apply { this.confirmText = text }
        fun confirmText(text: String) = setConfirmText(text)
        fun setPositiveText(text: String) = setConfirmText(text)
        fun setPositiveButtonText(text: String) = setConfirmText(text)
        fun setPositiveButton(text: String) = setConfirmText(text)
        fun positiveButton(text: String) = setConfirmText(text)

        fun setCancelText(text: String) = apply { this.cancelText = text }
        fun setNegativeText(text: String) = setCancelText(text)

        /**
         * Every confirm overload ends up here, so only the last confirm listener set is kept.
         */
        fun setOnConfirm(listener: (DialogInterface, Int) -> Unit) = apply { this.confirmListener = listener }
        fun setOnConfirmListener(listener: () -> Unit) = setOnConfirm { _, _ -> listener() }
        fun setOnConfirmListener(listener: ShowConfirmDialogListener) = setOnConfirmListener { listener.onConfirm() }
        fun setOnConfirmListener(listener: OnConfirmDialogCallback) = setOnConfirmListener { listener.callback() }
        fun setConfirmListener(listener: () -> Unit) = setOnConfirmListener(listener)
        fun setListener(listener: () -> Unit) = setOnConfirmListener(listener)
        fun setPositiveListener(listener: () -> Unit) = setOnConfirmListener(listener)
        fun setConfirmCallback(callback: ConfirmDialogCallback) = setOnConfirmListener { callback.onConfirm() }
        fun onConfirm(listener: () -> Unit) = setOnConfirmListener(listener)
        fun onConfirm(listener: ShowConfirmDialogListener) = setOnConfirmListener(listener)

        /** 把一段代码包装成确定按钮监听。 */
        fun showConfirmDialog(block: () -> Unit) = ShowConfirmDialogListener { block() }

        /**
         * Setting a cancel listener also forces the two-button layout.
         */
        fun setOnCancelListener(listener: () -> Unit) = apply { this.cancelListener = listener }
        fun setCancelListener(listener: () -> Unit) = setOnCancelListener(listener)
        fun setNegativeListener(listener: () -> Unit) = setOnCancelListener(listener)

        /**
         * A notice listener also keeps the single button visible when an auto-dismiss delay is
         * set, and it runs before confirmListener on each confirm click.
         */
        fun setOnNoticeListener(listener: () -> Boolean) = apply { this.noticeListener = listener }
        fun setNoticeCallback(callback: NoticeDialogCallback) = setOnNoticeListener { callback.onConfirm() }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun cancelable(cancelable: Boolean) = setCancelable(cancelable)
        fun setCancelOnTouchOutside(cancel: Boolean) = apply { this.cancelOnTouchOutside = cancel }
        fun setCanceledOnTouchOutside(cancel: Boolean) = setCancelOnTouchOutside(cancel)
        fun setAutoDismissDelay(delayMillis: Long) = apply { this.autoDismissDelay = delayMillis }

        fun build() = ConfirmDialog(context, this)
        fun create() = build()
    }

    private companion object {
        /**
         * Both full-width and ASCII question marks are matched, and "否则" counts as a prompt;
         * matching is a plain substring search over the message.
         */
        val QUESTION_MARKS = listOf("是否", "吗", "？", "?", "否则")
    }
}
