package com.melnelia.base.vm

import parse.ClassParser

class SavePlanClassParser : ClassParser<String>()
