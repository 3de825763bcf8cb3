package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetUninvoiceInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<OrderDetailBean>>()
