package com.melnelia.base.entity

/**
 * 配置船长
 */
data class CaptainConfigBean(
    val captainId: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val fleetId: String,
    val id: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String
)
