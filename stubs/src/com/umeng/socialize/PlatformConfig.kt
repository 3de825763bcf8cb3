/* Stand-in for Umeng share's PlatformConfig (share SDK, not served): keeps the WeChat keys the share stand-in uses. */
package com.umeng.socialize

object PlatformConfig {
    var weixinId: String? = null
        private set
    var weixinSecret: String? = null
        private set
    var wxFileProvider: String? = null
        private set

    @JvmStatic
    fun setWeixin(id: String, secret: String) {
        weixinId = id
        weixinSecret = secret
    }

    @JvmStatic
    fun setWXFileProvider(authority: String) {
        wxFileProvider = authority
    }
}
