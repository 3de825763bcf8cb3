/*
 * Fixes the response parser's type argument to a single OrderDetailBean record.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetFreezeRecordPageInvokeSuspendLambdaLambdaInlinedToResponseClosure1x3x2x1 : ResponseParser<OrderDetailBean>()
