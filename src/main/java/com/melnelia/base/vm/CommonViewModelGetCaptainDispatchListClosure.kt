package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 队长调度单已分配的车辆 */
internal class CommonViewModelGetCaptainDispatchListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val dispatchId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        val request = RxHttp.get("/plan/captain/dispatch/{dispatchId}").addPath("dispatchId", dispatchId)
            .toParser(object : ResponseParser<List<PlanDriverBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.planDriverBeans.value = it }
            .onFailure { model.planDriverBeansErr.value = it.getErrorMsg() }
    }
}
