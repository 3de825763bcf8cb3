/*
 * Holds one urging record tied to a target id and type; only photo may be null.
 */
package com.melnelia.base.entity

data class UrgeBean(
    val createBy: String,
    val createTime: String,
    val photo: String?,
    val reason: String,
    val targetId: String,
    val targetType: String,
    val updateBy: String,
    val updateTime: String,
    val urgingId: String
)
