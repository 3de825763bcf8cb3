package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

/**
 * 根据计划单号查询临时信息。
 */
internal class CommonViewModelGetPlanTempClosure(
    private val planNo: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = cd.b_2.n(
            d.b_2.K("/plan/sale/temp/{planNo}")
                .t("planNo", planNo),
            PlanTempResponseParser(),
        )
        val result = runCatching {
            call.d()
        }
        result
            .onSuccess { model.productPlanBean.value = it }
            .onFailure { model.productPlanBeanErr.value = getErrorMsg(it) }
    }
}
