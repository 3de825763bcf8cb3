package com.melnelia.base.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.melnelia.R
import com.melnelia.base.app.LctApplication

/**
 * 通知：应用角标通知、行车服务的前台通知（渠道 lct_android_channel）
 */
object NotificationUtil {
    private const val CHANNEL_ID = "lct_android_channel"
    const val badgeNotificationId = 1001
    val mManager: NotificationManager
        get() = LctApplication.instance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun launchIntent(context: Context): PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

    fun createBadgeNotification(number: Int): Notification {
        val context = LctApplication.instance()
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("您有${number}条未读消息")
            .setNumber(number)
            .setContentIntent(launchIntent(context))
            .setAutoCancel(true)
            .build()
    }

    fun createServiceNotification(address: String?, mapRouteParam: String): Notification {
        val context = LctApplication.instance()
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("正在前往：${address ?: ""}")
            .setOngoing(true)
            .setContentIntent(launchIntent(context))
            .setExtras(android.os.Bundle().apply { putString("mapRouteBean", mapRouteParam) })
            .build()
    }
}
