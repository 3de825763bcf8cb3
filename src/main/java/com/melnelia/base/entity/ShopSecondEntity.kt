/*
 * Describes one cart item: shop, company and cart ids, price, count with bounds, and status flags.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * minCount and maxCount default to 1 and 99999, and currentCount starts at 0 outside that range.
 */
data class ShopSecondEntity(
    var shopId: String = "",
    var companyId:String = "",
    val shoppingCartId: String = "",
    var imageUrl: String? = "",
    var type: String? = "",
    var money: Double = 0.0,
    var currentCount: Int = 0,
    val minCount: Int = 1,
    val maxCount: Int = 99999,
    val productStatus: Int = 0,
    var isDelStatus: Boolean = false, //删除状态
    var isExist: Boolean = true,//是否存在
    var isSelected: Boolean = false
): Serializable
