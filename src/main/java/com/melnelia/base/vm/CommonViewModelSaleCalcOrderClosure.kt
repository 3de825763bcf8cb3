package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 销售完结订单前，按实际完成量核算订单金额。 */
internal class CommonViewModelSaleCalcOrderClosure(
    private val orderNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/sale/calc/{orderNo}").addPath("orderNo", orderNo)
            .toParser(object : ResponseParser<OrderDetailBean>() {})
        runCatching { request.await() }
            .onSuccess { model.orderDetail.value = it }
            .onFailure { model.orderDetailErr.value = it.getErrorMsg() }
    }
}
