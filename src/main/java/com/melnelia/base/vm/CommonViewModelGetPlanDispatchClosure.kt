/*
 * Requests one page of plan dispatches from the paged endpoint, with the schedule id sent as a
 * query parameter, after an optional wait, and stores the parsed page in planDispatchBeanList or
 * the error's message in planDispatchBeanListErr.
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

/** Loads one page of plan dispatches for a schedule, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanDispatchClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val schedulesId: String,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayTime = if (isDelay) model.delay else 0L
        delay(delayTime)
        val url = "/plan/dispatch/page"
        val await = RxHttp.get(url)
                .add("schedulesId", schedulesId)
                .add("current", page)
                .add("size", size).toParser(object : ResponseParser<PageBean<PlanDispatchBean>>() {})
        runCatching {
            await.await()
        }.onSuccess {
            // This is the same field the path-based schedule request writes, so when both run,
            // whichever finishes last decides what observers see.
            model.planDispatchBeanList.value = it
        }.onFailure {
            model.planDispatchBeanListErr.value = it.getErrorMsg()
        }
    }
}
