/*
 * Declares a ResponseParser typed to ProductDetailBean, adding no members of its own.
 */
package com.melnelia.mine.adapter

import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.net.ResponseParser

class ProductDetailParser : ResponseParser<ProductDetailBean>()
