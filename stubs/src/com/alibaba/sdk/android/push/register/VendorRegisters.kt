/* Stand-ins for Aliyun EMAS push's Xiaomi, OPPO and vivo channel registrations (not served): no vendor push service is here. */
package com.alibaba.sdk.android.push.register

import android.content.Context

object MiPushRegister {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {}
}

object OppoRegister {
    @JvmStatic
    fun register(context: Context, appKey: String, appSecret: String) {}
}

object VivoRegister {
    @JvmStatic
    fun register(context: Context) {}
}
