package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 排期的车辆（司机任务）分页 */
internal class CommonViewModelGetSchedulesDriversClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val schedulesId: String,
    private val page: Int,
    private val size: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        val request = RxHttp.get("/plan/driver/schedules/{schedulesId}").addPath("schedulesId", schedulesId)
            .add("current", page)
            .add("size", size)
            .toParser(object : ResponseParser<PageBean<PlanDriverBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.planDriverBeanList.value = it }
            .onFailure { model.planDriverBeanListErr.value = it.getErrorMsg() }
    }
}
