/*
 * A ResponseParser typed to StatisticsDataBean that adds no members or overrides of its own.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.net.ResponseParser

class StatisticsViewModelQuerySaleYearStatisticInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<StatisticsDataBean>() {}
