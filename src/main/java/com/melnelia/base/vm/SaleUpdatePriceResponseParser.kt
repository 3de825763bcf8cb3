/*
 * Binds the inherited response parser to SaleUpdatePriceBean, adding no behaviour of its own.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SaleUpdatePriceBean
import com.melnelia.base.net.ResponseParser

class SaleUpdatePriceResponseParser : ResponseParser<SaleUpdatePriceBean>()
