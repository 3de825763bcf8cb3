/*
 * Fixes ResponseParser's result type to WaagOcrBean for the OCR reply.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x1 : ResponseParser<WaagOcrBean>()
