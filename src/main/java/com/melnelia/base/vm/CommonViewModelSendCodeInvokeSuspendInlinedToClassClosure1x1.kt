package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelSendCodeInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
