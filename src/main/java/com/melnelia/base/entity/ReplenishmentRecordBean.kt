/*
 * Carries one replenishment order record, with its order number, product count and price figures,
 * all as strings.
 */
package com.melnelia.base.entity

/**
 * Every property is required and non-null.
 */
data class ReplenishmentRecordBean(
    val createBy: String,
    val createTime: String,
    val orderNo: String,
    val orderPrice: String,
    val productCount: String,
    val productCurrentPrice: String,
    val productShippingPrice: String,
    val productTotalPrice: String,
    val replenishId: String,
    val updateBy: String,
    val updateTime: String
)
