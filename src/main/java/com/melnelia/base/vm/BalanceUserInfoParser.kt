/*
 * Fixes ResponseParser's type argument to BalanceUserInfo and adds no members or behaviour of its
 * own.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.BalanceUserInfo
import com.melnelia.base.net.ResponseParser

class BalanceUserInfoParser : ResponseParser<BalanceUserInfo>() {

}
