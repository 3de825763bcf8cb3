/*
 * Injector for WebActivity's ARouter fields that reads the title and protocolUrl extras from the
 * intent. When the extras bundle is null or a key is missing, each field keeps its current value,
 * which by default is empty.
 */
package com.melnelia.base.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a WebActivity.
        val substitute = target as WebActivity
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("protocolUrl", substitute.url)
    }
}
