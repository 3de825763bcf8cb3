/*
 * Holds one user's identity authentication record as plain strings, each defaulting to empty so
 * the class can be built with no arguments.
 */
package com.melnelia.base.entity

/**
 * As a data class, equals, hashCode and copy cover all thirteen fields.
 */
data class UserAuthenticateBean(
    val authenticateCardNo: String = "",
    val authenticateId: String = "",
    val authenticateName: String = "",
    val authenticatePhone: String = "",
    val authenticatePhoto: String = "",
    val authenticateStatus: String = "",
    val authenticateType: String = "",
    //认证审核说明
    val authenticateRemark: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = ""
)
