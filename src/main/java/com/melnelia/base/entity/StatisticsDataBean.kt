/*
 * Immutable snapshot of statistics. Four metrics (amount, count, custom, weight) each keep a
 * value, a percent and a trend string, alongside five optional per-category lists, a time and a
 * type.
 */
package com.melnelia.base.entity

/**
 * Every scalar is a non-null String that callers parse themselves, while each of the five lists is
 * nullable.
 */
data class StatisticsDataBean(
    val amount: String,
    val amountPercent: String,
    val amountTrend: String,
    val count: String,
    val countPercent: String,
    val countTrend: String,
    val custom: String,
    val customPercent: String,
    val customTrend: String,
    val weightCount: String,
    val weightPercent: String,
    val weightTrend: String,
    val staticsCompleteList: List<CompleteStatics>?,
    val staticsOrderList: List<OrderStatics>?,
    val staticsPayList: List<PayStatics>?,
    val staticsReplenishList: List<ReplenishStatics>?,
    val staticsSettleList: List<SettleStatics>?,
    val staticsTime:String,
    val type:String
)
