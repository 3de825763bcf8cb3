/*
 * Singleton (String) -> Unit whose empty invoke body makes each call do nothing.
 */
package com.melnelia.order.activity

object SaleZTCarActivityEmptyStringAction2 : (String) -> Unit {
    override operator fun invoke(p1: String) {}
}
