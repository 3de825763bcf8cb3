/*
 * Requests the invite value for a fleet and stores the returned string in linkSuc, or the
 * failure's message in linkErr; unlike the driver lookups beside it, it never waits before
 * sending.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverInventConfigClosure(
    private val fleetId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // the request is built outside runCatching, so only the await itself is caught
        val request = RxHttp.get("/admin/captain_config/invite/{fleetId}")
            .addPath("fleetId", fleetId)
            .toParser(object : ResponseParser<String>() {})
        runCatching {
            request.await()
        }.onSuccess {
            // Only one of linkSuc and linkErr is written per call, so the other keeps whatever
            // value it held before.
            model.linkSuc.value = it
        }.onFailure {
            model.linkErr.value = it.getErrorMsg()
        }
    }
}
