package com.melnelia.base.vm

import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 出仓单（排期）分页 */
internal class CommonViewModelGetSchedulesPageClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/schedules/page")
            .add("current", page)
            .add("size", size)
            .toParser(object : ResponseParser<PageBean<PlanScheduleBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.planScheduleBean.value = it }
            .onFailure { model.planScheduleBeanErr.value = it.getErrorMsg() }
    }
}
