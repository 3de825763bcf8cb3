/*
 * Immutable data class pairing a payment company's id with its name.
 */
package com.melnelia.base.entity

data class Payment(
    val paymentCompanyId: String,
    val paymentCompanyName: String
)
