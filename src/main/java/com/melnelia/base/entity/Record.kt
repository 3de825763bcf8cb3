/*
 * Holds one process record as eleven immutable, non-null String fields, and supports Java
 * serialization.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * As a data class, it gets equals, hashCode and copy over all fields.
 */
data class Record(
    val createBy: String,
    val createTime: String,
    val processId: String,
    val processStatus: String,
    val processUserId: String,
    val processUserName: String,
    val processRecord: String,
    val processRecordId: String,
    val processType: String,
    val updateBy: String,
    val updateTime: String
) : Serializable
