/*
 * Holds one record text keyed by plan record, process and column.
 */
package com.melnelia.base.entity

/**
 * Every field is required.
 */
data class TempRecord(
    val createBy: String,
    val createTime: String,
    val planRecordId: String,
    val columnName: String,
    val processId: String,
    val record: String,
    val updateBy: String,
    val updateTime: String
)
