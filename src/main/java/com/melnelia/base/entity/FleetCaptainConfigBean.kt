/*
 * Immutable record linking a captain user to a fleet, carrying audit fields, a delete flag and
 * contact names.
 */
package com.melnelia.base.entity

data class FleetCaptainConfigBean(
    val captainId: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val fleetId: String,
    val id: String,
    val updateBy: String,
    val updateTime: String,
    val phone: String,
    val userName: String,
    val userNickname: String,
    val userId: String
)
