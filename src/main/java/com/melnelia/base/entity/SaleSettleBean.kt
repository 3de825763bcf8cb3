/*
 * Bundles a list of SaleSettleOrder entries with one photo string and one remark shared by them
 * all.
 */
package com.melnelia.base.entity

data class SaleSettleBean(
    val orderList: List<SaleSettleOrder>,
    val settlePhoto: String,
    val settleRemark: String
)
