/*
 * Holds one points record as a data class with every field a String, including times, value and
 * flags, so numbers and times need parsing before use.
 */
package com.melnelia.base.entity

data class IntegralRecordBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val originName: String,
    val pointsRecordId: String,
    val pointsRecordOrigin: String,
    val pointsRecordRemark: String,
    val pointsRecordValue: String,
    val queryTime: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userName: String,
    val userNickName: String
)
