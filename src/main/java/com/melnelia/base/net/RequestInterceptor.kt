/*
 * Reacts to status codes on every response. A 401 triggers a synchronized token refresh that saves
 * the new tokens to SPHelper and retries the request once with the new Authorization header, or
 * opens the login route if the refresh fails. A 406 opens the forced-update route.
 */
package com.melnelia.base.net

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.SPHelper
import okhttp3.Interceptor
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import java.net.HttpURLConnection

/**
 * @Description : 请求拦截器
 */
class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // refreshToken sends its request synchronously while holding this lock, so this check
        // skips a 401 returned to the refresh request itself instead of starting another refresh.
        if (response.code == 401 && !Thread.holdsLock(this)) {
            // Clearing the flag makes this 401 refresh anew; threads already queued on the lock
            // then reuse the result the refresh stores.
            isOnceRefresh = false
            val status = refreshToken()
            if (status) {
                response.close()
                val request = chain.request().newBuilder()
                    .header("Authorization", SPHelper.tokenType + " " + SPHelper.token)
                    .build()
                return chain.proceed(request)
            } else {
                // On failure the original 401 response is still returned to the caller.
                ARouter.getInstance().build("/app/login").navigation()
            }
        }
        if (response.code == 406) {
            ARouter.getInstance().build("/app/forcedUpdate").navigation()
        }
        return response
    }

    @Volatile
    var isOnceRefresh = false
    @Volatile
    var refreshStatus = false

    @Synchronized
    @Throws(IOException::class)
    private fun refreshToken(): Boolean {
        if (isOnceRefresh) return refreshStatus
        val refreshResult = RxHttp
            .postForm("/auth/oauth/token?randomStr=blockPuzzle&code=&grant_type=refresh_token")
            .add("refresh_token", SPHelper.refreshToken).execute()
        if (refreshResult.code == HttpURLConnection.HTTP_OK) {
            val body = refreshResult.body
            if (body != null) {
                val loginBean = GsonUtil.GsonToBean(body.string(), LoginBean::class.java)
                SPHelper.token = loginBean.access_token
                SPHelper.refreshToken = loginBean.refresh_token
                SPHelper.tokenType = loginBean.token_type
                isOnceRefresh = true
                refreshStatus = true
                return true
            } else {
                isOnceRefresh = true
                refreshStatus = false
            }
        } else {
            isOnceRefresh = true
            refreshStatus = false
        }
        return refreshStatus
    }
}
