package com.melnelia.base.vm

import parser.ClassParser

class SaveCaptionPlanParser : ClassParser<String>()
