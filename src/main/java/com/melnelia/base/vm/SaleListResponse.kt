/*
 * Parser fixing the result to a list of SaleBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SaleBean
import com.melnelia.base.net.ResponseParser

class SaleListResponse : ResponseParser<List<SaleBean>>()
