package com.melnelia.base.entity

/**
 * 分类
 */

data class ClassificationBean(
    val classificationId: String,
    val classificationName: String,
    val classificationParentId: String,
    val classificationPhoto: String,
    val classificationSort: String,
    val createBy: String,
    val colorType: String,
    val createTime: String,
    val delFlag: String,
    val updateBy: String,
    val updateTime: String,
    var isSelected: Boolean,
)
