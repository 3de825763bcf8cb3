package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

// Loads the credit with the given id and publishes it, or its error message on failure.
internal class WalletViewModelGetCreditByIdClosure(
    private val creditId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = b_2.K("/wallet/credit/get/{creditId}").t("creditId", creditId)
        val response = request.n(WalletViewModelGetCreditByIdInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            response.d()
        }.onSuccess {
            viewModel.repaymentBean.value = it
        }.onFailure {
            viewModel.repaymentBeanErr.value = it.getErrorMsg()
        }
    }
}
