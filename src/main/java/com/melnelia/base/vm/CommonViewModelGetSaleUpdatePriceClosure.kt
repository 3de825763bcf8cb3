/*
 * Fetches the price update of one sale order, named by its number in the path, and stores the
 * parsed bean or the error message on the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads the price update of a sale order and publishes it on the view model. */
internal class CommonViewModelGetSaleUpdatePriceClosure(
    private val orderNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/sale/price/{orderNo}")
            .addPath("orderNo", orderNo)
        val response = request.toParser(SaleUpdatePriceResponse())
        // A failed request never throws out of invoke; it only sets saleUpdatePriceBeanErr.
        val result = runCatching {
            response.await()
        }
        result.onSuccess { model.saleUpdatePriceBeanSuc.value = it }
        result.onFailure { model.saleUpdatePriceBeanErr.value = it.getErrorMsg() }
    }
}
