/*
 * Schedule sub-entry that holds every value as a string; only schedulesSubId can be reassigned.
 */
package com.melnelia.base.entity

data class PlanScheduleSubListEntity(
    val capacityRecordId: String,
    val schedulesId: String,
    val productCount: String,
    val powerUpTime: String,
    var schedulesSubId: String
)
