/*
 * Data holder for one fleet record whose ten string fields have no defaults, so callers must
 * supply every one of them.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class FleetBean(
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
) : Serializable
