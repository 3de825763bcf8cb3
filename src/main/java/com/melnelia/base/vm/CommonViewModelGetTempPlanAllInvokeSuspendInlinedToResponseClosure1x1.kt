/*
 * Parser type fixing the response payload as a single PlanTempBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanTempBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetTempPlanAllInvokeSuspendInlinedToResponseClosure1x1 :
    ResponseParser<PlanTempBean>()
