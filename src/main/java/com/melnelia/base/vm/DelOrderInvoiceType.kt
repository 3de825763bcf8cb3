package com.melnelia.base.vm

import parser.ClassParser

class DelOrderInvoiceType: ClassParser<Any>()
