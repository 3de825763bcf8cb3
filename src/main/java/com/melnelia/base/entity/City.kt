/*
 * Immutable wrapper holding a single adcode string.
 */
package com.melnelia.base.entity

data class City(
    val adcode: String
)
