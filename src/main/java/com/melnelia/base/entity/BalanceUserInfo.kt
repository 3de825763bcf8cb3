/*
 * User identity plus a payment list that may be null.
 */
package com.melnelia.base.entity

data class BalanceUserInfo(
    val paymentList: List<Payment>?,
    val userId: String,
    val userName: String,
    val userNickname: String,
    val userPhone: String
)
