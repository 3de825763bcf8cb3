/*
 * Holds one capacity record with its original and current capacity as strings; only
 * currentCapacity is a var, so it can be changed in place.
 */
package com.melnelia.base.entity

data class CapacityTodayBean(
    val colorType: Int,
    val createBy: String,
    val createTime: String,
    var currentCapacity: String,
    val deptId: String,
    val originalCapacity: String,
    val time: String,
    val todayCapacityId: String,
    val updateBy: String,
    val updateTime: String
)
