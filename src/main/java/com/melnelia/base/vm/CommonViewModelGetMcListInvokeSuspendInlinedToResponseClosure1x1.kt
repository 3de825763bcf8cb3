/*
 * Fixes ResponseParser's result type to a list of McBean values.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.McBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetMcListInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<McBean>>()
