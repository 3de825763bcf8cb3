package com.melnelia.base.vm

import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.net.ResponseParser

/**
 * Parser bound to the StatisticsDataBean response type.
 */
class StatisticsViewModelQueryStatisticsInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<StatisticsDataBean>()
