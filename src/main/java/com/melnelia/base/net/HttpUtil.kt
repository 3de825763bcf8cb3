package com.melnelia.base.net

import android.app.ActivityThread
import android.os.Build

object HttpUtil {
    fun getUserAgent(): String {
        val versionName = try {
            val app = ActivityThread.currentApplication()
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: Exception) {
            "1.0.0"
        }
        return "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID}) Lct/$versionName"
    }
}
