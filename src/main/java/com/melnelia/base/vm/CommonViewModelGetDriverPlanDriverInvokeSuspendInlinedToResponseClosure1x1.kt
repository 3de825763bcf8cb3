package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

/**
 *  @描述: 分页司机列表
 */
class CommonViewModelGetDriverPlanDriverInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<PageBean<PlanDriverBean>>()
