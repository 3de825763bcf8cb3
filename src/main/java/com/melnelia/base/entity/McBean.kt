/*
 * Immutable value holder in which every field, including times and sort order, is a plain String.
 */
package com.melnelia.base.entity

data class McBean(
    val createBy: String,
    val createTime: String,
    val mcEnable: String,
    val mcId: String,
    val mcLogo: String,
    val mcName: String,
    val sortOrder: String,
    val updateBy: String,
    val updateTime: String,
)
