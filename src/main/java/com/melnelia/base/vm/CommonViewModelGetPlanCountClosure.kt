/*
 * Fetches the product count for one order number after an optional wait, then stores the parsed
 * result in orderProductCountBean or, if the request or parsing throws, the error's message in
 * orderProductCountBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads the product count of an order, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanCountClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val orderNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the wait is 0 ms, and delay returns at once without suspending.
        val delayTime = if (isDelay) model.delay else 0L
        delay(delayTime)
        val url = "/plan/sale/count/{orderNo}"
        // addPath fills the {orderNo} placeholder, so orderNo "A1" gives /plan/sale/count/A1.
        val await = RxHttp.get(url).addPath("orderNo", orderNo).toParser(CommonViewModelGetPlanCountInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            await.await()
        }.onSuccess {
            model.orderProductCountBean.value = it
        }.onFailure {
            model.orderProductCountBeanErr.value = it.getErrorMsg()
        }
    }
}
