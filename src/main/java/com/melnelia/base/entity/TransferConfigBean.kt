/*
 * Carries one record of payment account details, status, tenant and audit fields, each a non-null
 * String.
 */
package com.melnelia.base.entity

data class TransferConfigBean(

    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val paymentAccount: String,
    val paymentAccountName: String,
    val paymentBank: String,
    val status: String,
    val tenantId: String,
    val transferConfigId: String,
    val updateBy: String,
    val updateTime: String
)
