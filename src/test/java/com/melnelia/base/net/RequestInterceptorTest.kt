package com.melnelia.base.net

import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The app's RequestInterceptor (set up by LctApplication) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class RequestInterceptorTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestRepeated() = runBlocking {
        server.signIn("13800001002")
        val expired = SPHelper.token!!
        server.sessions.remove(expired)
        val info = RxHttp.get("/admin/user/info").toResponse<UserInfoBean>().await()
        assertEquals("sale", info.sysUser.username)
        assertNotEquals(expired, SPHelper.token)
        assertEquals(1, server.sessions.size)
    }
}
