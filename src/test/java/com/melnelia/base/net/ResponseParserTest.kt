package com.melnelia.base.net

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.util.SPHelper
import com.melnelia.server.Server
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Through the app's own RxHttpManager set-up (LctApplication) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {
    private val server = Server().start()

    @Before
    fun setUp() {
        SPHelper.serviceUrl = server.url
        Url.baseUrl = server.url
    }

    @After
    fun tearDown() = server.stop()

    private fun login(phone: String, code: String) = runBlocking {
        RxHttp.postForm("/auth/oauth/token?mobile=SMS@$phone&code=$code&grant_type=mobile").toClass<LoginBean>().await()
    }

    private fun loginAs(phone: String) {
        runBlocking { RxHttp.get("/msg/ali/social/SMS@$phone").toClass<BaseResponse<Any>>().await() }
        login(phone, server.smsCodes.getValue(phone)).let {
            SPHelper.token = it.access_token
            SPHelper.refreshToken = it.refresh_token
            SPHelper.tokenType = it.token_type
            SPHelper.userId = it.user_id
        }
    }

    @Test
    fun baseResponseAndPageBeanParseIntoTheEntities() = runBlocking {
        loginAs("13800001002")
        val info = RxHttp.get("/admin/user/info").toResponse<UserInfoBean>().await()
        assertEquals("sale", info.sysUser.username)
        assertEquals(listOf("SALE"), info.roleCodes)

        val page = RxHttp.get("/mall/product/search").add("firstLevelId", "ASPHALT").add("current", 2).add("size", 1)
            .toResponse<PageBean<ProductInfoBean>>().await()
        assertEquals(listOf(2, 2, 2), listOf(page.total, page.pages, page.current))
        assertEquals("502", page.records.single().productId)
    }

    @Test
    fun aRefusedLoginReachesTheCallerAsTheServersMessage() {
        val error = runCatching { login("13800001002", "000000") }.exceptionOrNull()!!
        assertEquals("验证码错误", error.getErrorMsg())
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestRepeated() = runBlocking {
        loginAs("13800001002")
        val expired = SPHelper.token!!
        server.sessions.remove(expired)
        val info = RxHttp.get("/admin/user/info").toResponse<UserInfoBean>().await()
        assertEquals("sale", info.sysUser.username)
        assertNotEquals(expired, SPHelper.token)
        assertEquals(1, server.sessions.size)
    }
}
