package com.melnelia.base.entity

/**
 * 工商档案实体
 */
data class BusinessArchivesEntity(
    val value: String = "",
    val name: String = ""
)
