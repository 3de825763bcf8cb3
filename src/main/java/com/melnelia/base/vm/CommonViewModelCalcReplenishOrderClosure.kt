package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 补货金额计算：按补货数量算出订单金额（OrderDetailBean）。 */
internal class CommonViewModelCalcReplenishOrderClosure(
    private val orderNo: String,
    private val productCount: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/replenish/calc/{orderNo}").addPath("orderNo", orderNo)
            .add("productCount", productCount)
            .toParser(CommonViewModelCalcReplenishOrderInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.orderDetail.value = it }
            .onFailure { model.orderDetailErr.value = it.getErrorMsg() }
    }
}
