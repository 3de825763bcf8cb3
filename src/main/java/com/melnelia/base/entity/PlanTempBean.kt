/*
 * Data holder whose record list and status may each be null.
 */
package com.melnelia.base.entity

data class PlanTempBean(
    val recordVOList: List<RecordVO>?,
    val tempStatus: Int?
)
