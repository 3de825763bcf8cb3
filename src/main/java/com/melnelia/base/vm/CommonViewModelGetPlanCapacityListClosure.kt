package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 某日各时段产能（可带排期 id） */
internal class CommonViewModelGetPlanCapacityListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val colorType: String,
    private val deptId: String,
    private val queryDate: String,
    private val scheduleId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        val request = RxHttp.get("/plan/capacity_record/list")
            .add("deptId", deptId)
            .add("colorType", colorType)
            .add("queryDate", queryDate)
        scheduleId?.let { request.add("schedulesId", it) }
        runCatching { request.toParser(object : ResponseParser<List<CapacityListBean>>() {}).await() }
            .onSuccess { model.capacityListBeanSuc.value = it }
            .onFailure { model.capacityListBeanErr.value = it.getErrorMsg() }
    }
}
