/*
 * Holds one statistics snapshot for an order and department, pairing order amount, count, customer
 * and weight totals with a percent and trend for each.
 */
package com.melnelia.base.entity

/**
 * Every field is a non-null String, including numbers and times, so callers must parse numeric
 * values themselves.
 */
data class OrderStatics(
    val amountPercent: String,
    val amountTrend: String,
    val countPercent: String,
    val countTrend: String,
    val createBy: String,
    val createTime: String,
    val customPercent: String,
    val customTrend: String,
    val deptId: String,
    val orderAmount: String,
    val orderCount: String,
    val orderCustom: String,
    val orderWeightCount: String,
    val staticsTime: String,
    val tradeOrderId: String,
    val updateBy: String,
    val updateTime: String,
    val weightPercent: String,
    val weightTrend: String
)
