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
    var animationMillis = 0
        private set

    fun clear() {
        data = null
    }

    fun animateX(millis: Int) { animationMillis = millis }

    fun animateY(millis: Int, easing: Easing.EasingFunction) { animationMillis = millis }
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<LineData>(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isScaleYEnabled = true
    var visibleXRangeMinimum = 0f
        private set

    fun setVisibleXRangeMinimum(range: Float) { visibleXRangeMinimum = range }
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<PieData>(context, attrs) {
    var centerText: CharSequence? = null
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true
    var holeColor = 0
        private set
    var transparentCircleColor = 0
        private set
    var transparentCircleAlpha = 100
        private set
    var isDrawCenterTextEnabled = true
        private set
    var isDrawEntryLabelsEnabled = true
        private set

    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleColor(color: Int) { transparentCircleColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setDrawCenterText(enabled: Boolean) { isDrawCenterTextEnabled = enabled }
    fun setDrawEntryLabels(enabled: Boolean) { isDrawEntryLabelsEnabled = enabled }
}
