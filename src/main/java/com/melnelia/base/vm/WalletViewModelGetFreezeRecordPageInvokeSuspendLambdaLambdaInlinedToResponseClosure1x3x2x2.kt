/*
 * Fixes the response parser's type argument to a single ApplyTransferRecordBean record.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetFreezeRecordPageInvokeSuspendLambdaLambdaInlinedToResponseClosure1x3x2x2 : ResponseParser<ApplyTransferRecordBean>()
