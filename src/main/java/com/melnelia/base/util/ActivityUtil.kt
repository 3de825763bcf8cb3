/*
 * Opens a URL with whatever app can view it, showing a chooser, and falls back to the in-app
 * "/app/web" ARouter page with the title when nothing resolves.
 */
package com.melnelia.base.util

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

object ActivityUtil {
    fun AppCompatActivity.goWebsite(url: String, title: String) {
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }.run {
            if (resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(this, "请选择浏览器"))
                return
            }
        }
        // The chooser branch returns early, so ARouter is reached only when resolveActivity finds
        // no handler.
        ARouter.getInstance()
            .build("/app/web")
            .withString("title", title)
            .withString("protocolUrl", url)
            .navigation()
    }
}
