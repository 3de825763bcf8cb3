/*
 * Holds one record of payment statistics as an immutable data class, whose generated equals,
 * hashCode, copy and componentN functions cover every constructor field.
 */
package com.melnelia.base.entity

/**
 * Every field is a non-null String, amounts and counts included, so no numeric parsing or range
 * checking happens here.
 */
data class PayStatics(

    val amountPercent: String,
    val amountTrend: String,
    val countPercent: String,
    val countTrend: String,
    val createBy: String,
    val createTime: String,
    val customPercent: String,
    val customTrend: String,
    val deptId: String,
    val payAmount: String,
    val payCount: String,
    val payCustom: String,
    val payWeightCount: String,
    val staticsTime: String,
    val tradePayId: String,
    val updateBy: String,
    val updateTime: String,
    val weightPercent: String,
    val weightTrend: String
)
