/*
 * A ResponseParser subclass with no body that fixes the parsed type as String.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class WalletViewModelGetUserTotalBalanceInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<String>()
