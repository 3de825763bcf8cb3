/*
 * Stand-in for azhon AppUpdate's DownloadManager (io.github.azhon:appupdate, not served): downloads the apk over
 * OkHttp into the app's cache, reports progress on the main thread, then opens the installer if asked.
 */
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.listener.OnDownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class DownloadManager private constructor(private val b: Builder) {

    class Builder(internal val activity: Activity) {
        internal var apkName = "update.apk"
        internal var apkUrl = ""
        internal var jumpInstallPage = true
        internal var listener: OnDownloadListener? = null

        fun apkName(name: String) = apply { apkName = name }
        fun apkUrl(url: String) = apply { apkUrl = url }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun onDownloadListener(l: OnDownloadListener) = apply { listener = l }

        // notification and log options: no notification area here
        fun smallIcon(icon: Int) = this
        fun showNotification(show: Boolean) = this
        fun enableLog(enable: Boolean) = this
        fun forcedUpgrade(forced: Boolean) = this

        fun build() = DownloadManager(this)
    }

    fun download() {
        val main = Handler(Looper.getMainLooper())
        val file = File(b.activity.externalCacheDir ?: b.activity.cacheDir, b.apkName)
        b.listener?.start()
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(b.apkUrl).build()).execute().use { response ->
                    val body = response.body ?: error("HTTP ${response.code}")
                    if (!response.isSuccessful) error("HTTP ${response.code}")
                    val max = body.contentLength().toInt()
                    var done = 0
                    file.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                main.post { b.listener?.downloading(max, done) }
                            }
                        }
                    }
                }
                main.post {
                    b.listener?.done(file)
                    if (b.jumpInstallPage) b.activity.startActivity(Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"))
                }
            } catch (e: Exception) {
                main.post { b.listener?.error(e) }
            }
        }.start()
    }
}
