/*
 * Fixes the response parser's type argument to a page of ConsumptionBean records.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ConsumptionBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class ConsumptionPageBeanParser : ResponseParser<PageBean<ConsumptionBean>>()
