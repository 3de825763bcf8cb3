package com.melnelia.base.entity

/**
 * 图表中的一个点：x 下标、y 值、x 轴文字
 */
data class StatisticsData(val xvalue: Float, val yValue: Double, val xFormatterValue: String)
