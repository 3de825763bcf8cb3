package com.melnelia.base.vm

import com.melnelia.base.entity.AnnounceBean
import com.melnelia.base.net.ResponseParser

/**
 * Parser for a single announcement's detail response.
 */
class CommonViewModelGetAnnouncementDetailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<AnnounceBean>()
