/*
 * Serializable page of PaymentCompanyBean records, defaulting to zero counters and empty list.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentRelationProjectEntity(

    var current: Int = 0,

    var pages: Int = 0,

    var records: MutableList<PaymentCompanyBean> = mutableListOf()

) : Serializable
