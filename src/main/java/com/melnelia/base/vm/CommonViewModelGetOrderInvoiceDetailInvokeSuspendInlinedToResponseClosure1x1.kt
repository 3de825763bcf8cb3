/*
 * Named ResponseParser subclass typed to PostApplyBean, for use wherever a parser instance is
 * needed.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetOrderInvoiceDetailInvokeSuspendInlinedToResponseClosure1x1() : ResponseParser<PostApplyBean>()
