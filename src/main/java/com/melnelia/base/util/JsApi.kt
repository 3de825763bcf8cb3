package com.melnelia.base.util

import android.webkit.JavascriptInterface

/**
 * 提供给网页调用的接口：网页可取当前登录令牌（与 sendToken 推送的相同）
 */
class JsApi {
    @JavascriptInterface
    fun getToken(msg: Any?): String = SPHelper.token ?: ""
}
