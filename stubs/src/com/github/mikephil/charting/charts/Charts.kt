/*
 * Stand-in for MPAndroidChart's chart views (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * views that hold their data (and a pie's centre text) and draw nothing.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData

abstract class Chart<T : ChartData<*>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    open var data: T? = null
        set(value) { field = value; invalidate() }
    val description = Description()
    val legend = Legend()
    var marker: MarkerView? = null

    fun clear() {
        data = null
    }

    // animations: nothing is drawn here
    fun animateX(millis: Int) {}

    fun animateY(millis: Int, easing: Easing.EasingFunction) {}
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<LineData>(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isScaleYEnabled = true

    fun setVisibleXRangeMinimum(range: Float) {}
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<PieData>(context, attrs) {
    var centerText: CharSequence? = null
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true

    // drawing styles: nothing is drawn here
    fun setHoleColor(color: Int) {}
    fun setTransparentCircleColor(color: Int) {}
    fun setTransparentCircleAlpha(alpha: Int) {}
    fun setDrawCenterText(enabled: Boolean) {}
    fun setDrawEntryLabels(enabled: Boolean) {}
}
