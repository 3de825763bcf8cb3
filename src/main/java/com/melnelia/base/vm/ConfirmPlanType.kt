package com.melnelia.base.vm

import parser.ClassParser

class ConfirmPlanType: ClassParser<String>()
