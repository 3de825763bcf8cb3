/*
 * Immutable per-month record of totals obtained and used for one user; every field is a required,
 * non-null string.
 */
package com.melnelia.base.entity

data class Month(
    val createBy: String,
    val createTime: String,
    val integralMonth: String,
    val integralMonthId: String,
    val totalObtained: String,
    val totalUsed: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String
)
