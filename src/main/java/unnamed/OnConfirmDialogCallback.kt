/*
 * Single no-argument confirm callback that returns nothing.
 */
package unnamed

/**
 * 确认对话框确定回调（setOnConfirmListener）。
 */
interface OnConfirmDialogCallback {
    fun callback()
}
