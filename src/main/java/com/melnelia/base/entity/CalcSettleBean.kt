package com.melnelia.base.entity

/**
 * 1.计算机价
 * @property realityPrice String
 * @property producedCount String
 * @constructor
 */
data class CalcSettleBean(
    val realityPrice: String,
    val producedCount: String

)
