/*
 * Parser type for a response body holding a list of FenceInfoBean entries.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetFenceListInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<FenceInfoBean>>()
