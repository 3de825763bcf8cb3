/*
 * Accepts any string and discards it, so invoking it has no effect.
 */
package com.melnelia.order.activity

object IgnoreCallback : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
