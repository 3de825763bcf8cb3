package com.melnelia.base.vm

import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetMapRouteInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<MapRouteBean>()
