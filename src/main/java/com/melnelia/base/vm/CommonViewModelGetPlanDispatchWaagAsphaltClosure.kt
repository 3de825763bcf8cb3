package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

/**
 * 分页查询发令单的沥青 Waag 记录。
 */
internal class CommonViewModelGetPlanDispatchWaagAsphaltClosure(
    private val planDispatchId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = cd.b_2.n(
            d.b_2.K("/plan/waag_asphalt/dispatch/{planDispatchId}")
                .t("planDispatchId", planDispatchId)
                .G0("current", page)
                .G0("size", size),
            PlanDispatchWaagAsphaltResponseParser(),
        )
        val result = runCatching {
            call.d()
        }
        result.onSuccess { model.waagAsphaltBeanList.value = it }
            .onFailure { model.waagAsphaltBeanListErr.value = getErrorMsg(it) }
    }
}
