/*
 * Holds one user account's profile, login identifiers and audit fields as an immutable,
 * Java-serializable value object.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance works: text fields start empty, gender
 * starts at 3 and usernameModifyCount at 0.
 */
data class SysUser(
    val avatar: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val deptId: String = "",
    val email: String = "",
    val lockFlag: String = "",
    val miniOpenid: String = "",
    val name: String = "",
    val nickname: String = "",
    val password: String = "",
    val gender: Int = 3,
    val region: String = "",
    val birthday: String = "",
    val phone: String = "",
    val qqOpenid: String = "",
    val tenantId: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = "",
    val username: String = "",
    val authenticated: String = "",
    val usernameModifyCount: Int = 0,
    val wxOpenid: String = "",
    val wxNickname: String = "",
) : Serializable
