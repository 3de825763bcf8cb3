package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class CommonViewModelGetBossWithdrawCountInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<Int>()
