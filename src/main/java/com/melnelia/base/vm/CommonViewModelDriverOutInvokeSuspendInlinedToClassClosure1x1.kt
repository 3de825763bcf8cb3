/*
 * Declares a SimpleParser of Any with no members of its own, so it parses only as it inherits.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelDriverOutInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<Any>() {

}
