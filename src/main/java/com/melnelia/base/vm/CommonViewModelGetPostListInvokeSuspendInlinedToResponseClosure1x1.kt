/*
 * Fixes the generic ResponseParser to a list of EmailAddressBean, adding no behaviour.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetPostListInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<List<EmailAddressBean>>()
