package com.melnelia.base.vm

import parser.ClassParser

class CommonViewModelGetUserAuthenticateInvokeSuspendInlinedToClassClosure1x1 : ClassParser<String>() {
}
