/*
 * Declares a parser whose result type is fixed to PlanScheduleBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetScheduleDetailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PlanScheduleBean>()
