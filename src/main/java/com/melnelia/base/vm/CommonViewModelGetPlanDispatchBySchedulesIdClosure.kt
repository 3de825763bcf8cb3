/*
 * Requests one page of plan dispatches for a schedule id placed in the URL path, after an optional
 * wait, and stores the parsed page in planDispatchBeanList or the error's message in
 * planDispatchBeanListErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads one page of plan dispatches by schedule id in the path, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanDispatchBySchedulesIdClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val schedulesId: String,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayTime = if (isDelay) model.delay else 0L
        delay(delayTime)
        val url = "/plan/dispatch/schedules/{schedulesId}"
        // schedulesId fills the path placeholder while page is sent as current, so id 7, page 2
        // and size 20 give /plan/dispatch/schedules/7?current=2&size=20.
        val await = RxHttp.get(url)
                .addPath("schedulesId", schedulesId)
                .add("current", page)
                .add("size", size).toParser(object : ResponseParser<PageBean<PlanDispatchBean>>() {})
        runCatching {
            await.await()
        }.onSuccess {
            model.planDispatchBeanList.value = it
        }.onFailure {
            model.planDispatchBeanListErr.value = it.getErrorMsg()
        }
    }
}
