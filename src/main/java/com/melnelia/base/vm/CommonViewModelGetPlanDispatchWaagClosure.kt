package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

/**
 * 分页查询发令单的 Waag 记录。
 */
internal class CommonViewModelGetPlanDispatchWaagClosure(
    private val planDispatchId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = cd.b_2.n(
            d.b_2.K("/plan/waag/dispatch/{planDispatchId}")
                .t("planDispatchId", planDispatchId)
                .G0("current", page)
                .G0("size", size),
            PlanDispatchWaagResponseParser(),
        )
        val result = runCatching {
            call.d()
        }
        result.onSuccess { model.waagBeanList.value = it }
            .onFailure { model.waagBeanListErr.value = getErrorMsg(it) }
    }
}
