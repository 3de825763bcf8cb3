/*
 * A concrete ResponseParser fixed to a PageBean of IntegralRecord, usable without giving type
 * arguments.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.IntegralRecord
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetIntegralRecordInvokeSuspendInlinedToResponseClosure1x1 :ResponseParser<PageBean<IntegralRecord>>()
