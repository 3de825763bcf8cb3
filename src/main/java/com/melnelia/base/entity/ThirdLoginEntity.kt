/*
 * Carries third-party login fields as mutable strings that default to empty, and is Serializable
 * so it can be passed whole.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class ThirdLoginEntity(
    var thirdType: String = "",//第三方类型
    var uid: String = "",
    var openId: String = "",
    var token: String = "",
    var nickname: String = "",//昵称
    var avatar: String = "",//头像
    var gender: String = ""//性别
) : Serializable
