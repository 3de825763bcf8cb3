/*
 * A shared no-op callback with no arguments, usable wherever a block is expected.
 */
package com.melnelia.base.util

internal object DialogUtilShowOrderMoreMenuClosure4 : () -> Unit {
    override fun invoke() = Unit
}
