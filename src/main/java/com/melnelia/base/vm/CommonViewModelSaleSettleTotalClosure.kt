/*
 * Sends the settle-total request and reports the outcome on CommonViewModel. Any failure while
 * awaiting, from the network or from parsing, lands in calcSettleBeanErr as a message. On success,
 * the parsed value goes to calcSettleBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.CalcSettleTotalBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaleSettleTotalClosure(
    private val calcSettleTotalBean: CalcSettleTotalBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Gson serializes the bean, and its fields are merged into the JSON body.
        val call = RxHttp.postJson("/order/sale/v2/settle/total")
                .addAll(GsonUtil.GsonString(calcSettleTotalBean)).toParser(CommonViewModelSaleSettleTotalInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            call.await()
        }
            .onSuccess {
                viewModel.calcSettleBean.value = it
            }
            .onFailure {
                viewModel.calcSettleBeanErr.value = it.getErrorMsg()
            }
    }
}
