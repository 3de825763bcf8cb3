/*
 * Stand-in for MPAndroidChart's data classes (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * entries, data sets and chart data as plain holders.
 */
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f) {
    var data: Any? = null
}

class PieEntry(value: Float, val label: String?) : Entry(0f, value)

open class DataSet<T : Entry>(val entries: MutableList<T>, val label: String?) {
    var colors: List<Int> = listOf(0xFF8CEAFF.toInt())

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }
}

open class LineDataSet(entries: MutableList<Entry>, label: String?) : DataSet<Entry>(entries, label) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var fillDrawable: Drawable? = null

    fun setColor(color: Int) { colors = listOf(color) }

    // drawing styles: nothing is drawn here
    fun setDrawCircles(enabled: Boolean) {}
    fun setDrawValues(enabled: Boolean) {}
    fun setDrawFilled(enabled: Boolean) {}
}

class PieDataSet(entries: MutableList<PieEntry>, label: String?) : DataSet<PieEntry>(entries, label) {
    var sliceSpace = 0f
    var selectionShift = 18f
}

open class ChartData<T : DataSet<*>>(vararg sets: T) {
    val dataSets: MutableList<T> = sets.toMutableList()
    var valueFormatter: ValueFormatter? = null
        private set
    var valueTextSize = 0f
        private set
    var valueTextColor = 0
        private set

    fun addDataSet(set: T) {
        dataSets.add(set)
    }

    fun setValueFormatter(f: ValueFormatter) { valueFormatter = f }

    fun setValueTextSize(size: Float) { valueTextSize = size }

    fun setValueTextColor(color: Int) { valueTextColor = color }
}

class LineData(vararg sets: LineDataSet) : ChartData<LineDataSet>(*sets)

class PieData(vararg sets: PieDataSet) : ChartData<PieDataSet>(*sets)
