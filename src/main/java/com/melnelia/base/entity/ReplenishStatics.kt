/*
 * Holds replenishment statistics as plain non-null strings: amount, count, custom and weight
 * totals, each paired with a percent and a trend value.
 */
package com.melnelia.base.entity

/**
 * As a data class, its equality, hashing and copy cover all nineteen properties.
 */
data class ReplenishStatics(
    val amountPercent: String,
    val amountTrend: String,
    val countPercent: String,
    val countTrend: String,
    val createBy: String,
    val createTime: String,
    val customPercent: String,
    val customTrend: String,
    val deptId: String,
    val replenishAmount: String,
    val replenishCount: String,
    val replenishCustom: String,
    val replenishWeightCount: String,
    val staticsTime: String,
    val tradeReplenishId: String,
    val updateBy: String,
    val updateTime: String,
    val weightPercent: String,
    val weightTrend: String
)
