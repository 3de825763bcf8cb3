/*
 * Nullable-string callback with an empty body; every value is discarded.
 */
package com.melnelia.order.activity

object IgnoreStringConsumer : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
