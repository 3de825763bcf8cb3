package com.melnelia.base.app

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.JsonParser
import com.melnelia.Phone
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.mine.tap
import com.melnelia.setting.activity.SettingAboutUsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Updates: the check against the latest published build, the optional update dialog and its download, the forced update on 406. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val server = Accounts.start()
    private val apk = ByteArray(20_000) { it.toByte() }

    @Before
    fun setUp() {
        SPHelper.isAgreeAgreement = true
        // a new build is published: its package is a file on the update service
        server.files["app/LCT-1.1.0.apk"] = apk
        server.data.getAsJsonArray("appBuilds").add(JsonParser.parseString(
            """{"buildVersion": "1.1.0", "buildVersionNo": "2", "buildUpdateDescription": "修复已知问题", "file": "app/LCT-1.1.0.apk"}"""))
    }

    @After
    fun tearDown() = server.stop()

    private fun offered(): MaterialDialog {
        Accounts.until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** the package the app downloaded and handed to the installer */
    private fun installed(): ByteArray {
        Accounts.until { Phone.outside.isNotEmpty() }
        val install = Phone.outside.last()
        assertEquals("application/vnd.android.package-archive", install.type)
        return File(install.data!!.path!!).readBytes()
    }

    @Test
    fun theMainScreenOffersTheNewBuildAndDownloadsIt() {
        Phone.launch()
        val dialog = offered()
        assertEquals("修复已知问题", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)!!.text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertArrayEquals(apk, installed())
    }

    @Test
    fun anOptionalUpdateIsDismissedAndStaysInTheSettings() {
        Phone.launch()
        offered().getActionButton(WhichButton.NEGATIVE).performClick()
        Phone.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("后续若再需更新App，请在设置界面查看", Accounts.toast())
        val about = Phone.open("/app/settingAboutUs") as SettingAboutUsActivity
        Accounts.until { about.binding.versionNew.text == "发现新版本 V1.1.0" }
        tap(about.binding.versionRoot)
        offered().getActionButton(WhichButton.POSITIVE).performClick()
        assertArrayEquals(apk, installed())
    }

    @Test
    fun anAppBelowTheLowestServedVersionMustUpdate() {
        server.data.getAsJsonObject("appSettings").addProperty("minVersion", "1.1.0")
        Phone.launch()
        Accounts.until { Phone.current is ForcedUpdateActivity }
        val forced = Phone.current as ForcedUpdateActivity
        Accounts.until { forced.binding.forcedDes.text == "修复已知问题" }
        forced.onBackPressed()
        Phone.idle()
        assertEquals(forced, Phone.current)
        forced.binding.downLoad.performClick()
        assertArrayEquals(apk, installed())
    }
}
