/*
 * Fixes ResponseParser to ProductPlanBean for the temporary plan lookup by number.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.ResponseParser

class PlanTempResponseParser : ResponseParser<ProductPlanBean>()
