/*
 * Pairs a DataStatisticsTypeOp with string values and an optional StatisticsData list, defaulting
 * to empty strings and null.
 */
package com.melnelia.base.entity

import com.melnelia.base.op.DataStatisticsTypeOp

/**
 * Only isSelected is var, so selection can be toggled in place; it defaults to true.
 */
data class DataStatisticsEntity (
    val dataStatisticsTypeOp: DataStatisticsTypeOp,
    val value: String = "",
    val compareValue: String = "",
    val trend: String = "",
    val statisticsList: List<StatisticsData>? = null,
    var isSelected: Boolean = true
)
