/*
 * Parser fixing the result to a PageBean of ProductPlanBean items.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class SalePlanListResponse : ResponseParser<PageBean<ProductPlanBean>>()
