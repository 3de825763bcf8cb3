/*
 * Parser type fixing the response payload as a list of ClassificationBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetSecondClassificationInvokeSuspendInlinedToResponseClosure1x1 :
    ResponseParser<List<ClassificationBean>>()
