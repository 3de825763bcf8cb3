/*
 * Looks up temporary plan information by plan number. The parsed ProductPlanBean is stored in
 * productPlanBean, or the failure message in productPlanBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 根据计划单号查询临时信息。
 */
internal class CommonViewModelGetPlanTempClosure(
    private val planNo: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.get("/plan/sale/temp/{planNo}")
                .addPath("planNo", planNo).toParser(PlanTempResponseParser(), )
        // runCatching turns an exception thrown by await into a failed Result rather than letting
        // it escape invoke.
        val result = runCatching {
            call.await()
        }
        result
            .onSuccess { model.productPlanBean.value = it }
            .onFailure { model.productPlanBeanErr.value = it.getErrorMsg() }
    }
}
