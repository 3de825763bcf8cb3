package com.melnelia.login

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.login.Accounts.click
import com.melnelia.login.Accounts.passwordLogin
import com.melnelia.login.Accounts.toast
import com.melnelia.login.Accounts.type
import com.melnelia.login.Accounts.until
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.login.activity.LoginActivity
import com.melnelia.login.activity.ResetPswActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten password, from the login screen's 忘记密码 (it opens /app/phoneVerify as userLostPassword). */
@RunWith(RobolectricTestRunner::class)
class PhoneVerifyActivityTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun forgotPassword() {
        Phone.open("/app/login")
        click(R.id.forgetPasswordTv)
    }

    @Test
    fun aVerifiedPhoneSetsANewPasswordThatLogsIn() {
        forgotPassword()
        type(R.id.loginPhoneEdit, "13800001001")
        click(R.id.verifyTv)
        until { server.smsCodes.containsKey("13800001001") }
        type(R.id.verifyEt, server.smsCodes.getValue("13800001001"))
        click(R.id.confirmBtn)
        until { Phone.current is ResetPswActivity }

        type(R.id.onePswEt, "new2024pw")
        type(R.id.twoPswEt, "new2024pw")
        click(R.id.confirmBtn)
        until { Phone.current is LoginActivity }
        assertEquals("密码设置成功", toast())
        assertTrue(passwordLogin("general_user", "new2024pw"))
        assertFalse(passwordLogin("general_user", "123456"))
    }

    @Test
    fun anUnregisteredPhoneGetsNoCode() {
        forgotPassword()
        type(R.id.loginPhoneEdit, "13900009999")
        click(R.id.verifyTv)
        until { toast() == "手机号未注册" }
        assertTrue(server.smsCodes.isEmpty())
    }

    @Test
    fun theServerWantsTheCodeBeforeAReset() {
        ARouter.getInstance().build("/app/resetPsw").withString("modifyPasswordPhoneType", "userLostPassword")
            .withString("lostPasswordPhone", "13800001001").navigation()
        Phone.idle()
        type(R.id.onePswEt, "new2024pw")
        type(R.id.twoPswEt, "new2024pw")
        click(R.id.confirmBtn)
        until { toast() == "请先验证手机号" }
        assertTrue(passwordLogin("general_user", "123456"))
    }
}
