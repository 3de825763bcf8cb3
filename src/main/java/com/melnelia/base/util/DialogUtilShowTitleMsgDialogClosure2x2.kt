package com.melnelia.base.util

import o.d_2

internal class DialogUtilShowTitleMsgDialogClosure2x2(
    private val posBlock: () -> Unit,
) : (d_2) -> Unit {
    override fun invoke(dialog: d_2) {
        posBlock()
        dialog.dismiss()
    }
}
