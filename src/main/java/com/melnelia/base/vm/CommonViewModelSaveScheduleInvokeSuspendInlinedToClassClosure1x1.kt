package com.melnelia.base.vm

import parse.ClassParser

class CommonViewModelSaveScheduleInvokeSuspendInlinedToClassClosure1x1 : ClassParser<String>()
