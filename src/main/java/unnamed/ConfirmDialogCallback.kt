/*
 * Confirm callback interface; setConfirmCallback wraps onConfirm into the dialog's confirm
 * listener.
 */
package unnamed

/**
 * 确认对话框确定回调（setConfirmCallback）。
 */
interface ConfirmDialogCallback {
    fun onConfirm()
}
