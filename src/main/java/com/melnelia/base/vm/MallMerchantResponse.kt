/*
 * Binds ResponseParser to MerchantBean; the merchant lookup request parses with it.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.net.ResponseParser

class MallMerchantResponse : ResponseParser<MerchantBean>()
