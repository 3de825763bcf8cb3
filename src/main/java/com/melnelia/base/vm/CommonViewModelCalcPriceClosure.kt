/*
 * Asks the server to price an order at checkout: the CalcPriceBean is serialized to JSON as the
 * request body, and the parsed CalcPriceBean reply goes to calcPriceBean, or the error message to
 * calcPriceBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 结算，计算订单费用
 *
 * @param calcPrice 以JSON提交的请求体
 */
internal class CommonViewModelCalcPriceClosure(
    private val calcPrice: CalcPriceBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The same bean type serves as both request and response.
            val request = RxHttp.postJson("/order/order/calc_price").addAll(GsonUtil.GsonString(calcPrice))
            request.toParser(object : ResponseParser<CalcPriceBean>() {}).await()
        }.onSuccess {
            viewModel.calcPriceBean.value = it
        }.onFailure {
            viewModel.calcPriceBeanErr.value = it.getErrorMsg()
        }
    }
}
