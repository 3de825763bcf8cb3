package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 某时段已排的排期 */
internal class CommonViewModelGetSchedulesPeriodClosure(
    private val deptId: String,
    private val colorType: String,
    private val time: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/schedules/period")
            .add("deptId", deptId)
            .add("colorType", colorType)
            .add("time", time)
            .toParser(object : ResponseParser<List<CapacityPeriodDetailBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.capacityPeriodDetailBeanSuc.value = it }
            .onFailure { model.capacityPeriodDetailBeanErr.value = it.getErrorMsg() }
    }
}
