/*
 * Serializable value for one order's product, price, count, seller, distance and time; every
 * property has a default, so Order() builds an empty one.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class Order(
            var trafficDistance: String = "",
            var estimatedTime: Long = 0,
            var productCount: Int = 0,
            var productCurrentPrice: Double = 0.0,
            var productId: String = "",
            val productName: String = "",
            val productPhoto: String = "",
            var saleUserId: String = ""
        ): Serializable
