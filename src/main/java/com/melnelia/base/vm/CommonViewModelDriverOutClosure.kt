package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine body of [CommonViewModel]'s driverOut: removes a driver from the fleet.
 */
internal class CommonViewModelDriverOutClosure(
    private val driverId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The parser class is built here and handed to toParser, so every call gets its own instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val parser = CommonViewModelDriverOutInvokeSuspendInlinedToClassClosure1x1()
        // The request is built before runCatching, so only the network call's failures are caught
        val call = RxHttp.putJson("/admin/driver_config/fleet/out/{driverId}").addPath("driverId",driverId).toParser(parser)
        // runCatching catches any Throwable from the call, so every failure ends up in
        // outDriverErr and none leaves the coroutine.
        model.runCatching {
            call.await()
        }.onSuccess {
            // The parsed result is ignored. Finishing the call without an exception counts as
            // success.
            model.outDriverSuc.value = true
        }.onFailure {
            model.outDriverErr.value = it.getErrorMsg()
        }
    }
}
