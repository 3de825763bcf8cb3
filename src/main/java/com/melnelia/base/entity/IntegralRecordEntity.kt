/*
 * Holds one points entry with every property read-only. Besides the hasTitle flag, each value,
 * amounts included, is a String.
 */
package com.melnelia.base.entity

data class IntegralRecordEntity(
    val hasTitle: Boolean,
    val time: String,
    val createTime: String,
    val originName: String,
    val pointsRecordId: String,
    val pointsRecordOrigin: String,
    val pointsRecordValue: String,
    val totalObtained: String,

    val totalUsed: String,
)
