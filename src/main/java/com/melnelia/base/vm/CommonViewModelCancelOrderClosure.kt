package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 取消订单（买家或卖家），附取消原因。 */
internal class CommonViewModelCancelOrderClosure(
    private val orderNo: String,
    private val cancelReason: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/order/order/cancel/{orderNo}").addPath("orderNo", orderNo)
                .add("cancelReason", cancelReason)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.cancelOrderSuc.value = true
        }.onFailure {
            model.cancelOrderErr.value = it.getErrorMsg()
        }
    }
}
