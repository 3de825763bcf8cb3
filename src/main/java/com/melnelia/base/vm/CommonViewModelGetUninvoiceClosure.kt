/*
 * Fetches one page of the user's uninvoiced orders, optionally after waiting the view model's
 * delay, and posts either the parsed result or an error message to the view model's order fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取用户未开票的订单
 */
internal class CommonViewModelGetUninvoiceClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the wait is zero, so the request starts at once; otherwise it waits
        // model.delay milliseconds.
        delay(if (isDelay) model.delay else 0L)
        // runCatching wraps await so a failed request becomes a Result and is not thrown.
        RxHttp.get("/order/user/uninvoice/page").add("current", page).add("size", size).toParser(CommonViewModelGetUninvoiceInvokeSuspendInlinedToResponseClosure1x1()).runCatching {
            await()
        }.onSuccess {
            model.orderList.value = it
        }.onFailure {
            // Only one of orderList and orderListErr is set per call.
            model.orderListErr.value = it.getErrorMsg()
        }
    }
}
