package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

/**
 * 发令单详情。
 */
internal class CommonViewModelGetPlanDispatchDetailClosure(
    private val planDispatchId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = cd.b_2.n(
            d.b_2.K("/plan/dispatch/get/{planDispatchId}")
                .t("planDispatchId", planDispatchId),
            CommonViewModelGetPlanDispatchDetailInvokeSuspendInlinedToResponseClosure1x1(),
        )
        val result = runCatching {
            call.d()
        }
        result.onSuccess { model.planDispatchBean.value = it }
            .onFailure { model.planDispatchBeanErr.value = getErrorMsg(it) }
    }
}
