/*
 * Declares a ResponseParser subclass that parses a single ReportPlanDistanceBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ReportPlanDistanceBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetSalePlanDistanceInvokeSuspendInlinedToResponseClosure1x1 :
    ResponseParser<ReportPlanDistanceBean>()
