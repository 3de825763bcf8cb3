package com.melnelia.base.vm

import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetPlanCountInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<OrderProductCountBean>()
