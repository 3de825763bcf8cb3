/*
 * A shared no-op callback that accepts six strings and ignores every one of them. Because it is an
 * object, one instance serves all callers.
 */
package com.melnelia.base.util

internal object DialogUtilShowDataSelClosure2 : (
    String,
    String,
    String,
    String,
    String,
    String,
) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: String,
        p5: String,
        p6: String,
    ) = Unit
}
