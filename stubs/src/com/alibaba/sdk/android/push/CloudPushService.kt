/* Stand-in for Aliyun EMAS push's CloudPushService (push service, not served): no push channel can be reached here. */
package com.alibaba.sdk.android.push

import android.content.Context

class CloudPushService internal constructor() {
    fun register(context: Context, callback: CommonCallback) {
        callback.onFailed("-1", "no push service on this machine")
    }
}
