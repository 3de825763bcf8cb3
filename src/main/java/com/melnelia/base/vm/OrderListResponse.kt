/*
 * Parser fixing the result to a PageBean of OrderDetailBean.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser

class OrderListResponse : ResponseParser<PageBean<OrderDetailBean>>()
