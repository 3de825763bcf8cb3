package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 某日总产能 */
internal class CommonViewModelGetTodayPlanCapacityClosure(
    private val deptId: String,
    private val colorType: String,
    private val day: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/today_capacity/day")
            .add("deptId", deptId)
            .add("colorType", colorType)
            .add("day", day)
            .toParser(object : ResponseParser<CapacityTodayBean>() {})
        runCatching { request.await() }
            .onSuccess { model.capacityTodayBeanSuc.value = it }
            .onFailure { model.capacityTodayBeanErr.value = it.getErrorMsg() }
    }
}
