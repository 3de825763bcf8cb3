/*
 * Stand-in for Aliyun EMAS push's CloudPushService (push service, not served): registering keeps the app's context; a
 * message that the push channel hands the phone (a test, here) is shown as a notification and told to the app's
 * MessageReceiver, and tapping the notification tells the receiver it was opened, as the SDK does.
 */
package com.alibaba.sdk.android.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.json.JSONObject

class CloudPushService internal constructor() {
    private var app: Context? = null
    private var shown = 0

    fun register(context: Context, callback: CommonCallback) {
        app = context.applicationContext
        callback.onSuccess("registered")
    }

    /** the push channel hands this phone a notification with its extra parameters (nothing arrives before registering) */
    fun deliver(title: String, summary: String, extras: Map<String, String>, channel: String = NotificationChannel.DEFAULT_CHANNEL_ID) {
        val context = app ?: return
        fun intent(action: String) = Intent(action).setPackage(context.packageName)
            .putExtra(MessageReceiver.TITLE, title).putExtra(MessageReceiver.SUMMARY, summary).putExtra(MessageReceiver.EXTRAS, JSONObject(extras).toString())
        val id = ++shown
        val opened = PendingIntent.getBroadcast(context, id, intent(MessageReceiver.OPENED), PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, Notification.Builder(context, channel)
            .setSmallIcon(context.applicationInfo.icon).setContentTitle(title).setContentText(summary)
            .setAutoCancel(true).setContentIntent(opened).build())
        context.sendBroadcast(intent(MessageReceiver.RECEIVE))
    }
}
