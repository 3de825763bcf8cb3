package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import w9.CoroutineScope

/** Loads the price update of a sale order and publishes it on the view model. */
internal class CommonViewModelGetSaleUpdatePriceClosure(
    private val orderNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/sale/price/{orderNo}")
            .addPath("orderNo", orderNo)
        val response = HttpClient.execute(request, SaleUpdatePriceResponse())
        val result = runCatching {
            response.await()
        }
        result.onSuccess { model.saleUpdatePriceBeanSuc.value = it }
        result.onFailure { model.saleUpdatePriceBeanErr.value = it.getErrorMsg() }
    }
}
