package com.melnelia.base.vm

import parser.ClassParser

class CommonViewModelSavaSignInvokeSuspendInlinedToClassClosure1x1 : ClassParser<Any>()
