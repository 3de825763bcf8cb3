/*
 * Parser subclass that reads a response body as a plain String.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelSaveScheduleInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<String>()
