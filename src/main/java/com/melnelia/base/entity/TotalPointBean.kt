package com.melnelia.base.entity

/**
 * 积分汇总
 */
data class TotalPointBean(
    val createBy: String,
    val createTime: String,
    val totalExpir: String,
    val totalId: String,
    val totalPoints: String,
    val totalUse: String,
    val totalUsed: String,
    val updateBy: String,
    val updateTime: Any,
    val userId: String
)
