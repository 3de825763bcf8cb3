/*
 * Holds one invoice title record: company name, tax and bank details, registered address and
 * phone, title id, two integer type codes and audit fields.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Every parameter has a default, so InvoiceBean() builds an empty record; only the first seven
 * fields are var and editable afterwards, and Serializable permits Java serialization.
 */
data class InvoiceBean(

    //名称
    var title: String = "",
    /**
     * 纳税人识别号
     */
    var creditCode: String = "",
    /**
     * 开户行
     */
    var depositBank: String = "",
    /**
     * 银行账号
     */
    var depositAccount: String = "",
    /**
     * 注册地址
     */
    var registAddress: String = "",
    /**
     * 注册电话
     */
    var registPhone: String = "",
    /**
     * 抬头id
     */
    var invoiceTitleId: String = "",
    /**
     * 发票类型
     */
    val invoiceType: Int = 0,

    /**
     * 抬头类型
     */
    val titleType: Int = 0,

    val createBy: String = "",
    val createTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = ""
): Serializable
