/*
 * Parser subclass that fixes VersionResponse as the type responses are parsed into.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.VersionResponse

import rxhttp.wrapper.parse.SimpleParser

class CommonViewModelCheckVersionInvokeSuspendInlinedToClassClosure1x1: SimpleParser<VersionResponse>()
