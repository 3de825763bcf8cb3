package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 近几日产能记录 */
internal class CommonViewModelGetPlanCapacityRecordClosure(
    private val deptId: String,
    private val colorType: String,
    private val days: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/capacity_record/recent")
            .add("deptId", deptId)
            .add("colorType", colorType)
            .add("days", days)
            .toParser(object : ResponseParser<List<CapacityRecentBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.recentCapacityRecordBeanSuc.value = it }
            .onFailure { model.recentCapacityRecordBeanErr.value = it.getErrorMsg() }
    }
}
