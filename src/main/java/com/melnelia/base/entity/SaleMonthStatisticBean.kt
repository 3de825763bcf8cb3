/*
 * Pairs a title with its value, both kept as plain strings.
 */
package com.melnelia.base.entity

data class SaleMonthStatisticBean(val title: String, val value: String)
