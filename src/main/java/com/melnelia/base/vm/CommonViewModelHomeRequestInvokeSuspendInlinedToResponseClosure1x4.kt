package com.melnelia.base.vm

import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x4 : ResponseParser<List<FirstClassificationBean>>()
