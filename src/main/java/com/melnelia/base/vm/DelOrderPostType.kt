package com.melnelia.base.vm

import parser.ClassParser

class DelOrderPostType: ClassParser<Any>()
