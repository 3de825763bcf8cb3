/* Stand-in for Aliyun EMAS push's Huawei channel registration (not served): no vendor push service is here. */
package com.alibaba.sdk.android.push.huawei

import android.content.Context

object HuaWeiRegister {
    @JvmStatic
    fun register(context: Context) {}
}
