package com.melnelia.login

import com.melnelia.Phone
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.isLogin
import com.melnelia.common.activity.SwitchRoleActivity
import com.melnelia.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Password login, SMS-code login and the role choice that follows, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = Accounts.start()

    @Before
    fun setUp() {
        SPHelper.isAgreeAgreement = true
    }

    @After
    fun tearDown() = server.stop()

    private fun passwordLogin(username: String, password: String): LoginActivity {
        val login = Phone.open("/app/login") as LoginActivity
        login.binding.run {
            protocolLl.performClick()
            userName.setText(username)
            userPassword.setText(password)
            loginBtn.performClick()
        }
        return login
    }

    @Test
    fun passwordLoginStoresTheTokenAndTheOnlyRole() {
        val login = passwordLogin("sale", "123456")
        Phone.idleUntil { login.isFinishing }
        assertTrue(isLogin())
        assertEquals(RoleOp.SALE.type, SPHelper.userCurrentRole)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = passwordLogin("sale", "654321")
        Phone.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun smsCodeLoginWithTheCodeTheServerSent() {
        val login = Phone.open("/app/login") as LoginActivity
        login.binding.run {
            protocolLl.performClick()
            loginPhoneEdit.setText("13800001006")
            verifyTv.performClick()
            Phone.idleUntil { server.smsCodes.containsKey("13800001006") }
            verifyEt.setText(server.smsCodes.getValue("13800001006"))
            loginBtn1.performClick()
        }
        Phone.idleUntil { login.isFinishing }
        assertEquals(RoleOp.FINANCIAL.type, SPHelper.userCurrentRole)
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val login = Phone.open("/app/login") as LoginActivity
        login.binding.run {
            protocolLl.performClick()
            loginPhoneEdit.setText("13800001006")
            verifyTv.performClick()
            Phone.idleUntil { server.smsCodes.containsKey("13800001006") }
            verifyEt.setText("000000")
            loginBtn1.performClick()
        }
        Phone.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(isLogin())
    }

    @Test
    fun severalRolesLeadToTheRoleChoiceAndNoRoleKeepsTheDefault() {
        val several = passwordLogin("sale_financial", "123456")
        Phone.idleUntil { several.isFinishing }
        assertTrue(Phone.current is SwitchRoleActivity)
        assertEquals(RoleOp.SALE.type, SPHelper.userCurrentRole)

        SPHelper.loginOut()
        val choices = Phone.activities.count { it is SwitchRoleActivity }
        val none = passwordLogin("no_role", "123456")
        Phone.idleUntil { none.isFinishing }
        assertTrue(isLogin())
        assertEquals(choices, Phone.activities.count { it is SwitchRoleActivity })
    }
}
