/*
 * Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which no
 * registry here serves: the date wheels followed by hour, minute and second wheels, set to now.
 */
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import java.util.Calendar

class DatimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DateWheelLayout(context, attrs) {
    private val now = Calendar.getInstance()
    private val hourWheel = wheel(0, 23, now.get(Calendar.HOUR_OF_DAY))
    private val minuteWheel = wheel(0, 59, now.get(Calendar.MINUTE))
    private val secondWheel = wheel(0, 59, now.get(Calendar.SECOND))

    val selectedHour: Int get() = hourWheel.value
    val selectedMinute: Int get() = minuteWheel.value
    val selectedSecond: Int get() = secondWheel.value
}
