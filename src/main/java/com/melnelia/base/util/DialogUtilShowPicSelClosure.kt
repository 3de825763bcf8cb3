/*
 * A shared no-op callback with no arguments that performs no action.
 */
package com.melnelia.base.util

internal object DialogUtilShowPicSelClosure : () -> Unit {
    override fun invoke() = Unit
}
