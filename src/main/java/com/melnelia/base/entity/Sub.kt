/*
 * Holds one record as ten immutable string fields, with the equality, copy and toString that a
 * data class provides.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written to Java object streams.
 */
data class Sub(
    val capacityRecordId: String,
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val powerUpTime: String,
    val productCount: String,
    val schedulesId: String,
    val schedulesSubId: String,
    val updateBy: String,
    val updateTime: String
):Serializable {
}
