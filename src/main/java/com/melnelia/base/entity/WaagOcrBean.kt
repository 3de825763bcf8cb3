/*
 * Immutable eight-string value; equality, hashing and copy are derived from every field.
 */
package com.melnelia.base.entity

data class WaagOcrBean(
    val netWeight: String,
    val oilHeat: String,
    val oilNumber: String,
    val receiptNoticeNumber: String,
    val roughWeight: String,
    val sealNo: String,
    val tareWeight: String,
    val unit: String
)
