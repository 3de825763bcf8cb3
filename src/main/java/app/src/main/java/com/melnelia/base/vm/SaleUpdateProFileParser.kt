package com.melnelia.base.vm

import parser.ClassParser

class SaleUpdateProFileParser : ClassParser<String>()
