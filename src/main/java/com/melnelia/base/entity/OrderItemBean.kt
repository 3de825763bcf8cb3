/*
 * Data class holding just an order's identifier as a string.
 */
package com.melnelia.base.entity

data class OrderItemBean(
        val orderId: String
)
