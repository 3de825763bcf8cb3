/*
 * Declares a ResponseParser subclass fixed to the UserInfoBean result type.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.net.ResponseParser

class CommonViewModelGetUserInfoInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<UserInfoBean>() {
}
