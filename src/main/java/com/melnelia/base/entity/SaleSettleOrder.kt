/*
 * Links an order id to its discount amount, which is kept as a string.
 */
package com.melnelia.base.entity

data class SaleSettleOrder(val discountAmount: String, val orderId: String)
