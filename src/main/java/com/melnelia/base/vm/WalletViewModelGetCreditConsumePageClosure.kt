/*
 * Requests one page of credit consumptions for a given consumption target and credit id, then
 * writes either the page or an error message into the view model; each call sets only one of the
 * two fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Loads one page of credit consumptions and publishes it, or its error message on failure.
internal class WalletViewModelGetCreditConsumePageClosure(
    private val consumeType: String,
    private val creditId: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The consumeType argument goes out under the name consumeTarget, and page goes out as
        // current.
        val request = RxHttp.get("/wallet/credit_consume/param/page")
            .add("consumeTarget", consumeType)
            .add("creditId", creditId)
            .add("current", page)
            .add("size", size)
        val response = request.toParser(ConsumptionPageBeanParser())
        // await suspends until the reply arrives; a throwable from the request or from parsing
        // lands in onFailure.
        runCatching {
            response.await()
        }.onSuccess {
            viewModel.consumptionBeans.value = it
        }.onFailure {
            viewModel.consumptionBeansErr.value = it.getErrorMsg()
        }
    }
}
