/*
 * Fetches one order's detail with a GET that puts orderId into the path. It then reports the
 * outcome to the view model: the parsed OrderDetailBean goes to orderDetail, and a failure's
 * message goes to orderDetailErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetOrderDetailByIdClosure(
    private val orderId: String,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val await = RxHttp.get("/order/order/id/{orderId}")
                .addPath(
                    "orderId",
                    orderId
                ).toParser(object : ResponseParser<OrderDetailBean>() {})
        // Failures from the request or the parsing are not rethrown, so each call sets exactly one
        // of the two fields.
        kotlin.runCatching {
            await.await()
        }.onSuccess {
            viewModel.orderDetail.setValue(it)
        }.onFailure {
            viewModel.orderDetailErr.setValue(it.getErrorMsg())
        }
    }
}
