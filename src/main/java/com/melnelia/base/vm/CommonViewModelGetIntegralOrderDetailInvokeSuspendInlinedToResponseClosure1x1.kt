package com.melnelia.base.vm

import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetIntegralOrderDetailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<IntegralOrderBean>()
