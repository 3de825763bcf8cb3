/*
 * Fixes ResponseParser to a PageBean of WaagBean for the Waag page query.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class PlanDispatchWaagResponseParser : ResponseParser<PageBean<WaagBean>>()
