package com.melnelia.login

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts.click
import com.melnelia.login.Accounts.toast
import com.melnelia.login.Accounts.type
import com.melnelia.login.Accounts.until
import com.melnelia.login.activity.BindPhoneActivity
import com.melnelia.server.str
import com.melnelia.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen's WeChat sign-in has no phone yet, so the app asks to bind one. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {
    private val server = Accounts.start()

    @Before
    fun setUp() {
        Phone.open("/app/login")
        click(R.id.protocolLl)
        click(R.id.loginWx)
        until { Phone.current is BindPhoneActivity }
    }

    @After
    fun tearDown() = server.stop()

    private fun bind(phone: String) {
        type(R.id.loginPhoneEdit, phone)
        click(R.id.verifyTv)
        until { server.smsCodes.containsKey(phone) }
        type(R.id.verifyEt, server.smsCodes.getValue(phone))
        click(R.id.confirmBtn)
    }

    @Test
    fun aWechatAccountBindsAPhoneWithACode() {
        assertEquals("", SPHelper.userPhone)
        bind("13900000001")
        until { Phone.current == null }
        assertEquals("绑定成功", toast())
        assertEquals("13900000001", SPHelper.userPhone)
        assertEquals("13900000001", server.list("users").single { it.str("wxOpenid") == "standin-wx-openid" }.str("phone"))
    }

    @Test
    fun aPhoneWithAnAccountTakesTheWechatSignInOver() {
        bind("13800001001")
        until { Phone.current is LoginActivity }
        assertEquals("该手机号已注册，账号已合并，请使用该手机号重新登录", toast())
        assertEquals("general_user", server.list("users").single { it.str("wxOpenid") == "standin-wx-openid" }.str("username"))
        assertTrue(server.sessions.isEmpty())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        type(R.id.loginPhoneEdit, "13900000001")
        click(R.id.verifyTv)
        until { server.smsCodes.containsKey("13900000001") }
        type(R.id.verifyEt, "000000")
        click(R.id.confirmBtn)
        until { toast() == "验证码错误" }
        assertTrue(Phone.current is BindPhoneActivity)
        assertEquals("", SPHelper.userPhone)
    }
}
