package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelLoginWXInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<String>()
