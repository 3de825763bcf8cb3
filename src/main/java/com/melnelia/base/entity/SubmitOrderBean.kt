/*
 * Holds one order submission as mutable fields, all strings except a list of Order entries, each
 * with a default value.
 */
package com.melnelia.base.entity

import com.melnelia.base.op.LogisticsOp

/**
 * With every field defaulted, SubmitOrderBean() builds an empty request whose logisticsType starts
 * as LogisticsOp.P_S.type. Prices, coordinates and integralCount stay strings, so callers format
 * and parse them. Data-class equals and copy cover orderList too.
 */
data class SubmitOrderBean(
    var couponId: String = "",
    var userCouponId: String = "",          //优惠券id
    var deliverAddress: String = "",
    var deliverContactName: String = "",
    var deliverContactPhone: String = "",
    var deliverLatitude: String = "",       //纬度
    var deliverLongitude: String = "",      //经度
    var deliverTime: String = "",           //送货时间
    var integralCount: String = "",         //积分
    var logisticsType: String = LogisticsOp.P_S.type,
    var orderList: List<Order> = listOf(),
    var projectContactName: String = "",
    var projectContactPhone: String = "",
    var projectId: String = "",             //项目id
    var projectName: String = "",
    var paymentCompanyId: String = "",      //支付公司id
    var paymentCompanyName: String = "",     //支付公司名称
    var orderPrice: String = "",
    var productShippingPrice: String = "",
    var productTotalPrice: String = ""
)
