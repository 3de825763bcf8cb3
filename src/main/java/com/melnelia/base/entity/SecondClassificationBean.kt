/*
 * Holds one second-level classification record with string-valued id, name, sort and audit fields;
 * isSelected is the only mutable property.
 */
package com.melnelia.base.entity

data class SecondClassificationBean(
    val classificationId: String,
    val classificationName: String,
    val classificationParentId: String,
    val classificationPhoto: String,
    val classificationSort: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val updateBy: String,
    val updateTime: String,
    var isSelected: Boolean
)
