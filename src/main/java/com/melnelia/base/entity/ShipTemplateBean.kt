/*
 * Holds one shipping price record, keeping every value, including price and mileage bounds, as a
 * String.
 */
package com.melnelia.base.entity

/**
 * Equality compares all twelve properties, and since none is nullable, each one must be supplied
 * on construction.
 */
data class ShipTemplateBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val endMileage: String,
    val price: String,
    val remark: String,
    val shippingPriceId: String,
    val shippingTemplateId: String,
    val startMileage: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String
)
