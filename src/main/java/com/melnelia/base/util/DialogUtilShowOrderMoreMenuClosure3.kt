/*
 * A shared no-op callback with no arguments, returning Unit and nothing else.
 */
package com.melnelia.base.util

internal object DialogUtilShowOrderMoreMenuClosure3 : () -> Unit {
    override fun invoke() = Unit
}
