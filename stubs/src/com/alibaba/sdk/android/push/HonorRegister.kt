/* Stand-ins for Aliyun EMAS push's vendor channel registrations (not served): no vendor push service is here. */
package com.alibaba.sdk.android.push

import android.content.Context

object HonorRegister {
    @JvmStatic
    fun register(context: Context) {}
}
