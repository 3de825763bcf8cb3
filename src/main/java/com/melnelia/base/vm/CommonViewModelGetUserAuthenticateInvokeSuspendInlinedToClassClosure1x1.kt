/*
 * Declares a SimpleParser subclass that yields the response body as a String.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelGetUserAuthenticateInvokeSuspendInlinedToClassClosure1x1 : SimpleParser<String>() {
}
