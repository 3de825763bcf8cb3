/*
 * Declares a ResponseParser subclass fixed to a List of ProtocolBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProtocolBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetProtocolInvokeSuspendInlinedToResponseClosure1x1 :
    ResponseParser<List<ProtocolBean>>()
