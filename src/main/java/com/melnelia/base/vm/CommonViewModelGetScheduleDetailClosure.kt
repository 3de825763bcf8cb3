package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 排期详情 */
internal class CommonViewModelGetScheduleDetailClosure(
    private val schedulesId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/schedules/get/{schedulesId}").addPath("schedulesId", schedulesId)
            .toParser(CommonViewModelGetScheduleDetailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.scheduleBean.value = it }
            .onFailure { model.scheduleBeanErr.value = it.getErrorMsg() }
    }
}
