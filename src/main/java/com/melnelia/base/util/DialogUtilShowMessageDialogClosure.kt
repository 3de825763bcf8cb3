/*
 * A shared no-op callback with no arguments, used where a block is required.
 */
package com.melnelia.base.util

internal object DialogUtilShowMessageDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
