/*
 * Declares a parser that reads a response body as an untyped value.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelUploadPlanReceiptInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
