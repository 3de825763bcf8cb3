package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommonViewModelGetOrderDetailClosure(
    private val isDelay: Boolean,
    private val viewModel: CommonViewModel,
    private val orderNo: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) viewModel.delay else 0L)
        val await = cd.b_2.n(
            b_2.K("/order/order/get/{orderNo}")
                .t(
                    "orderNo",
                    orderNo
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
