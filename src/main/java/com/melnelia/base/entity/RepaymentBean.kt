/*
 * Holds one credit repayment entry. Unlike Record, it is not Serializable, and its status is an
 * Int.
 */
package com.melnelia.base.entity

/**
 * Amounts and times are Strings, so any arithmetic or comparison must parse them first.
 */
data class RepaymentBean(
    val createBy: String,
    val createTime: String,
    val creditAmount: String,
    val creditId: String,
    val creditStatus: Int,
    val deptId: String,
    val paymentCompanyId: String,
    val repaymentTime: String,
    val surplusAmount: String,
    val repaymentAmount: String,
    val expired: Boolean,
    val merchantName: String,
    val paymentCompanyName: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val version: String
)
