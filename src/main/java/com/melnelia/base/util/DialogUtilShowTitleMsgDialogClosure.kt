/*
 * A shared no-op callback with no arguments that simply returns Unit.
 */
package com.melnelia.base.util

internal object DialogUtilShowTitleMsgDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
