package com.melnelia.base.entity

import java.io.Serializable

/**
 * Des: 登录用户信息
 */
data class UserInfoBean(
    val permissions: List<String> = emptyList(),
    val roles: List<String> = emptyList(),
    val roleCodes: List<String> = emptyList(),
    val roleNames: List<String> = emptyList(),
    val deptName: String = "",
    val deptPhoto: String = "",
    val sysUser: SysUser = SysUser(),
): Serializable
