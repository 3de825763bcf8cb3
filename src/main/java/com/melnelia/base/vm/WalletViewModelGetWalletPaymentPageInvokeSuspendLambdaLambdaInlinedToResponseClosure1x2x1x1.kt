/*
 * A ResponseParser subclass with no body that binds the parsed result type to
 * PageBean<PaymentRelationProjectBean> for a paged response.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentRelationProjectBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetWalletPaymentPageInvokeSuspendLambdaLambdaInlinedToResponseClosure1x2x1x1:ResponseParser<PageBean<PaymentRelationProjectBean>>()
