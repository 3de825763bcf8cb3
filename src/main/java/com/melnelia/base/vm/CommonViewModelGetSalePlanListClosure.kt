/*
 * Fetches one page of sale plans for an order and writes either the page or an error message onto
 * the view model, after an optional wait.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads one page of sale plans for an order, optionally after the view model's delay. */
internal class CommonViewModelGetSalePlanListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val orderId: String,
    private val isAll: Boolean,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the wait is 0 ms, so delay returns at once; otherwise the request
        // starts after model.delay milliseconds.
        val d = if (isDelay) model.delay else 0L
        delay(d)
        val request = RxHttp.get("/plan/sale/order/{orderNo}/{type}")
            .addPath("orderNo", orderId)
            .addPath("type", if (isAll) "1" else "0")
            .add("current", page)
            .add("size", size)
        val response = request.toParser(SalePlanListResponse())
        val result = runCatching {
            response.await()
        }
        result.onSuccess { model.salePlanList.value = it }
        result.onFailure { model.salePlanListErr.value = it.getErrorMsg() }
    }
}
