package com.melnelia.base.vm

import parse.ClassParser

class SaveSalePlanZTCarsClassParser : ClassParser<String>()
