/*
 * Names a parser for StatisticsDataBean; its empty body adds nothing beyond ResponseParser's own
 * behaviour.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.net.ResponseParser

class StatisticsViewModelQueryCustomTotalStatisticInvokeSuspendInlinedToResponseClosure1x2 : ResponseParser<StatisticsDataBean>() {

}
