/*
 * Holds one day's date and day strings plus a flag saying whether that day is active.
 */
package com.melnelia.base.entity

data class CapacityPlanDaysBean(
    val active: Boolean,
    val date: String,
    val day: String
)
