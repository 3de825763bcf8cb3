/*
 * Holds one user email record as seven read-only, non-null string properties, compared by value
 * across all fields.
 */
package com.melnelia.base.entity

data class UserEmailBean(
    val createBy: String,
    val createTime: String,
    val email: String,
    val mailId: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String
)
