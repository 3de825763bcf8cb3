/*
 * Declares a ResponseParser subclass fixed to a Boolean result, with no behaviour of its own.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class CommonViewModelSaveOrderPostInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<Boolean>()
