package com.melnelia.base.vm

import parse.ClassParser

class SaveOrderClassParser : ClassParser<Any>()
