/*
 * Fetches the detail of one plan-driver record, optionally after the model's pause, and posts the
 * parsed PlanDriverBean to planDriverBean or the error message to planDriverBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverOrderDetailClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val planDriverId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the request goes out at once; with true it first waits model.delay,
        // and a cancellation during that wait ends the call without writing either field.
        if (isDelay)
            delay(model.delay)
        // the request is built outside runCatching, so only the await itself is caught
        val request = RxHttp.get("/plan/driver/get/{planDriverId}")
            .addPath("planDriverId", planDriverId)
            .toParser(object : ResponseParser<PlanDriverBean>() {})
        runCatching {
            request.await()
        }.onSuccess {
            model.planDriverBean.value = it
        }.onFailure {
            // getErrorMsg turns whatever the await threw into the text stored here.
            model.planDriverBeanErr.value = it.getErrorMsg()
        }
    }
}
