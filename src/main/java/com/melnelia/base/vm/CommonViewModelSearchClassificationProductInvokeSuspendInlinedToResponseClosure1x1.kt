/*
 * A ResponseParser subclass that fixes its result type to a PageBean of ProductInfoBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelSearchClassificationProductInvokeSuspendInlinedToResponseClosure1x1  : ResponseParser<PageBean<ProductInfoBean>>() {
}
