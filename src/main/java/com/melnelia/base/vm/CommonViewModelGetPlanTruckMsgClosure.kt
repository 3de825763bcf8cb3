package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

/**
 * 按类型和 ID 查询车辆路线消息。
 */
internal class CommonViewModelGetPlanTruckMsgClosure(
    private val type: String,
    private val id: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = cd.b_2.n(
            d.b_2.K("/msg/truck_route/target/{type}/{id}")
                .t("type", type)
                .t("id", id),
            PlanTruckResponseParser(),
        )
        val result = runCatching {
            call.d()
        }
        result.onSuccess { model.planTruckSuc.value = it }
            .onFailure { model.planTruckErr.value = getErrorMsg(it) }
    }
}
