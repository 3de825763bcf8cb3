/*
 * Immutable bank card record tied to a payment company, made Serializable so it can travel through
 * Java serialization.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentCardBean
/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor
 * on the JVM.
 */
constructor(
    val cardId: String = "",
    //卡号
    val cardNo: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    //开户地
    val depositAddress: String = "",
    //开户行
    val depositBank: String = "",
    //联行号
    val depositCode: String = "",
    //预留手机号
    val phone: String = "",
    val paymentCompanyId: String = "",
    val paymentCompanyName: String = "",
    val updateBy: String = "",
    val updateTime: String = ""
) : Serializable
