/*
 * Holds one balance record, with amounts, ids and timestamps all stored as text.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Amounts must be parsed before arithmetic; Serializable permits Java object serialization.
 */
data class BalanceBean(
    val balanceId: String,
    val cashBalance: String,
    val createBy: String,
    val createTime: String,
    val creditBalance: String,
    val deptId: String,
    val freezeAmount: String,
    val merchantName: String,
    val paymentCompanyId: String,
    val paymentCompanyName: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val version: String
) : Serializable
