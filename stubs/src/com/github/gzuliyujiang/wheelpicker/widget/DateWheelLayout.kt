/*
 * Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which no
 * registry here serves: year, month and day wheels (NumberPickers) kept within a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

open class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    protected fun wheel(min: Int, max: Int, value: Int) = NumberPicker(context).also {
        it.minValue = min; it.maxValue = max; it.value = value
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private val yearWheel = wheel(1900, 2100, 2000)
    private val monthWheel = wheel(1, 12, 1)
    private val dayWheel = wheel(1, 31, 1)
    private var start = DateEntity.today()
    private var end = DateEntity.yearOnFuture(30)
    private var formatter: DateFormatter? = null
    private val labels = arrayOf("", "", "")

    val selectedYear: Int get() = yearWheel.value
    val selectedMonth: Int get() = monthWheel.value
    val selectedDay: Int get() = dayWheel.value

    init {
        orientation = HORIZONTAL
        yearWheel.setOnValueChangedListener { _, _, _ -> clamp() }
        monthWheel.setOnValueChangedListener { _, _, _ -> clamp() }
        setRange(start, end, DateEntity.today())
    }

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity?) {
        start = startValue; end = endValue
        yearWheel.minValue = start.year; yearWheel.maxValue = end.year
        val d = defaultValue ?: start
        yearWheel.value = d.year; clamp(); monthWheel.value = d.month; clamp(); dayWheel.value = d.day
    }

    private fun clamp() {
        val y = yearWheel.value
        monthWheel.minValue = if (y == start.year) start.month else 1
        monthWheel.maxValue = if (y == end.year) end.month else 12
        val m = monthWheel.value
        val days = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWheel.minValue = if (y == start.year && m == start.month) start.day else 1
        dayWheel.maxValue = if (y == end.year && m == end.month) end.day else days
        relabel()
    }

    fun setDateMode(mode: Int) {
        yearWheel.visibility = if (mode == 0 || mode == 1) VISIBLE else GONE
        monthWheel.visibility = if (mode != -1) VISIBLE else GONE
        dayWheel.visibility = if (mode == 0 || mode == 2) VISIBLE else GONE
    }

    fun setDateLabel(year: CharSequence, month: CharSequence, day: CharSequence) {
        labels[0] = year.toString(); labels[1] = month.toString(); labels[2] = day.toString()
        relabel()
    }

    fun setDateFormatter(dateFormatter: DateFormatter) {
        formatter = dateFormatter
        relabel()
    }

    private fun relabel() {
        yearWheel.setFormatter { (formatter?.formatYear(it) ?: "$it") + labels[0] }
        monthWheel.setFormatter { (formatter?.formatMonth(it) ?: "$it") + labels[1] }
        dayWheel.setFormatter { (formatter?.formatDay(it) ?: "$it") + labels[2] }
    }
}
