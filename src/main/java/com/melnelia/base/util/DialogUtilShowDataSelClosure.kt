/*
 * A shared no-op callback that accepts three strings and ignores them.
 */
package com.melnelia.base.util

internal object DialogUtilShowDataSelClosure : (
    String,
    String,
    String,
) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
    ) = Unit
}
