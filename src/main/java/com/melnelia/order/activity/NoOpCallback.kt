/*
 * Takes a string and ignores it; invoking it does nothing.
 */
package com.melnelia.order.activity

object NoOpCallback : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
