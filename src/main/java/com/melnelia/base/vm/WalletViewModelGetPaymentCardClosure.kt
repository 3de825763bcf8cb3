package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 支付公司的银行卡
 */
internal class WalletViewModelGetPaymentCardClosure(
    private val paymentCompanyId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching {
                RxHttp.get("/wallet/payment_card/company/{paymentCompanyId}")
                    .addPath("paymentCompanyId", paymentCompanyId)
                    .toParser(object : ResponseParser<List<PaymentCardBean>>() {})
                    .await()
            }.onSuccess { record ->
                paymentCardBeanList.value = record
            }.onFailure { e ->
                paymentCardBeanListErr.value = e.getErrorMsg()
            }
        }
    }
}
