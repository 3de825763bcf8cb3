/*
 * Pairs a distance held as text with a duration held as a Long.
 */
package com.melnelia.base.entity

data class ReportPlanDistanceBean(val distance: String, val duration: Long)
