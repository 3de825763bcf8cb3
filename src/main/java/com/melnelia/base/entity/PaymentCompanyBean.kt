/*
 * Payment company record with no defaults, so every field must be supplied; only companyEntity is
 * var, so its page of projects can be replaced later.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentCompanyBean

    (
    val createBy: String,
    val createTime: String,
    val paymentUserId: String,
    val paymentDeptId: String,
    val delFlag: String,
    val paymentCompanyId: String,
    val paymentCompanyName: String,
    val updateBy: String,
    val updateTime: String,
    var companyEntity: PaymentCompanyEntity,
    val userId: String
) : Serializable
