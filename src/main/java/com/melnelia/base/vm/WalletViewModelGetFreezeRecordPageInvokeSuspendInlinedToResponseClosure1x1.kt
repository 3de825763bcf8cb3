/*
 * Fixes the response parser's type argument to a page of FreezeBalanceBean records.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.FreezeBalanceBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class WalletViewModelGetFreezeRecordPageInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<FreezeBalanceBean>>()
