package com.melnelia.base.vm

import com.melnelia.base.entity.VersionResponse

import parser.ClassParser

class CommonViewModelCheckVersionInvokeSuspendInlinedToClassClosure1x1: ClassParser<VersionResponse>()
