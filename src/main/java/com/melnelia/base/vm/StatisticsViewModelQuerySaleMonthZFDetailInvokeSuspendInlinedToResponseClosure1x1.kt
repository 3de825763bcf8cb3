package com.melnelia.base.vm

import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.net.ResponseParser

/**
 * Empty subclass that binds ResponseParser to StatisticsDataBean; adds no behaviour.
 */
class StatisticsViewModelQuerySaleMonthZFDetailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<StatisticsDataBean>() {}
