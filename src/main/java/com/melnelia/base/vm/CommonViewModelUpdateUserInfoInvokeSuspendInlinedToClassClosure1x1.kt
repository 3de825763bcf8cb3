package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelUpdateUserInfoInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
