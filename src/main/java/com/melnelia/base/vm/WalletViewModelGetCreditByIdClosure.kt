/*
 * Requests one credit record by id, waits for the parsed reply, and writes either the record or an
 * error message into the view model's repayment fields, setting only one of the two per call.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Loads the credit with the given id and publishes it, or its error message on failure.
internal class WalletViewModelGetCreditByIdClosure(
    private val creditId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills the {creditId} placeholder in the URL template with the given id.
        val request = RxHttp.get("/wallet/credit/get/{creditId}").addPath("creditId", creditId)
        val response = request.toParser(WalletViewModelGetCreditByIdInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            response.await()
        }.onSuccess {
            viewModel.repaymentBean.value = it
        }.onFailure {
            viewModel.repaymentBeanErr.value = it.getErrorMsg()
        }
    }
}
