/*
 * Negative-button handler that runs negBlock and then dismisses the dialog.
 */
package com.melnelia.base.util

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogUtilShowMessageDialogClosure2x3(
    private val negBlock: () -> Unit,
) : (MaterialDialog) -> Unit {
    /**
     * An exception from negBlock skips dismiss, so the dialog remains visible.
     */
    override fun invoke(dialog: MaterialDialog) {
        negBlock()
        dialog.dismiss()
    }
}
