/*
 * Positive-button handler: posBlock runs first, and the dialog is dismissed only after it returns
 * normally.
 */
package com.melnelia.base.util

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogUtilShowTitleMsgDialogClosure2x2(
    private val posBlock: () -> Unit,
) : (MaterialDialog) -> Unit {
    /**
     * If posBlock throws, dismiss is skipped and the dialog is left on screen.
     */
    override fun invoke(dialog: MaterialDialog) {
        posBlock()
        dialog.dismiss()
    }
}
