package com.melnelia.base.vm

import com.melnelia.base.entity.BannerBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x2 : ResponseParser<List<BannerBean>>()
