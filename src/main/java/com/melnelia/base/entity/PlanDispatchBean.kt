/*
 * Holds one plan dispatch record where every field is a nullable String defaulting to null, so any
 * subset can be filled; as a data class, equals and copy cover all these fields.
 */
package com.melnelia.base.entity

/**
 * Only arrivalTime, fleetId, remark, logisticsType, schedulesId and transportCount are var and can
 * be changed in place; the other fields need copy() to change.
 */
data class PlanDispatchBean(
    var arrivalTime: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val deptId: String? = null,
    val dispatchStatus: String? = null,
    var fleetId: String? = null,
    val fleetName: String? = null,
    val id: String? = null,
    val planDispatchId: String? = null,
    var remark: String? = null,
    var logisticsType: String? = null,
    var schedulesId: String? = null,
    var transportCount: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val productType: String? = null,
    val productName: String? = null,
    val projectName: String? = null,
    val planNo: String? = null,
    val merchantName: String? = null,
)
