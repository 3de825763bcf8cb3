package com.melnelia.base.vm

import parser.ClassParser

class CommonViewModelDelOrderProjectInvokeSuspendInlinedToClassClosure1x1:ClassParser<Any>()
