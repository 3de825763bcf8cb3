/*
 * A shared no-op callback with no arguments, doing nothing when invoked.
 */
package com.melnelia.base.util

internal object DialogUtilShowOrderMoreMenuClosure : () -> Unit {
    override fun invoke() = Unit
}
