package com.melnelia.setting

import com.melnelia.Phone
import com.melnelia.base.app.WebActivity
import com.melnelia.login.Accounts
import com.melnelia.setting.activity.SettingAboutUsActivity
import com.melnelia.setting.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** About us, from settings: the user agreement is looked up among the server's protocols and opened in the web screen; customer service is WeChat's. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUserAgreementOpensTheServersAddressInTheWebScreen() {
        val setting = Phone.open("/app/setting") as SettingActivity
        setting.binding.settingAboutUs.performClick()
        val about = Accounts.screen(SettingAboutUsActivity::class.java)
        about.binding.UserAgreementCSL.performClick()
        Phone.idleUntil { Phone.current is WebActivity }
        val web = Phone.current as WebActivity
        assertEquals("https://protocol.example/user.html", web.url)
        assertEquals("用户协议", web.title)
    }

    @Test
    fun customerServiceAsksForWechatWhereThePhoneHasNone() {
        val setting = Phone.open("/app/setting") as SettingActivity
        setting.binding.settingConnectRl.performClick()
        Accounts.until { Accounts.toast() == "当前微信版本过低，无法使用该功能，请升级到最新微信版本后重试。" }
    }
}
