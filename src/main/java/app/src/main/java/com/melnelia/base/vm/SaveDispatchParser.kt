package com.melnelia.base.vm

import parser.ClassParser

class SaveDispatchParser : ClassParser<String>()
