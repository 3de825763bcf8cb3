/*
 * Declares a named ResponseParser subclass that parses responses into DriverApplyBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetDriverApplyInfoInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<DriverApplyBean>()
