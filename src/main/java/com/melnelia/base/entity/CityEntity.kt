/*
 * Pairs a city name with a mutable selection flag that starts false.
 */
package com.melnelia.base.entity

data class CityEntity(
    val cityName: String,
    var isSelected: Boolean = false
)
