package com.melnelia.base.entity

/**
 *
 * @property orderList List<OrderItemBean>
 * @constructor
 */
data class CalcSettleTotalBean(
    val orderList: List<OrderItemBean>
)
