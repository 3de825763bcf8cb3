/*
 * Maps a failed request's Throwable to a code string and a localized user message. The code is the
 * HTTP status, the ParseException code set by ResponseParser, or "-1". The message is chosen by
 * exception type and uses the server's msg where it can be read.
 */
package com.melnelia.base.net

import com.google.gson.JsonSyntaxException
import com.melnelia.R
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.app.LctApplication
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.ext.isNetworkAvailable
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Any exception raised while reading the code also yields "-1".
 */
fun Throwable.getErrorCode(): String = try {
    when (this) {
        is HttpStatusCodeException ->  this.statusCode.toString()
        is ParseException -> this.errorCode
        else -> "-1"
    }
} catch (e: Exception) {
    "-1"
}

fun Throwable.getErrorMsg(): String {
    val result: String

    when {
        this is UnknownHostException -> {
            // With connectivity, an unresolved host counts as a request error; without it, the
            // user sees no_network.
            result = if (isNetworkAvailable())
                LctApplication.instance().getString(R.string.request_error)
            else
                LctApplication.instance().getString(R.string.no_network)
        }
        this is SocketTimeoutException || this is TimeoutException -> {
            //请求超时
            result = LctApplication.instance().getString(R.string.no_network)
        }
        this is ConnectException -> {
            //服务器连接异常
            result = LctApplication.instance().getString(R.string.no_network)
        }
        this is JsonSyntaxException -> {
            //服务器数据异常
            result = LctApplication.instance().getString(R.string.request_error)
        }
        // ResponseParser builds this exception with the server's msg as its message.
        this is ParseException -> {
            //数据解析异常
            result = this.message ?: LctApplication.instance().getString(R.string.request_error)
        }
        this is HttpStatusCodeException -> {
            result = if (isNetworkAvailable())
                try {
                    // The error body is parsed as BaseResponse to show its msg; an unparsable body
                    // or a null msg falls back to request_error.
                    val error = GsonUtil.GsonToBean(this.result, BaseResponse::class.java)
                    error?.msg ?: LctApplication.instance().getString(R.string.request_error)
                } catch (e: Exception) {
                    LctApplication.instance().getString(R.string.request_error)
                }
            else
                LctApplication.instance().getString(R.string.no_network)
        }
        else -> result = this.message ?: LctApplication.instance().getString(R.string.request_error)
    }

    return result
}
