/*
 * Confirm-button callback; as a fun interface, a Kotlin lambda can implement it.
 */
package com.jalvonia.nfgj

/**
 * 确认对话框的确定按钮监听。
 */
fun interface ShowConfirmDialogListener {
    fun onConfirm()
}
