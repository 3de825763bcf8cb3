/*
 * Data holder for one classification record; every field is a string that defaults to empty, so
 * callers can build it from partial input.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class FirstClassificationBean(
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val description: String = "",
    val dictId: String = "",
    val dictType: String = "",
    val id: String = "",
    val label: String = "",
    val remarks: String = "",
    val sortOrder: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val value: String = "",
) : Serializable
