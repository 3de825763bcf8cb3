/*
 * Lists the drivers of a fleet with a GET that carries the fleet id in its path, parsed as a list
 * of DriverBean; the outcome goes to driverBeans on success or driverBeansErr on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverListClosure(
    private val fleetId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // the request is built outside runCatching, so only the await itself is caught
        val request = RxHttp.get("/admin/driver_config/fleet/{fleetId}")
            .addPath("fleetId", fleetId)
            .toParser(object : ResponseParser<List<DriverBean>>() {})
        runCatching {
            request.await()
        }.onSuccess {
            // The whole list replaces the previous value, and an empty list from the server is
            // stored as it is, not treated as an error.
            model.driverBeans.value = it
        }.onFailure {
            model.driverBeansErr.value = it.getErrorMsg()
        }
    }
}
