/*
 * Fixes ResponseParser to a PageBean of WaagAsphaltBean for the asphalt Waag page query.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class PlanDispatchWaagAsphaltResponseParser : ResponseParser<PageBean<WaagAsphaltBean>>()
