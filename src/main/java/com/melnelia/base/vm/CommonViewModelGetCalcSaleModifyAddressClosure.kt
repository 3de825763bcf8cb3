package com.melnelia.base.vm

import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 销售改收货地址前，按新目的地（"lng,lat"）重算订单。 */
internal class CommonViewModelGetCalcSaleModifyAddressClosure(
    private val orderNo: String,
    private val destination: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/sale/calc/address/{orderNo}/{destination}")
            .addPath("orderNo", orderNo).addPath("destination", destination)
            .toParser(object : ResponseParser<SubmitOrderBean>() {})
        runCatching { request.await() }
            .onSuccess { model.submitOrderBeanSuc.value = it }
            .onFailure { model.submitOrderBeanErr.value = it.getErrorMsg() }
    }
}
