package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelGetPhoneCodeInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
