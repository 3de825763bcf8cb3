/*
 * Holds one bill record as immutable values; amounts, times and ids stay strings, with only
 * balanceType an Int.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * No field has a default, so every value must be passed; all are String or Int, so Java
 * serialization covers the whole record.
 */
data class BillRecordBean(
    val balance: String,
    val balanceType: Int,
    val billId: String,
    val cashAmount: String,
    val createBy: String,
    val createTime: String,
    val creditAmount: String,
    val deptId: String,
    val financeNickname: String,
    val merchantName: String,
    val paymentCompanyId: String,
    val paymentCompanyName: String,
    val receiveTime: String,
    val remark: String,
    val repaymentTime: String,
    val targetId: String,
    val targetType: String,
    val tradeChannel: String,
    val tradeType: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userName: String,
    val userNickname: String,
    val userPhone: String
) : Serializable
