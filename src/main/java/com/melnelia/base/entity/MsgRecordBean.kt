/*
 * Holds one push message record, with its content, sender, recipient and tenant fields, as a data
 * class.
 */
package com.melnelia.base.entity

/**
 * Only readStatus can change after construction, and routerAddress is the only field that may be
 * null.
 */
data class MsgRecordBean(
    val createBy: String,
    val createTime: String,
    val pushContent: String,
    val pushCover: String,
    val pushId: String,
    val pushTitle: String,
    val pushType: String,
    var readStatus: Int,
    val recordId: String,
    val routerAddress: String?,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userIds: String,
    val userName: String,
    val userNickname: String
)
