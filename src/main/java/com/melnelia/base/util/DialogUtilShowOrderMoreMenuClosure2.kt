/*
 * A shared no-op callback with no arguments; invoking it has no effect.
 */
package com.melnelia.base.util

internal object DialogUtilShowOrderMoreMenuClosure2 : () -> Unit {
    override fun invoke() = Unit
}
