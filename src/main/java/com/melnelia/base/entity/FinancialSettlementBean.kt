/*
 * Serializable record of a settlement receipt, with its order number, price, photo, remark and
 * audit fields all held as strings.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Every parameter defaults to an empty string, so an instance can be built with no arguments.
 */
data class FinancialSettlementBean(
    val createBy: String = "",
    val createTime: String = "",
    val orderNo: String = "",
    val receiptId: String = "",
    val receiptPhoto: String = "",
    val receiptPrice: String = "",
    val remark: String = "",
    val updateBy: String = "",
    val updateTime: String = ""
) : Serializable
