/* Stand-in for Aliyun EMAS push's PushServiceFactory (push service, not served). */
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import com.alibaba.sdk.android.push.CloudPushService

object PushServiceFactory {
    private val service = CloudPushService()

    @JvmStatic
    fun init(context: Context) {}

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
