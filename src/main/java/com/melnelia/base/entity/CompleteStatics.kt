/*
 * Holds one record of completion statistics; every value is a non-null String, so numbers need
 * parsing before arithmetic.
 */
package com.melnelia.base.entity

/**
 * Data class equality compares all nineteen fields, including the create and update audit fields.
 */
data class CompleteStatics(
    val amountPercent: String,
    val amountTrend: String,
    val completeAmount: String,
    val completeCount: String,
    val completeCustom: String,
    val completeWeightCount: String,
    val countPercent: String,
    val countTrend: String,
    val createBy: String,
    val createTime: String,
    val customPercent: String,
    val customTrend: String,
    val deptId: String,
    val staticsTime: String,
    val tradeCompleteId: String,
    val updateBy: String,
    val updateTime: String,
    val weightPercent: String,
    val weightTrend: String
)
