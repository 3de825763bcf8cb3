package com.melnelia.base.vm

import com.melnelia.base.entity.SignBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelCheckSignInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<SignBean>()
