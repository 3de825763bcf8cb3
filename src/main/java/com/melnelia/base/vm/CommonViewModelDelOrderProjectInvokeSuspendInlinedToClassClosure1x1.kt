/*
 * Parser subclass that fixes Any as the type responses are parsed into.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelDelOrderProjectInvokeSuspendInlinedToClassClosure1x1:SimpleParser<Any>()
