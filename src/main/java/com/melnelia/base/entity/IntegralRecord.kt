/*
 * Holds one points record with every value, amounts included, as a String. Equality, hashing and
 * copy cover all properties. The last four are var, so setting them after construction changes
 * equals and hashCode results.
 */
package com.melnelia.base.entity

data class IntegralRecord(
    val createBy: String,
    val createTime: String,
    val pointsExpiryDate: String,
    val pointsRecordId: String,
    val originName: String,
    val pointsRecordOrigin: String,
    val pointsRecordRemark: String,
    val pointsRecordValue: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,

    var integralMonthId: String,
    var integralMonth: String,
    var totalObtained: String,
    var totalUsed: String,
)
