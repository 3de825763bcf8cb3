package com.melnelia.base.entity

/**
 * 销售改价页面 修改数据模型
 */
data class SaleUpdatePriceBean(
    val couponPrice: String,//优惠券优惠总价格
    val integralCount: String,//总积分
    val merchantDiscountPrice: String,//商家优惠价格
    val orderNo: String,//订单编号
    val orderPrice: String,//订单金额
    val orderPriceId: String,//订单金额表id
    val productCount: String,//商品数量总额
    val productCostPrice: String,//商品成本价
    val productType: String,//商品价格类型
    val shippingType: Int,//物流方式
    val shippingTypeName: String,//当前 --->物流价格名称
    val productCurrentPrice: String,//当前商品金额
    val logisticsType: String,//物流类型
    val shippingUnitPrice: String,//物流单价
    val productShippingPrice: String,//物流总额
)
