package com.melnelia.base.vm

import qd.e_2

class CommonViewModelUploadPlanReceiptInvokeSuspendInlinedToClassClosure1x1 : e_2<Any>()
