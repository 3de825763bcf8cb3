/*
 * Data holder for a route record whose only numeric field is targetType; every other field is a
 * string.
 */
package com.melnelia.base.entity

data class PlanTruck(
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val routeData: String,
    val targetId: String,
    val targetType: Int,
    val truckRouteId: String,
    val updateBy: String,
    val updateTime: String
)
