/*
 * Declares a ResponseParser subclass fixed to the WaagAsphaltBean result type.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetWaagAsphaltByPlanNoInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<WaagAsphaltBean>() {
}
