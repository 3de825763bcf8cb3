package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class CommonViewModelGetIntegralExchangeInlinedToResponseClosure : ResponseParser<String>()
