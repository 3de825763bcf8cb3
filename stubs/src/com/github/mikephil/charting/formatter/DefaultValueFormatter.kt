/*
 * Stand-in for MPAndroidChart's value formatters (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 */
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

class DefaultValueFormatter(private val digits: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format("%.${digits}f", value)
}
