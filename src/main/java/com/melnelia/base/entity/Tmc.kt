/*
 * Immutable holder for distance, polyline and status strings, all required.
 */
package com.melnelia.base.entity

data class Tmc(
    val distance: String,
    val polyline: String,
    val status: String
)
