/*
 * Sets the launcher icon badge count using a method chosen by device brand. Huawei gets a
 * content-provider call, OPPO a broadcast with a content-provider fallback, vivo and Samsung a
 * broadcast, and Xiaomi a posted notification. setBadge is the entry point, and each helper needs
 * only the Context. The Xiaomi path also reads the MIUI version through getprop to decide whether
 * to set the message count by reflection. Errors inside the helpers are caught and logged rather
 * than thrown.
 */
package com.melnelia.base.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object BadgeUtil {
    /**
     * Each brand check compares case-insensitively against either Build.BRAND or
     * Build.MANUFACTURER.
     */
    fun isBrandXiaoMi() = "xiaomi".equals(Build.BRAND, true) || "xiaomi".equals(Build.MANUFACTURER, true)
    fun isBrandHuawei() = "huawei".equals(Build.BRAND, true) || "huawei".equals(Build.MANUFACTURER, true)
    fun isBrandOppo() = "oppo".equals(Build.BRAND, true) || "oppo".equals(Build.MANUFACTURER, true)
    fun isBrandVivo() = "vivo".equals(Build.BRAND, true) || "vivo".equals(Build.MANUFACTURER, true)
    fun isBrandSamsung() = "samsung".equals(Build.BRAND, true) || "samsung".equals(Build.MANUFACTURER, true)

    fun setBadge(number: Int, context: Context) {
        // The first matching brand wins, and a device matching none of them gets no badge update.
        when {
            isBrandXiaoMi() -> {
                // Xiaomi only posts when number > 0, so passing 0 does not clear a Xiaomi badge
                // here.
                if (number > 0) {
                    xiaomi(number)
                }
            }
            isBrandHuawei() -> huawei(number, context)
            isBrandOppo() -> oppo(number, context)
            isBrandVivo() -> vivo(number, context)
            // The Boolean returned by samsungBadge is discarded.
            isBrandSamsung() -> samsungBadge(number, context)
        }
    }

    //===============================华为
    private fun huawei(count: Int, context: Context) {

        // Negative counts are clamped, e.g. -3 is sent as 0, and 7 stays 7.
        var badgeCount = count
        if (count < 0) {
            badgeCount = 0
        }
        try {
            // This is null when the package has no launch intent, and the null is still put into
            // the bundle.
            val launcherClassName = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className
            val bundle = Bundle()
            bundle.putString("package", context.packageName)//包名
            bundle.putString("class", launcherClassName) //启动类名
            bundle.putInt("badgenumber", badgeCount)
            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            context.contentResolver.call(uri, "change_badge", null, bundle)
        } catch(e: Exception) {
            e.printStackTrace()
            log(Unit)
        }

    }

    //===============================OPPO
    private fun oppo(count: Int, context: Context) {
        // OPPO receives -1 in place of 0, and other values pass through unchanged, e.g. 0 becomes
        // -1 and 5 stays 5.
        val badgeCount = if (count == 0) -1 else count
        try {
            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", context.packageName)
            intent.putExtra("number", badgeCount)
            intent.putExtra("upgradeNumber",badgeCount)
            // The broadcast is sent only if at least one receiver is registered for it; otherwise
            // the badge provider call is tried instead.
            if (canResolveBroadcast(context, intent)) {
                context.sendBroadcast(intent)
            } else {
                try {
                    val extras = Bundle()
                    extras.putInt("app_badge_count", badgeCount)
                    context.contentResolver.call(Uri.parse("content://com.android.badge/badge"),
                            "setAppBadgeCount", null, extras)

                } catch (e: Throwable) {
                    e.printStackTrace()
                    log(Unit)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log(Unit)
        }

    }

    private fun canResolveBroadcast(context: Context, intent: Intent): Boolean {
        val receivers: List<ResolveInfo> = context.packageManager.queryBroadcastReceivers(intent, 0)
        return receivers.size > 0
    }


    //===============================VIVO
    private fun vivo(count: Int, context: Context) {
        try {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.addFlags(0x01000000) // FLAG_RECEIVER_FOREGROUND.
            intent.putExtra("packageName", context.packageName)
            // If there is no launch intent or component, the !! throws, the catch below logs it,
            // and no broadcast is sent.
            intent.putExtra("className", context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className)
            intent.putExtra("notificationNum", count)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            log(Unit)

        }

    }

    //===============================三星
    private fun samsungBadge(count: Int, context: Context): Boolean {
        var success = false
        try {
            val launcherClassName = getLauncherClassName(context)
            // An empty launcher class name ends the call with false before any broadcast.
            if (TextUtils.isEmpty(launcherClassName)) {
                return false
            }
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", count)
            intent.putExtra("badge_count_package_name", context.packageName)
            intent.putExtra("badge_count_class_name", launcherClassName)
            context.sendBroadcast(intent)
            // True only means the broadcast was sent, not that any launcher handled it.
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
            log(Unit)
        }

        return success
    }

    private fun getLauncherClassName(context: Context): String {
        val launcherComponentName = getLauncherComponentName(context)
        // Returns an empty string when there is no launch component, which samsungBadge treats as
        // failure.
        return launcherComponentName?.className ?: ""

    }

    private fun getLauncherComponentName(context: Context): ComponentName? {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        return launchIntent?.component
    }

    //===============================小米
    private fun xiaomi(number: Int) {
        setNotificationBadge(number)
    }

    private fun setNotificationBadge(number: Int) {
        val newNotification = NotificationUtil.createBadgeNotification(number)
        // For MIUI version codes below 12, as converted by changeInt, the count is also written
        // into the notification's extraNotification object by reflection. A missing field or
        // method is caught, and the notification is still posted.
        if (checkMIUI().changeInt() <12) {
            try {
                val field = newNotification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(newNotification)
                val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                method.invoke(extraNotification, number)
            } catch (e: Exception) {
                e.printStackTrace()
                log(Unit)
            }
        }
        NotificationUtil.apply {
            // Cancelling and re-notifying under the same id replaces any earlier badge
            // notification with the new count.
            mManager.cancel(badgeNotificationId)
            mManager.notify(badgeNotificationId, newNotification)
        }

    }

    private fun checkMIUI(): String? {
        log("Build.MANUFACTURER = ${Build.MANUFACTURER} ,Build.MODEL = ${Build.MODEL}")
        var ver: String? = ""
        if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
            // This match is exact and case-sensitive, unlike isBrandXiaoMi, so other spellings of
            // the manufacturer leave ver empty.
            if (Build.MANUFACTURER == "Xiaomi") {
                ver = getSystemProperty("ro.miui.ui.version.code")
            }
        }
        return ver
    }

    private fun getSystemProperty(propName: String): String? {
        val line: String
        var input: BufferedReader? = null
        try {
            // Runs getprop as a separate process and keeps only the first line of its output.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            log("Unable to read sysprop $propName")
            // On IOException the result is null; the finally block still runs and closes the
            // reader.
            return null
        } finally {
            // On the success path this closes the reader a second time, which BufferedReader
            // ignores.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    log("Exception while closing InputStream")
                }

            }
        }
        return line
    }
}
