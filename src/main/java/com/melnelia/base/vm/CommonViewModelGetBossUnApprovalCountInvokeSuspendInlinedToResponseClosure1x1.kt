package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class CommonViewModelGetBossUnApprovalCountInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<Int>()
