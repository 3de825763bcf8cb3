/*
 * Holds a project detail view: merchant and payer names, order lines as strings, and mutable
 * paging counters.
 */
package com.melnelia.base.entity

data class ProjectManageDetailEntity(
    val merchantName: String = "示例商贸",
    val payCompanyName: String = "阿里云",
    val orderDetails: ArrayList<String> = arrayListOf(),
    var currentPage: Int = 0,
    var totalPage: Int = 0,
)
