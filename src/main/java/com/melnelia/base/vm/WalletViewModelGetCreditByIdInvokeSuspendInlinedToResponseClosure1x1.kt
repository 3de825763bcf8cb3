/*
 * Declares a ResponseParser subclass whose parsed result type is RepaymentBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.RepaymentBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetCreditByIdInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<RepaymentBean>()
