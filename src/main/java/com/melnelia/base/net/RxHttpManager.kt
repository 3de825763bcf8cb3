/*
 * Configures RxHttp once at startup with an OkHttp client, a Gson converter, a response cache and
 * a hook run on each request's params. The client uses 10-second timeouts, RequestInterceptor and
 * ApiDns. The hook adds fixed device and app headers, then chooses the Authorization header by
 * login state and URL. Token requests and logged-out users get a Basic client credential; all
 * other requests get the stored token type and token.
 */
package com.melnelia.base.net

import android.content.Context
import android.os.Build
import android.util.Base64
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.application
import com.melnelia.base.util.ext.deviceId
import com.melnelia.base.util.ext.deviceInfo
import com.melnelia.base.util.ext.isLogin
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import java.io.File
import java.util.concurrent.TimeUnit

object RxHttpManager {
    private fun getDefaultOkHttpClient():OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .dns(ApiDns())
            .build()
    }

    fun init(context: Context){
        val file = File(context.externalCacheDir, "RxHttpCache")
        // The cache is capped at 100000 bytes in external cache storage; successful network
        // responses are written to it and stay valid for 86400000 ms, that is 24 hours.
        RxHttpPlugins.init(getDefaultOkHttpClient())
            .setConverter(RxhttpGsonConverter.create())
            .setDebug(false,true)
            .setCache(file, 100000L, CacheMode.NETWORK_SUCCESS_WRITE_CACHE,86400000L)
            .setOnParamAssembly { param ->
                param.addHeader("Accept","application/json, text/plain, */*")
                    .addHeader("Accept-Language","zh-cn")
                    .addHeader("TENANT-ID","1")
                    .addHeader("User-Agent",HttpUtil.getUserAgent())
                    .addHeader("X-device-id",deviceId)
                    .addHeader("X-random-id",deviceId)
                    .addHeader("X-device-type","ANDROID")
                    .addHeader("X-system-version","Android " + Build.VERSION.RELEASE)
                // Read on every request; "1.0.0" is sent if the lookup fails.
                val versionName = try {
                    application.packageManager.getPackageInfo(application.packageName, 0).versionName!!
                }catch (e:Exception){
                    e.printStackTrace()
                    "1.0.0"
                }
                param.addHeader("X-app-version",versionName)
                    .addHeader("X-device-model",deviceInfo)
                // Path and query are joined here, so "/auth/oauth/token" with
                // "randomStr=blockPuzzle&code=&grant_type=password" matches the password branch
                // below; with no query the string ends in "?null".
                val urlPath = param.httpUrl.encodedPath + "?" +  param.httpUrl.encodedQuery
                //未登录或请求令牌时使用客户端认证，其余请求携带用户token
                when{
                    !isLogin()-> run {
                        return@run   param.addHeader("isToken","false").addHeader(
                            "Authorization","Basic ${Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)}")
                    }
                    // The SMS and WeChat templates are cut at the first "@", so any URL containing
                    // "auth/oauth/token?mobile=SMS" or "auth/oauth/token?mobile=WECHAT" matches,
                    // whatever the phone or token values are.
                    urlPath == "/auth/oauth/token?randomStr=blockPuzzle&code=&grant_type=password"
                            || urlPath.contains("auth/oauth/token?mobile=SMS@{phone}&code={code}&grant_type=mobile".split("@").first())
                            || urlPath.contains("auth/oauth/token?mobile=WECHAT@{thirdToken}@{openId}@{unionid}@{nickName}&code={code}&grant_type=mobile".split("@").first())
                        -> run {
                        return@run param.addHeader("isToken","false").addHeader(
                            "Authorization","Basic ${Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)}")
                    }
                    // RequestInterceptor posts to this same path when refreshing, so the refresh
                    // call carries client credentials rather than the expired token.
                    urlPath == "/auth/oauth/token?randomStr=blockPuzzle&code=&grant_type=refresh_token"
                            -> run {
                        return@run param.addHeader("isToken","false").addHeader(
                            "Authorization","Basic ${Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)}")
                    }
                    else -> param.addHeader("Authorization","${SPHelper.tokenType} ${SPHelper.token}")
                }
            }
    }

}
