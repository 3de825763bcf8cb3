/*
 * Saves a payment card by serializing the bean with Gson into the JSON body of a POST. Success
 * sets saveCardSuc to true, and failure sends the error message to saveCardErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelSavePaymentCardClosure(
    private val cardBean: PaymentCardBean,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val httpI = RxHttp.postJson("/wallet/payment_card/save")
            .addAll(GsonUtil.GsonString(cardBean))

        val httpCall = httpI.toParser(object : ResponseParser<Boolean>() {})

        runCatching { httpCall.await() }
            .onSuccess {
                // The parsed Boolean is ignored, so every call that completes without throwing
                // counts as saved.
                viewModel.saveCardSuc.value = true
            }.onFailure {
                viewModel.saveCardErr.value = it.getErrorMsg()
            }
    }
}
