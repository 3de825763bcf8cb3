package com.melnelia.setting

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import com.melnelia.Phone
import com.melnelia.base.app.WebActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.setting.activity.SettingAboutUsActivity
import com.melnelia.setting.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About us, from settings: the user agreement is looked up among the server's protocols and opened in the web screen; customer service is WeChat's.
 * The web screen hands the login token and the native bridge to the app's own pages only. */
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
        // a page of another site: neither the native bridge nor the login token
        Phone.idle()
        assertNull(shadowOf(web.binding.protocolWeb).getJavascriptInterface("_dsbridge"))
        assertNull(shadowOf(web.binding.protocolWeb).lastEvaluatedJavascript)
    }

    @Test
    fun theAppsOwnPageGetsTheTokenUntilALinkLeadsToAnotherSite() {
        server.signIn("13800001001")
        val web = Phone.open("/app/web", bundleOf("protocolUrl" to server.url + "pages/active/index")) as WebActivity
        val page = shadowOf(web.binding.protocolWeb)
        Phone.idle()
        assertNotNull(page.getJavascriptInterface("_dsbridge"))
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(SPHelper.token!!))
        val away = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://other.example/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        page.webViewClient.shouldOverrideUrlLoading(web.binding.protocolWeb, away)
        assertNull(page.getJavascriptInterface("_dsbridge"))
    }

    @Test
    fun customerServiceAsksForWechatWhereThePhoneHasNone() {
        val setting = Phone.open("/app/setting") as SettingActivity
        setting.binding.settingConnectRl.performClick()
        Accounts.until { Accounts.toast() == "当前微信版本过低，无法使用该功能，请升级到最新微信版本后重试。" }
    }
}
