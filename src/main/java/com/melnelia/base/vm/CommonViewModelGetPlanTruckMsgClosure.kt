/*
 * Requests truck route messages for a target given by type and id. The parsed PlanTruck is
 * published to planTruckSuc, or the error message to planTruckErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 按类型和 ID 查询车辆路线消息。
 */
internal class CommonViewModelGetPlanTruckMsgClosure(
    private val type: String,
    private val id: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each placeholder is replaced by name, so type "x" with id "7" requests
        // /msg/truck_route/target/x/7.
        val call = RxHttp.get("/msg/truck_route/target/{type}/{id}")
                .addPath("type", type)
                .addPath("id", id).toParser(PlanTruckResponseParser(), )
        val result = runCatching {
            call.await()
        }
        result.onSuccess { model.planTruckSuc.value = it }
            .onFailure { model.planTruckErr.value = it.getErrorMsg() }
    }
}
