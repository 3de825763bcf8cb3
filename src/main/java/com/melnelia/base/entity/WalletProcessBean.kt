/*
 * Process data held as strings, plus a list of Record entries.
 */
package com.melnelia.base.entity

/**
 * Only recordList can change, and since it feeds equals and hashCode, mutating it alters both.
 */
data class WalletProcessBean(
    val createBy: String,
    val createTime: String,
    val processId: String,
    val processStatus: String,
    val processType: String,
    val processUserId: String,
    val processUserName: String,
    val processUserPhoto: String,
    val targetId: String,
    val targetType: String,
    val updateBy: String,
    val updateTime: String,
    var recordList: MutableList<Record>
)
