/*
 * Fetches the current driver's configuration as a suspend block run in a coroutine scope,
 * optionally after a pause, and reports the parsed DriverBean or an error message through the
 * model's driverBean and driverBeanErr fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取当前司机信息
 */
internal class CommonViewModelGetCurrentDriverInfoClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits model.delay milliseconds only when isDelay is true; with false the wait is zero
        // and the request starts at once.
        delay(if (isDelay) model.delay else 0)
        val response = RxHttp.get("/admin/driver_config/user").toParser(object : ResponseParser<DriverBean>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.driverBean.value = it
        }.onFailure {
            model.driverBeanErr.value = it.getErrorMsg()
        }
    }
}
