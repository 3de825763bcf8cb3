/*
 * Requests every department bound to the given fleet and stores the parsed list, or the error
 * message on failure, in the model's fleetDeptBean fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.FleetDeptBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取车队所有部门
 */
internal class CommonViewModelGetDeptListClosure(
    private val fleetId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fleetId fills the {fleetId} placeholder in the path rather than being sent as a query
        // parameter.
        val response = RxHttp.get("/mall/mall_mfbind/fleet/{fleetId}").addPath("fleetId", fleetId).toParser(object : ResponseParser<List<FleetDeptBean>>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.fleetDeptBean.value = it
        }.onFailure {
            model.fleetDeptBeanErr.value = it.getErrorMsg()
        }
    }
}
