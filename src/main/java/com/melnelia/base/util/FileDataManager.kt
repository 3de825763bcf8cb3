package com.melnelia.base.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 应用缓存：大小与清理
 */
object FileDataManager {

    /** 内部与外部缓存目录的总大小（字节） */
    fun getCacheDirSize(context: Context): Long = dirSize(context.cacheDir) + dirSize(context.externalCacheDir)

    /** 清除内部与外部缓存 */
    fun cleanAppCacheData(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** 字节数格式化为 B/KB/MB/GB */
    fun getFormatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(if (unit == 0) 0 else 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }

    private fun dirSize(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
