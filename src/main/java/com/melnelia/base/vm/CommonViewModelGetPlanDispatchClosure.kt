package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import w9.f1_2
import w9.u0_2

/** Loads one page of plan dispatches for a schedule, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanDispatchClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val schedulesId: String,
    private val page: Int,
    private val size: Int
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        val delayTime = if (isDelay) model.getDelay() else 0L
        f1_2.b(delayTime)
        val url = "/plan/dispatch/page"
        val await = cd.b_2.n(
            b_2.K(url)
                .G0("schedulesId", schedulesId)
                .G0("current", page)
                .G0("size", size),
            object : ResponseParser<PageBean<PlanDispatchBean>>() {}
        )
        runCatching {
            await.d()
        }.onSuccess {
            model.planDispatchBeanList.value = it
        }.onFailure {
            model.planDispatchBeanListErr.value = it.getErrorMsg()
        }
    }
}
