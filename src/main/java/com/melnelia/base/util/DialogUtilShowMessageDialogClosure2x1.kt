/*
 * Sets the text colour of a MaterialDialog's positive and negative action buttons, turning each
 * stored Int into a colour with the getCol extension on the held Context.
 */
package com.melnelia.base.util

import android.content.Context
import com.melnelia.base.util.ext.getCol
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

/**
 * 为对话框的确定、取消按钮设置文字颜色。
 */
internal class DialogUtilShowMessageDialogClosure2x1(
    private val context: Context,
    private val posColor: Int,
    private val negColor: Int,
) : (MaterialDialog) -> Unit {
    /**
     * Each button is looked up separately, so the two colours are independent; passing the same
     * value twice makes both buttons match.
     */
    override fun invoke(it: MaterialDialog) {
        it.getActionButton(WhichButton.POSITIVE).updateTextColor(context.getCol(posColor))
        it.getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getCol(negColor))
    }
}
