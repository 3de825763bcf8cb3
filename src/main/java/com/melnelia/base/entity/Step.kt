/*
 * Immutable record of one route step: its instruction text, distance, duration, polyline and toll
 * figures.
 */
package com.melnelia.base.entity

data class Step(
    val action: String,
    val cities: List<City>,
    val distance: Int,
    val duration: Int,
    val instruction: String,
    val orientation: String,
    val polyline: String,
    val tmcs: List<Tmc>,
    val tollDistance: Int,
    val tollRoad: String,
    val tolls: Int
)
