package com.melnelia.base.vm

import com.melnelia.base.entity.FleetConfigBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 车队信息 */
internal class CommonViewModelGetFleetConfigClosure(
    private val fleetId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/admin/fleet_config/info/{fleetId}").addPath("fleetId", fleetId)
            .toParser(object : ResponseParser<FleetConfigBean>() {})
        runCatching { request.await() }
            .onSuccess { model.fleetConfigBean.value = it }
            .onFailure { model.fleetConfigBeanErr.value = it.getErrorMsg() }
    }
}
