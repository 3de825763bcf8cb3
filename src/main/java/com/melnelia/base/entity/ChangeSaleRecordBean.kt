/*
 * Immutable holder of one record tied to an order number, with its type and create and update
 * audit fields.
 */
package com.melnelia.base.entity

data class ChangeSaleRecordBean(
    val createBy: String,
    val createTime: String,
    val orderNo: String,
    val record: String,
    val recordType: String,
    val saleRecordId: String,
    val updateBy: String,
    val updateTime: String
)
