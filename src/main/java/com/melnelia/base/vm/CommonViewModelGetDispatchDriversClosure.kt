/*
 * Fetches one page of drivers assigned to a dispatch company, after an optional pause, and hands
 * the PageBean or the failure message to the model's planDriverBeanList fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取调度公司任务司机
 */
internal class CommonViewModelGetDispatchDriversClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val dispatchId: String,
    private val page: Int,
    private val size: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the wait is zero.
        delay(if (isDelay) model.delay else 0)
        // dispatchId goes into the path while current and size travel as query parameters, e.g.
        // page 2 of 20 sends current=2 and size=20.
        val response = RxHttp.get("/plan/driver/dispatch/{dispatchId}")
                .addPath("dispatchId", dispatchId)
                .add("current", page)
                .add("size", size).toParser(object : ResponseParser<PageBean<PlanDriverBean>>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.planDriverBeanList.value = it
        }.onFailure {
            model.planDriverBeanListErr.value = it.getErrorMsg()
        }
    }
}
