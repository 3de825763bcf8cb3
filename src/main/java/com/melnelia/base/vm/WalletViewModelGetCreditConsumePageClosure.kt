package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

// Loads one page of credit consumptions and publishes it, or its error message on failure.
internal class WalletViewModelGetCreditConsumePageClosure(
    private val consumeType: String,
    private val creditId: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = b_2.K("/wallet/credit_consume/param/page")
            .G0("consumeTarget", consumeType)
            .G0("creditId", creditId)
            .G0("current", page)
            .G0("size", size)
        val response = request.n(ConsumptionPageBeanParser())
        runCatching {
            response.d()
        }.onSuccess {
            viewModel.consumptionBeans.value = it
        }.onFailure {
            viewModel.consumptionBeansErr.value = it.getErrorMsg()
        }
    }
}
