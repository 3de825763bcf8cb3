/*
 * String callback that discards any value, null included, and does nothing.
 */
package com.melnelia.mine.activity

object NoOpStringAction : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
