package com.melnelia.base.vm

import parser.ClassParser

class ConfirmDriverPlanType: ClassParser<Any>()
