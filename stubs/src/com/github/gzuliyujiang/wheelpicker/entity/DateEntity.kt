/*
 * Stand-in for AndroidPicker's DateEntity (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which no registry
 * here serves: a year, month and day.
 */
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

class DateEntity private constructor(val year: Int, val month: Int, val day: Int) {
    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        @JvmStatic
        fun target(c: Calendar) = DateEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

        @JvmStatic
        fun today() = target(Calendar.getInstance())

        @JvmStatic
        fun yearOnFuture(years: Int) = Calendar.getInstance().let { it.add(Calendar.YEAR, years); target(it) }
    }
}
