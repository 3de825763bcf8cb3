/*
 * Loads one driver's configuration by driver id, optionally after the model's pause, and reports
 * either the parsed DriverBean or an error message through the model.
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
 * Implements a suspending function of CoroutineScope, so an instance can be passed straight to a
 * coroutine builder as its block; the scope argument is never read.
 */
internal class CommonViewModelGetDriverInfoClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val driverId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isDelay)
            delay(model.delay)
        // the request is built outside runCatching, so only the await itself is caught
        val request = RxHttp.get("/admin/driver_config/info/{driverId}")
            .addPath("driverId", driverId)
            .toParser(object : ResponseParser<DriverBean>() {})
        runCatching {
            request.await()
        }.onSuccess {
            model.driverBean.value = it
        }.onFailure {
            model.driverBeanErr.value = it.getErrorMsg()
        }
    }
}
