package com.melnelia.base.vm

import qd.e_2

class CommonViewModelDriverOutInvokeSuspendInlinedToClassClosure1x1 : e_2<Any>() {

}
