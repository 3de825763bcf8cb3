/*
 * Stand-in for Aliyun EMAS push's MessageReceiver (push SDK, not served): the broadcast receiver an app extends and
 * declares in its manifest; it hands the SDK's broadcasts (a notification arrived, a notification was opened) to the
 * callbacks the app overrides.
 */
package com.alibaba.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.json.JSONObject

abstract class MessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra(TITLE)
        val summary = intent.getStringExtra(SUMMARY)
        val extras = intent.getStringExtra(EXTRAS)
        when (intent.action) {
            RECEIVE -> onNotification(context, title, summary,
                JSONObject(extras ?: "{}").let { json -> json.keys().asSequence().associateWith { json.getString(it) } })
            OPENED -> onNotificationOpened(context, title, summary, extras)
        }
    }

    protected open fun onNotification(context: Context, title: String?, summary: String?, extraMap: Map<String, String>?) {}

    protected open fun onNotificationOpened(context: Context, title: String?, summary: String?, extraMap: String?) {}

    companion object {
        const val RECEIVE = "com.alibaba.sdk.android.push.RECEIVE"
        const val OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED"
        internal const val TITLE = "title"
        internal const val SUMMARY = "summary"
        internal const val EXTRAS = "extraMap"
    }
}
