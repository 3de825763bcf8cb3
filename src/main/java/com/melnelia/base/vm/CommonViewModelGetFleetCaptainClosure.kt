package com.melnelia.base.vm

import com.melnelia.base.entity.FleetCaptainConfigBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 车队管理员（队长）列表 */
internal class CommonViewModelGetFleetCaptainClosure(
    private val fleetId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/admin/captain_config/fleet/{fleetId}").addPath("fleetId", fleetId)
            .toParser(object : ResponseParser<List<FleetCaptainConfigBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.fleetCaptainConfigBean.value = it }
            .onFailure { model.fleetCaptainConfigBeanErr.value = it.getErrorMsg() }
    }
}
