package com.melnelia.base.net

import com.google.gson.t_2
import com.melnelia.R
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.app.LctApplication
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.ext.isNetworkAvailable
import nd.c_2
import nd.d_2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun Throwable.getErrorCode(): String = try {
    when (this) {
        is c_2 ->  this.f().toString()
        is d_2 -> this.a()
        else -> "-1"
    }
} catch (e: Exception) {
    "-1"
}

fun Throwable.getErrorMsg(): String {
    val result: String

    when {
        this is UnknownHostException -> {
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
        this is t_2 -> {
            //服务器数据异常
            result = LctApplication.instance().getString(R.string.request_error)
        }
        this is d_2 -> {
            //数据解析异常
            result = this.message ?: LctApplication.instance().getString(R.string.request_error)
        }
        this is c_2 -> {
            result = if (isNetworkAvailable())
                try {
                    val error = GsonUtil.GsonToBean(this.e(), BaseResponse::class.java)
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
