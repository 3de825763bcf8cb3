package com.melnelia.base.entity

/**
 * order类型
 */
open class TrackOrderBean(
    var orderNo: String? = null,//订单号
    var planNo: String? = null,//托运单号/计划号
    var schedulesId: String? = null,//运输单ID
    var planDispatchId: String? = null,//调度单ID
    var planDriverId: String? = null,//司机分配ID
    var carNo: String? =null,//车牌号
    title: String?=null, //标题/类型
) : TrackEventBean(title)
