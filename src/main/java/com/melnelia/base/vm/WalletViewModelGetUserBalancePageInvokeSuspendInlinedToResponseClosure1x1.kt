/*
 * Declares a concrete ResponseParser subtype that only supplies the type argument
 * PageBean<BalanceBean>.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

/**
 * It adds no members, so all behaviour is inherited from ResponseParser.
 */
class WalletViewModelGetUserBalancePageInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<BalanceBean>>()
