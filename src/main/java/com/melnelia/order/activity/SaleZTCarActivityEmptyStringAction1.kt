/*
 * Stateless singleton usable wherever a (String) -> Unit is expected; calls ignore the argument.
 */
package com.melnelia.order.activity

object SaleZTCarActivityEmptyStringAction1 : (String) -> Unit {
    override operator fun invoke(p1: String) {}
}
