package com.melnelia.base.util

import o.d_2

/**
 * 对话框正向按钮回调：执行 posBlock 后关闭对话框。
 */
internal class DialogUtilShowMessageDialogClosure2x2(
    private val posBlock: () -> Unit,
) : (d_2) -> Unit {
    override fun invoke(dialog: d_2) {
        posBlock()
        dialog.dismiss()
    }
}
