package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelSaveWaagInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<String>()
