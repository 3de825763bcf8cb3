package com.melnelia.setting

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.click
import com.melnelia.login.Accounts.passwordLogin
import com.melnelia.login.Accounts.signIn
import com.melnelia.login.Accounts.toast
import com.melnelia.login.Accounts.type
import com.melnelia.login.Accounts.until
import com.melnelia.login.activity.PhoneVerifyActivity
import com.melnelia.login.activity.ResetPswActivity
import com.melnelia.setting.activity.AccountSafeActivity
import com.melnelia.setting.activity.LogoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account security while logged in (the settings screen's 账号与安全 opens /app/settingSafe). */
@RunWith(RobolectricTestRunner::class)
class AccountSafeActivityTest {
    private val server = Accounts.start()

    @Before
    fun setUp() {
        server.signIn("13800001002")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun changingThePasswordVerifiesTheOwnPhoneFirst() {
        Phone.open("/app/settingSafe")
        val safe = Phone.current as AccountSafeActivity
        assertEquals("+86 13800001002", safe.binding.phoneTv.text.toString())

        click(R.id.passwordCsl)
        val verify = Phone.current as PhoneVerifyActivity
        assertEquals("13800001002", verify.binding.loginPhoneEdit.text.toString())
        click(R.id.verifyTv)
        until { server.smsCodes.containsKey("13800001002") }
        type(R.id.verifyEt, server.smsCodes.getValue("13800001002"))
        click(R.id.confirmBtn)
        until { Phone.current is ResetPswActivity }
        assertTrue(verify.isFinishing)

        type(R.id.onePswEt, "abc12345")
        type(R.id.twoPswEt, "abc12345")
        click(R.id.confirmBtn)
        until { Phone.current === safe }
        assertEquals("密码设置成功", toast())
        assertTrue(passwordLogin("sale", "abc12345"))
        assertFalse(passwordLogin("sale", "123456"))
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        Phone.open("/app/settingSafe")
        click(R.id.passwordCsl)
        click(R.id.verifyTv)
        until { server.smsCodes.containsKey("13800001002") }
        type(R.id.verifyEt, "000000")
        click(R.id.confirmBtn)
        until { toast() == "验证码错误" }
        assertTrue(Phone.current is PhoneVerifyActivity)
    }

    @Test
    fun anAccountCancellationRequestStaysPending() {
        Phone.open("/app/settingSafe")
        click(R.id.logoutCsl)
        val logout = Phone.current as LogoutActivity
        logout.binding.logoutTv.performClick()
        Phone.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("申请中···", logout.binding.logoutTv.text.toString())
        assertFalse((Phone.open("/app/settingLogout") as LogoutActivity).binding.logoutTv.isEnabled)
    }
}
