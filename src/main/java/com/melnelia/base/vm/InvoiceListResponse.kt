/*
 * Binds ResponseParser to a list of InvoiceBean; the invoice list request parses with it.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.net.ResponseParser

class InvoiceListResponse : ResponseParser<List<InvoiceBean>>()
