package com.melnelia.base.vm

import com.melnelia.base.entity.CaptainConfigBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 当前队长的车队配置 */
internal class CommonViewModelGetCaptainConfigClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        val request = RxHttp.get("/admin/captain_config/user")
            .toParser(object : ResponseParser<CaptainConfigBean>() {})
        runCatching { request.await() }
            .onSuccess { model.captainConfigBean.value = it }
            .onFailure { model.captainConfigBeanErr.value = it.getErrorMsg() }
    }
}
