/*
 * Reports whether a service with the given fully qualified class name is among the running
 * services the ActivityManager returns, giving false for an empty name or an empty list.
 */
package com.melnelia.base.util

import android.app.ActivityManager
import android.content.Context

/**
 * service工具
 *
 */
object ServiceUtil {

    /**
     * 用于判断service是否运行
     */
    fun isServiceRunning(context: Context, className: String): Boolean {
        var isRunning = false
        if (className.isEmpty()) return isRunning
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 30 entries are scanned, so a match beyond them reads as not running.
        val servicesList = activityManager.getRunningServices(30)
        val it = servicesList.iterator()
        if (servicesList.isEmpty()) return isRunning
        while (it.hasNext()) {
            val si = it.next() as ActivityManager.RunningServiceInfo
            if (si.service.className == className) {
                isRunning = true
            }
        }
        return isRunning
    }

}
