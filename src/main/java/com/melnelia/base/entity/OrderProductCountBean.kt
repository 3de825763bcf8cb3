/*
 * Serializable set of order and production counts, each held as a Float.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class OrderProductCountBean(
    val noProducedCount: Float,
    val orderCount: Float,
    val producedCount: Float,
    val productionCount: Float
) : Serializable
