package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.parse.SimpleParser

internal class WalletViewModelDelPaymentCardClosure(
    private val cardId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // DELETE request with the card id bound into the path
        val request = b_2.B("/wallet/payment_card/del/{cardId}")
            .t("cardId",cardId)
        val await = request.n(object : SimpleParser<Any>() {})
        runCatching {
            await.d()
        }.onSuccess {
            viewModel.delCardSuc.value = true
        }.onFailure {
            viewModel.delCardErr.value = it.getErrorMsg()
        }
    }
}
