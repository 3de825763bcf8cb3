package com.melnelia.base.vm

import parser.ClassParser

class DelDriverType: ClassParser<Any>()
