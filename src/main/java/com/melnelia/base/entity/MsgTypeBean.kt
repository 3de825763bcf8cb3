/*
 * Describes one message type as a read-only data class, with its display names, icon, sort key and
 * unread count.
 */
package com.melnelia.base.entity

data class MsgTypeBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val frontName: String,
    val tenantId: String,
    val typeCode: String,
    val typeId: String,
    val typeName: String,
    val typePhoto: String,
    val typeSort: String,
    val updateBy: String,
    val updateTime: String,
    val unReadCount: Int
)
