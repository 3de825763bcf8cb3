package com.melnelia.base.vm

import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetOrderProjectInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<ProjectInfoBean>>()
