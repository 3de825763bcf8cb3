package com.melnelia.base.net

import com.google.gson.Gson
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.server.Server
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.toClass
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseParserTest {
    private val server = Server().start()
    private var token = ""

    @Before
    fun setUp() {
        RxHttpPlugins.init(OkHttpClient()).setConverter(RxhttpGsonConverter.create()).setOnParamAssembly { p ->
            p.addHeader("User-Agent", HttpUtil.getUserAgent()).apply { if (token.isNotEmpty()) addHeader("Authorization", "bearer $token") }
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun login(phone: String, code: String) = runBlocking {
        RxHttp.postForm("${server.url}auth/oauth/token?mobile=SMS@$phone&code=$code&grant_type=mobile").toClass<LoginBean>().await()
    }

    @Test
    fun smsLoginThenBaseResponseAndPageBean() = runBlocking {
        val phone = "13800001002"
        RxHttp.get("${server.url}msg/ali/social/SMS@$phone").toClass<BaseResponse<Any>>().await()
        token = login(phone, server.smsCodes.getValue(phone)).access_token

        val info = RxHttp.get("${server.url}admin/user/info").toResponse<UserInfoBean>().await()
        assertEquals("sale", info.sysUser.username)
        assertEquals(listOf("SALE"), info.roleCodes)

        val page = RxHttp.get("${server.url}mall/product/search").add("firstLevelId", 1).add("current", 2).add("size", 1)
            .toResponse<PageBean<ProductInfoBean>>().await()
        assertEquals(listOf(2, 2, 2), listOf(page.total, page.pages, page.current))
        assertEquals("502", page.records.single().productId)
    }

    @Test
    fun errorsReachTheCallerWithTheServerMessage() {
        val used = runCatching { login("13800001002", "000000") }.exceptionOrNull() as HttpStatusCodeException
        assertEquals(400, used.statusCode)
        assertEquals("验证码错误", Gson().fromJson(used.result, BaseResponse::class.java).msg)

        val noToken = runCatching { runBlocking { RxHttp.get("${server.url}admin/user/info").toResponse<UserInfoBean>().await() } }
        assertTrue((noToken.exceptionOrNull() as HttpStatusCodeException).statusCode == 401)
    }
}
