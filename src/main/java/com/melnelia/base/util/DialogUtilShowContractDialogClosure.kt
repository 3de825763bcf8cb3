/*
 * A shared no-op callback that takes no arguments and does nothing.
 */
package com.melnelia.base.util

internal object DialogUtilShowContractDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
