package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetOrderDetailByIdClosure(
    private val orderId: String,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val await = cd.b_2.n(
            b_2.K("/order/order/id/{orderId}")
                .t(
                    "orderId",
                    orderId
                ), object : ResponseParser<OrderDetailBean>() {})
        kotlin.runCatching {
            await.d()
        }.onSuccess {
            viewModel.orderDetail.setValue(it)
        }.onFailure {
            viewModel.orderDetailErr.setValue(it.getErrorMsg())
        }
    }
}
