package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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
        delay(if (isDelay) model.delay else 0)
        val response = cd.b_2.n(
            b_2.K("/plan/driver/dispatch/{dispatchId}")
                .t("dispatchId", dispatchId)
                .G0("current", page)
                .G0("size", size),
            object : ResponseParser<PageBean<PlanDriverBean>>() {})
        runCatching {
            response.d()
        }.onSuccess {
            model.planDriverBeanList.value = it
        }.onFailure {
            model.planDriverBeanListErr.value = it.getErrorMsg()
        }
    }
}
