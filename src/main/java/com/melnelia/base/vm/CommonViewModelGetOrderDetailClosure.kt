/*
 * Fetches an order's detail by orderNo, optionally after a pause. It writes the parsed
 * OrderDetailBean to orderDetail, or a failure's message to orderDetailErr, the same fields the
 * by-id lookup uses.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetOrderDetailClosure(
    private val isDelay: Boolean,
    private val viewModel: CommonViewModel,
    private val orderNo: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false this waits 0 ms and the request starts at once; with isDelay true it
        // waits viewModel.delay milliseconds first.
        delay(if (isDelay) viewModel.delay else 0L)
        val await = RxHttp.get("/order/order/get/{orderNo}")
                .addPath(
                    "orderNo",
                    orderNo
                ).toParser(object : ResponseParser<OrderDetailBean>() {})
        // A failure becomes a message instead of an exception, so the caller's scope is not
        // cancelled by a failed request.
        kotlin.runCatching {
            await.await()
        }.onSuccess {
            viewModel.orderDetail.setValue(it)
        }.onFailure {
            viewModel.orderDetailErr.setValue(it.getErrorMsg())
        }
    }
}
