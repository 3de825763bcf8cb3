/*
 * A shared no-op callback with no arguments and an empty body.
 */
package com.melnelia.base.util

internal object DialogUtilShowScrollViewTipDialogClosure2 : () -> Unit {
    override fun invoke() = Unit
}
