/*
 * Declares a concrete ResponseParser subclass fixed to OrderDetailBean, with no body.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelCalcReplenishOrderInvokeSuspendInlinedToResponseClosure1x1:ResponseParser<OrderDetailBean>()
