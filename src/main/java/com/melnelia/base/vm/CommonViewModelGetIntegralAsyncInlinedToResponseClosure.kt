package com.melnelia.base.vm

import com.melnelia.base.entity.TotalPointBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetIntegralAsyncInlinedToResponseClosure : ResponseParser<TotalPointBean>()
