package com.melnelia.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间工具
 */
object TimeUtil {
    private fun defaultFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    fun getCurTimeString(format: SimpleDateFormat = defaultFormat()): String = format.format(Date())

    fun date2String(date: Date?, format: SimpleDateFormat = defaultFormat()): String = date?.let { format.format(it) } ?: ""

    fun string2Date(time: String?, format: SimpleDateFormat = defaultFormat()): Date? =
        try {
            time?.let { format.parse(it) }
        } catch (e: Exception) {
            null
        }

    /**
     * 月、日补足两位
     */
    fun formatMonthOrDay(value: Int): String = String.format(Locale.CHINA, "%02d", value)

    fun formatYMD(year: Int, month: Int, day: Int): String = "$year-${formatMonthOrDay(month)}-${formatMonthOrDay(day)}"

    fun formatYM(year: Int, month: Int): String = "$year-${formatMonthOrDay(month)}"

    /**
     * 距今多久：刚刚、x分钟前、x小时前、x天前，更早显示日期
     */
    fun convertBeforeTime(time: String?): String {
        val date = string2Date(time) ?: return time ?: ""
        val minutes = (System.currentTimeMillis() - date.time) / 60000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            minutes < 30 * 24 * 60 -> "${minutes / 60 / 24}天前"
            else -> date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        }
    }

    /**
     * 秒数转为时:分:秒
     */
    fun timeConversion(seconds: Long): String =
        String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /**
     * 秒数转为x小时x分钟
     */
    fun timeConversionDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "${hours}小时${minutes}分钟" else "${minutes}分钟"
    }
}

fun timeConversion(seconds: Long): String = TimeUtil.timeConversion(seconds)
