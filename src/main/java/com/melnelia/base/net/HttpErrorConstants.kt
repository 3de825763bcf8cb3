package com.melnelia.base.net

//Http状态码
object HttpErrorConstants {
    //当前请求需要用户验证或token已过期
    const val HTTP_TOKEN_INVALID_ERR = 401
    //当前请求需要升级app
    const val HTTP_FORCED_UPDATE = 406
    //当前请求需要合并账号
    const val HTTP_ACCOUNT_MERGE = 424
    //超出点数使用限制
    const val HTTP_INSUFFICIENT_BALANCE = 409
}
