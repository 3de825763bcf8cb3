/*
 * A body-less ResponseParser subclass that fixes the parsed result type as
 * PageBean<PaymentCompanyBean>.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetWalletPaymentPageInvokeSuspendInlinedToResponseClosure1x1:ResponseParser<PageBean<PaymentCompanyBean>>()
