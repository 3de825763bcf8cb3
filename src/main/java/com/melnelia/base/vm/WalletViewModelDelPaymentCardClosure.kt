/*
 * Deletes a payment card by id and reports the result on the view model: delCardSuc is set to true
 * on success, and delCardErr gets a message on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class WalletViewModelDelPaymentCardClosure(
    private val cardId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // DELETE request with the card id bound into the path
        val request = RxHttp.deleteJson("/wallet/payment_card/del/{cardId}")
            .addPath("cardId",cardId)
        // The body is parsed as Any and then ignored, so only whether the await throws decides
        // success.
        val await = request.toParser(object : SimpleParser<Any>() {})
        runCatching {
            await.await()
        }.onSuccess {
            viewModel.delCardSuc.value = true
        }.onFailure {
            viewModel.delCardErr.value = it.getErrorMsg()
        }
    }
}
