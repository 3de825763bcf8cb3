package com.melnelia.base.entity

import java.io.Serializable

/**
 * 审核流程中的一个节点
 */
data class Approval(
    val processType: String,
    val processStatus: String,
    val processUserId: String,
    val processUserName: String,
    val processUserPhoto: String?,
    val recordList: List<Record>
) : Serializable
