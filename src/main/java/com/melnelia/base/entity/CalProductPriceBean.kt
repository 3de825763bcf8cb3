package com.melnelia.base.entity

/**
 *
 * @property couponId String
 * @property integral String
 * @property productTotalPrice String
 * @property products List<Product>
 * @property random String
 * @property shippingPrice String
 * @property totalPrice String
 * @constructor
 */
data class CalProductPriceBean(
    val couponId: String,
    val integral: String,
    val productTotalPrice: String,
    val products: List<Product>,
    val random: String,
    val shippingPrice: String,
    val totalPrice: String
)
