/* Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served): an axis value is an index into the labels. */
package com.github.mikephil.charting.formatter

class IndexAxisValueFormatter(private val values: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = values.getOrNull(value.toInt()) ?: ""
}
