/*
 * Declares a parser type that reuses ResponseParser for a list of FirstClassificationBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelMainRequestInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<FirstClassificationBean>>()
