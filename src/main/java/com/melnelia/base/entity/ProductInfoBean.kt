/*
 * Holds one product listing as immutable text fields covering merchant, pricing, photo,
 * specification, status and audit data, each defaulting to an empty string.
 */
package com.melnelia.base.entity

/**
 * Only productCurrentPrice is nullable, so readers must handle null there even though its default
 * is an empty string.
 */
data class ProductInfoBean(
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val distance: String = "",
    val deptId: String = "",
    val merchantName: String = "",
    val productCurrentPrice: String? = "",
    val productDetail: String = "",
    val productId: String = "",
    val productName: String = "",
    val productOrder: String = "",
    val productOriginalPrice: String = "",
    val productPhoto: String = "",
    val productSaleStart: String = "",
    val productSpecification: String = "",
    val productSpecificationName: String = "",
    val productStatus: String = "",
    val productTagid: String = "",
    val tenantId: String = "",
    val updateBy: String = "",
    val updateTime: String = ""
)
