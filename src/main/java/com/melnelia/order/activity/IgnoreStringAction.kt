/*
 * Accepts a nullable string and does nothing with it, null included.
 */
package com.melnelia.order.activity

object IgnoreStringAction : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
