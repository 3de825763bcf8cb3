/*
 * Response parser type whose parsed result is a list of CapacityPlanDaysBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetPlanDaysInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<CapacityPlanDaysBean>>()
