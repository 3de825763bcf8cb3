package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import app.coroutines.HttpClient
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelSaleUpdatePriceClosure(
    private val orderNo: String,
    private val map: Map<String, String>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = HttpClient.toParser(
            RxHttp.putJson("/order/sale/v2/update/price/{orderNo}").addPath("orderNo", orderNo)
                .addAll(map), SaleUpdatePriceResponseParser()
        )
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
