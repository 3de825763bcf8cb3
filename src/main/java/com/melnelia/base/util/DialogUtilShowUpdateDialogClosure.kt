/*
 * A shared no-op callback with no arguments; invoking it does nothing.
 */
package com.melnelia.base.util

internal object DialogUtilShowUpdateDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
