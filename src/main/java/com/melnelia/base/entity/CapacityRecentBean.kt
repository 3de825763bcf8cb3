/*
 * Pairs a date string with a whole-number capacity count for that date.
 */
package com.melnelia.base.entity

data class CapacityRecentBean(
    val capacityCount: Int,
    val date: String
)
