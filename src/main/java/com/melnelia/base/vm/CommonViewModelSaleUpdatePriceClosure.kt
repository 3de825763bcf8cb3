/*
 * Sends an order's price update as a JSON PUT and writes either the parsed response or an error
 * message to CommonViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaleUpdatePriceClosure(
    private val orderNo: String,
    private val map: Map<String, String>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills {orderNo}, so orderNo "S1" targets /order/sale/v2/update/price/S1, and the
        // map entries become body fields.
        val call = RxHttp.putJson("/order/sale/v2/update/price/{orderNo}").addPath("orderNo", orderNo)
                .addAll(map).toParser(SaleUpdatePriceResponseParser())
        runCatching {
            call.await()
        }
            .onSuccess {
                viewModel.saleUpdatePriceBeanSuc.value = it
            }
            .onFailure {
                viewModel.saleUpdatePriceBeanErr.value = it.getErrorMsg()
            }
    }
}
