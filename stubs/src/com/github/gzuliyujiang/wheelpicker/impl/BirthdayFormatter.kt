/*
 * Stand-in for AndroidPicker's BirthdayFormatter (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which no
 * registry here serves: year, month and day with their units.
 */
package com.github.gzuliyujiang.wheelpicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

class BirthdayFormatter : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"

    override fun formatMonth(month: Int): String = "${month}月"

    override fun formatDay(day: Int): String = "${day}日"
}
