/*
 * A shared no-op callback with no arguments; calling it changes nothing.
 */
package com.melnelia.base.util

internal object DialogUtilShowPicSelClosure2 : () -> Unit {
    override fun invoke() = Unit
}
