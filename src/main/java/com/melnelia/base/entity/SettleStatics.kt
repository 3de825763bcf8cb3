package com.melnelia.base.entity

/**
 * 结算统计数据
 */
data class SettleStatics (
    val amountPercent: String,
    val amountTrend: String,
    val countPercent: String,
    val countTrend: String,
    val createBy: String,
    val createTime: String,
    val customPercent: String,
    val customTrend: String,
    val deptId: String,
    val settleAmount: String,
    val settleCount: String,
    val settleCustom: String,
    val settleWeightCount: String,
    val staticsTime: String,
    val tradeSettleId: String,
    val updateBy: String,
    val updateTime: String,
    val weightPercent: String,
    val weightTrend: String
)
