package com.melnelia.base.entity

/**
 * 货运模板
 */
data class ShipModelBean(
    val shippingRemark: String,
    val shippingType: Int,
    val shippingTypeName: String
)
