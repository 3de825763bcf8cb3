/*
 * Mutable page of project relations: current and pages track paging, and records holds the page's
 * items.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentCompanyEntity
    (
    var current: Int = 0,
    var pages: Int = 0,
    var records: MutableList<PaymentRelationProjectBean> = mutableListOf()

) : Serializable
