/*
 * A concrete ResponseParser fixed to Month, usable without giving type arguments.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.Month
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetIntegralRecordInvokeSuspendLambdaLambdaInlinedToResponseClosure1x3x2x1 :ResponseParser<Month>()
