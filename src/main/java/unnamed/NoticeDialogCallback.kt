package unnamed

/**
 * 通知对话框回调：返回 true 时对话框保持显示。
 */
interface NoticeDialogCallback {
    fun onConfirm(): Boolean
}
