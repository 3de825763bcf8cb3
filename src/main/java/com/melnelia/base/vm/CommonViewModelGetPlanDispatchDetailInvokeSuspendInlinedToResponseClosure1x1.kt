/*
 * Response parser type whose parsed result is a single PlanDispatchBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetPlanDispatchDetailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PlanDispatchBean>()
