/*
 * Declares a parser type that reuses SimpleParser with result type Any.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelLogoutInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
