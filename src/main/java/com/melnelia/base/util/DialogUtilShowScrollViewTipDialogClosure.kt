/*
 * A shared no-op callback with no arguments, returning Unit immediately.
 */
package com.melnelia.base.util

internal object DialogUtilShowScrollViewTipDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
