package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import w9.f1_2
import w9.u0_2

/** Loads the product count of an order, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanCountClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val orderNo: String
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        val delayTime = if (isDelay) model.getDelay() else 0L
        f1_2.b(delayTime)
        val url = "/plan/sale/count/{orderNo}"
        val await = cd.b_2.n(
            b_2.K(url).t("orderNo", orderNo),
            CommonViewModelGetPlanCountInvokeSuspendInlinedToResponseClosure1x1()
        )
        runCatching {
            await.d()
        }.onSuccess {
            model.orderProductCountBean.value = it
        }.onFailure {
            model.orderProductCountBeanErr.value = it.getErrorMsg()
        }
    }
}
