/*
 * Response parser typed to Any, built on RxHttp's SimpleParser.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelSavaSignInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>()
