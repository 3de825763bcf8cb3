/*
 * Fetches every shipping type for one order by GET and publishes the list on shipModelBeanSuc, or
 * the error text on shipModelBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ShipModelBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine body of [CommonViewModel]'s getAllShipping: loads all shipping types of an order.
 */
internal class CommonViewModelGetAllShippingClosure(
    private val orderId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parser = object : ResponseParser<List<ShipModelBean>>() {}
        // The orderId argument fills the orderNo path placeholder, and the typed parser yields the
        // list directly, so no BaseResponse code is checked in this body.
        val call = RxHttp.get("/order/order/shipping/type/all/{orderNo}").addPath("orderNo",orderId).toParser(parser)
        model.runCatching {
            call.await()
        }.onSuccess {
            model.shipModelBeanSuc.value = it
        }.onFailure {
            model.shipModelBeanErr.value = it.getErrorMsg()
        }
    }
}
