package com.melnelia.base.util

import o.d_2

internal class DialogUtilShowMessageDialogClosure2x3(
    private val negBlock: () -> Unit,
) : (d_2) -> Unit {
    override fun invoke(dialog: d_2) {
        negBlock()
        dialog.dismiss()
    }
}
