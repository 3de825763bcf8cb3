/*
 * Holds one product's name and a count that may be fractional, tied to a schedule id.
 */
package com.melnelia.base.entity

data class CapacityPeriodDetailBean(
    val productCount: Double,
    val productName: String,
    val schedulesId: String
)
