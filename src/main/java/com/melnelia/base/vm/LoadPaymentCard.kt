package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2

/**
 * 支付公司的银行卡
 */
internal suspend fun WalletViewModel.loadPaymentCard(
    paymentCompanyId: String
) {
    runCatching {
        b_2.K("/wallet/payment_card/company/{paymentCompanyId}")
            .t("paymentCompanyId", paymentCompanyId)
            .n(object : ResponseParser<List<PaymentCardBean>>() {})
            .d()
    }.onSuccess { record ->
        paymentCardBeanList.value = record
    }.onFailure { e ->
        paymentCardBeanListErr.value = e.getErrorMsg()
    }
}
