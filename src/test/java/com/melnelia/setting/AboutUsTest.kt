package com.melnelia.setting

import com.melnelia.Phone
import com.melnelia.base.app.WebActivity
import com.melnelia.login.Accounts
import com.melnelia.setting.activity.SettingAboutUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12 about us: the user agreement is looked up among the server's protocols and opened in the web screen. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUserAgreementOpensTheServersAddressInTheWebScreen() {
        val about = Phone.open("/app/settingAboutUs") as SettingAboutUsActivity
        about.binding.UserAgreementCSL.performClick()
        Phone.idleUntil { Phone.current is WebActivity }
        val web = Phone.current as WebActivity
        assertEquals("https://protocol.example/user.html", web.url)
        assertEquals("用户协议", web.title)
    }
}
