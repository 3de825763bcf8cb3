/*
 * Holds one consumption record with every field as a String, so amounts and timestamps keep their
 * incoming text form unparsed.
 */
package com.melnelia.base.entity

data class ConsumptionBean(
    val consumeAmount: String,
    val consumeId: String,
    val consumeRemark: String,
    val consumeTarget: String,
    val createBy: String,
    val createTime: String,
    val creditConsumeId: String,
    val creditId: String,
    val repaymentTime: String,
    val updateBy: String,
    val updateTime: String
)
