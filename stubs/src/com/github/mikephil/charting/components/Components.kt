/*
 * Stand-in for MPAndroidChart's chart components (com.github.PhilJay:MPAndroidChart, not served): axes, legend and
 * description hold their settings; the stand-in charts draw nothing.
 */
package com.github.mikephil.charting.components

import android.content.Context
import android.widget.RelativeLayout
import android.view.LayoutInflater
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class ComponentBase {
    var isEnabled = true

    // text styles: nothing is drawn here
    fun setTextSize(size: Float) {}

    fun setTextColor(color: Int) {}
}

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
        private set

    fun setValueFormatter(f: ValueFormatter) { valueFormatter = f }

    // axis styles: nothing is drawn here
    fun setGranularity(value: Float) {}
    fun setAxisLineWidth(width: Float) {}
    fun setLabelCount(count: Int) {}
    fun setSpaceMin(space: Float) {}
    fun setSpaceMax(space: Float) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
}

class Legend : ComponentBase() {
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var isWordWrapEnabled = false
    var isDrawInsideEnabled = false
    var xEntrySpace = 6f
    var yEntrySpace = 0f
    var formSize = 8f

    fun setDrawInside(value: Boolean) { isDrawInsideEnabled = value }
}

/** a view shown over the chart at a highlighted entry */
open class MarkerView(context: Context?, layoutResource: Int) : RelativeLayout(context) {
    var chartView: Chart<*>? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    open fun refreshContent(e: Entry?, highlight: Highlight) {}

    open fun getOffset(): MPPointF = MPPointF(0f, 0f)
}
