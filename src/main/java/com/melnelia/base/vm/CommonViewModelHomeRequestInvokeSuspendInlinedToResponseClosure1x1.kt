package com.melnelia.base.vm

import com.melnelia.base.entity.BannerBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<BannerBean>>()
