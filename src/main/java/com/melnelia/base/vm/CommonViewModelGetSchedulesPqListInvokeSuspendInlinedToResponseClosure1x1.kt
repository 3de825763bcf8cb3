package com.melnelia.base.vm

import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetSchedulesPqListInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<PlanScheduleBean>>()
