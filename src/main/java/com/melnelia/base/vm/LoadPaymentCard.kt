package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 支付公司的银行卡
 */
internal suspend fun WalletViewModel.loadPaymentCard(
    paymentCompanyId: String
) {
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
