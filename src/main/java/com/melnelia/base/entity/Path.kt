package com.melnelia.base.entity

/**
 * 线路
 */
data class Path(
    val distance: Int,
    val duration: Int,
    val labels: List<Label>,
    val restriction: Int,
    val steps: List<Step>,
    val tollDistance: Int,
    val tolls: Int,
    val trafficLights: Int
)
