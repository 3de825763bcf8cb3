/*
 * Positive-button handler. If posBlock throws, dismiss is never reached and the dialog stays open.
 */
package com.melnelia.base.util

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 对话框正向按钮回调：执行 posBlock 后关闭对话框。
 */
internal class DialogUtilShowMessageDialogClosure2x2(
    private val posBlock: () -> Unit,
) : (MaterialDialog) -> Unit {
    /**
     * While posBlock runs, the dialog is still showing, because dismiss only comes after it.
     */
    override fun invoke(dialog: MaterialDialog) {
        posBlock()
        dialog.dismiss()
    }
}
