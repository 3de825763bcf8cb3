package com.melnelia.base.entity

/**
 * 配置商品事件类
 */
open class TrackProductBean(
    var productId: String? = null,
    var productName: String? = null,
    var productCount: String? = null,
    title: String? = null,
    var orderId: String? = null//购物车/订单ID
) :
    TrackEventBean(title)
