/*
 * Immutable record of nine strings with no defaults, so every value must be supplied.
 */
package com.melnelia.base.entity

data class ToDoTabBean(
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val roleCode: String,
    val tabId: String,
    val targetType: String,
    val targetTypeName: String,
    val updateBy: String,
    val updateTime: String
)
