package com.melnelia.base.util

import android.content.Context
import com.melnelia.base.util.ext.getCol
import o.d_2
import o.i_2
import p.a_2

/**
 * 为对话框的确定、取消按钮设置文字颜色。
 */
internal class DialogUtilShowMessageDialogClosure2x1(
    private val context: Context,
    private val posColor: Int,
    private val negColor: Int,
) : (d_2) -> Unit {
    override fun invoke(it: d_2) {
        a_2.a(it, i_2.POSITIVE).b(context.getCol(posColor))
        a_2.a(it, i_2.NEGATIVE).b(context.getCol(negColor))
    }
}
