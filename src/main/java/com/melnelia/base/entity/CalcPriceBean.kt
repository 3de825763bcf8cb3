package com.melnelia.base.entity

import com.melnelia.base.op.LogisticsOp

/**
 *
 * @property couponId String
 * @property userCouponId String
 * @property integral String
 * @property logisticsType String
 * @property productTotalPrice String
 * @property products List<Product>
 * @property shippingPrice String
 * @property totalPrice String
 * @constructor
 */
data class CalcPriceBean(
    var couponId: String = "",
    var userCouponId:String = "",
    var integral: String = "",
    var logisticsType: String = LogisticsOp.P_S.type,
    val productTotalPrice: String = "",
    var products: List<Product> = emptyList(),
    val shippingPrice: String = "",
    val totalPrice: String = ""
)
