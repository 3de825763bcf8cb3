/*
 * Stand-ins for Umeng share's ShareAction, UMShareAPI, UMShareListener and UMAuthListener (share SDK, not served; it
 * hands the share or the sign-in to the WeChat/Weibo app). A platform counts as installed when its app is; a share
 * reports through the listener that no share service is reachable here. Sign-in is not rebuilt: getPlatformInfo hands
 * back the profile keys the real service returns (uid, openid, accessToken, name, iconurl, gender) for one fixed
 * stand-in account, and deleteOauth reports the authorisation removed.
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

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>)
    fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?)
    fun onCancel(platform: SHARE_MEDIA, action: Int)
}

class UMShareAPI private constructor(private val context: Context) {
    fun isInstall(activity: Activity, platform: SHARE_MEDIA): Boolean = try {
        context.packageManager.getPackageInfo(platform.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        listener.onComplete(platform, ACTION_GET_PROFILE, STAND_IN_PROFILE)
    }

    fun deleteOauth(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        listener.onComplete(platform, ACTION_DELETE, emptyMap())
    }

    companion object {
        private const val ACTION_DELETE = 1
        private const val ACTION_GET_PROFILE = 2
        private val STAND_IN_PROFILE = mapOf(
            "uid" to "standin-wx-unionid", "openid" to "standin-wx-openid", "accessToken" to "standin-wx-access-token",
            "name" to "微信用户", "iconurl" to "", "gender" to "男",
        )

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
