/* Stand-in for Umeng share's PlatformConfig (share SDK, not served): with no share service here, the keys go nowhere. */
package com.umeng.socialize

object PlatformConfig {
    @JvmStatic
    fun setWeixin(id: String, secret: String) {}

    @JvmStatic
    fun setWXFileProvider(authority: String) {}
}
