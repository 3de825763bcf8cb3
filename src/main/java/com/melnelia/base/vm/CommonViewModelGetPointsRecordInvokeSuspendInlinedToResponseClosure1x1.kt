/*
 * Fixes the generic ResponseParser to ExpiryTotalPointBean as a bodiless concrete subclass.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ExpiryTotalPointBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetPointsRecordInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<ExpiryTotalPointBean>()
