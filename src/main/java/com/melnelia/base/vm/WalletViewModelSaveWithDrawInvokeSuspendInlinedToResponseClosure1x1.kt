/*
 * Declares a named ResponseParser subclass for String responses that adds no members of its own.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class WalletViewModelSaveWithDrawInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<String>()
