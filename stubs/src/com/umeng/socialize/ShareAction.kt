/*
 * Stand-ins for Umeng share's ShareAction, UMShareAPI and UMShareListener (share SDK, not served; it hands the share
 * to the WeChat/Weibo app). A platform counts as installed when its app is; a share reports through the listener
 * that no share service is reachable here.
 */
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(media: SHARE_MEDIA)
    fun onResult(media: SHARE_MEDIA)
    fun onError(media: SHARE_MEDIA, t: Throwable?)
    fun onCancel(media: SHARE_MEDIA)
}

class UMShareAPI private constructor(private val context: Context) {
    fun isInstall(activity: Activity, platform: SHARE_MEDIA): Boolean = try {
        context.packageManager.getPackageInfo(platform.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        @JvmStatic
        fun get(context: Context) = UMShareAPI(context.applicationContext)
    }
}

class ShareAction(private val activity: Activity) {
    private var media: Any? = null
    private var platform: SHARE_MEDIA? = null
    private var listener: UMShareListener? = null

    fun withMedia(media: Any) = apply { this.media = media }
    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }
    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun share() {
        val p = platform ?: return
        listener?.onStart(p)
        listener?.onError(p, IllegalStateException("no share service here"))
    }
}
