/*
 * Holds one receipt record tied to a plan driver, all fields as strings: receipt, its id, upload
 * time, and created and updated by and time.
 */
package com.melnelia.base.entity

data class ReceiptListBean(
    val createBy: String,
    val createTime: String,
    val planDriverId: String,
    val receipt: String,
    val receiptId: String,
    val updateBy: String,
    val updateTime: String,
    val uploadTime: String
)
