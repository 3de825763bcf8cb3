package com.melnelia.base.vm

import com.melnelia.base.entity.CalcSettleBean
import com.melnelia.base.net.ResponseParser

/**
 * 销售结算总计的响应解析器
 */
class CommonViewModelSaleSettleTotalInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<CalcSettleBean>()
