/*
 * Stand-in for AndroidPicker's DateFormatter (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which no
 * registry here serves.
 */
package com.github.gzuliyujiang.wheelpicker.contract

interface DateFormatter {
    fun formatYear(year: Int): String

    fun formatMonth(month: Int): String

    fun formatDay(day: Int): String
}
