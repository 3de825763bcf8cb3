/*
 * Parser type fixing the response payload as a PageBean of ShopCartBean items.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ShopCartBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetShopCardInvokeSuspendInlinedToResponseClosure1x1 :
    ResponseParser<PageBean<ShopCartBean>>()
