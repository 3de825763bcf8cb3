package com.melnelia.base.vm

import com.melnelia.base.entity.CancelReasonBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetBuyCancelInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<CancelReasonBean>>()
