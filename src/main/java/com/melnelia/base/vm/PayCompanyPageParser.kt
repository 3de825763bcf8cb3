package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.net.ResponseParser

/**
 * 支付公司列表
 */
internal class PayCompanyPageParser :
    ResponseParser<List<PaymentCompanyBean>>()
