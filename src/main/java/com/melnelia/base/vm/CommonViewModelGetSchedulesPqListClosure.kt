/*
 * Fetches one page of schedules for a plan, optionally after waiting the model's delay. It then
 * sets either planScheduleBean or planScheduleBeanErr on the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetSchedulesPqListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val planId: String,
    private val page: Int,
    private val size: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false this waits 0 ms, so the request starts at once.
        delay(if (isDelay) model.delay else 0L)
        // planId fills {planNo}, and page and size are sent as the query parameters current and
        // size.
        val response = RxHttp.get("/plan/schedules/plan/{planNo}")
                .addPath("planNo", planId)
                .add("current", page)
                .add("size", size).toParser(CommonViewModelGetSchedulesPqListInvokeSuspendInlinedToResponseClosure1x1())
        // Only await is wrapped, so request and parsing failures are routed to the error holder.
        runCatching {
            response.await()
        }.onSuccess {
            model.planScheduleBean.value = it
        }.onFailure {
            model.planScheduleBeanErr.value = it.getErrorMsg()
        }
    }
}
