package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetCaptainPlanInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<PlanDispatchBean>>()
