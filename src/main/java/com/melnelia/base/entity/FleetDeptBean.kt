/*
 * Immutable record tying a department to a fleet, with fleet and merchant names, mfbindId, audit
 * fields and a delete flag.
 */
package com.melnelia.base.entity

data class FleetDeptBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val deptId: String,
    val fleetId: String,
    val fleetName: String,
    val merchantName: String,
    val mfbindId: String,
    val updateBy: String,
    val updateTime: String
)
