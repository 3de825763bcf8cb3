package com.melnelia.base.vm

import com.melnelia.base.entity.SaleBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelSaleContactScheduleInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<SaleBean>>()
