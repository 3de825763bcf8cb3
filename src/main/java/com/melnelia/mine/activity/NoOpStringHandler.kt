/*
 * Nullable-string callback whose invocation has no effect at all.
 */
package com.melnelia.mine.activity

object NoOpStringHandler : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
