/*
 * Data holder pairing a plan number with its list of schedule sub-entries.
 */
package com.melnelia.base.entity

data class PlanScheduleEntity(
    val planNo: String,
    val subList: List<PlanScheduleSubListEntity>
)
