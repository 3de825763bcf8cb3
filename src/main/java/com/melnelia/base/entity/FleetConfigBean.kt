/*
 * Immutable fleet record with name, logo, tenant, audit fields and a delete flag, each held as a
 * string.
 */
package com.melnelia.base.entity

data class FleetConfigBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val fleetId: String,
    val fleetLogo: String,
    val fleetName: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String
)
