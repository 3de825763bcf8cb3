package com.melnelia.setting

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.net.Url
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.localLog.SaveLog
import com.melnelia.base.view.popWindow.TextEditBoxPop
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.login.activity.LoginActivity
import com.melnelia.setting.activity.ChangeServiceActivity
import com.melnelia.setting.activity.SettingActivity
import com.melnelia.setting.activity.SettingTestLogActivity
import com.melnelia.server.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logging out from the settings, pointing the app at another server and reading its local log. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loggingOutEndsTheSessionOnTheServerAndOpensTheLogin() {
        server.signIn("13800001002")
        val setting = Phone.open("/app/setting") as SettingActivity
        setting.binding.settingQuit.performClick()
        Phone.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Phone.idleUntil { Phone.current is LoginActivity }
        assertTrue(server.sessions.isEmpty())
        assertFalse(isLogin())
    }

    @Test
    fun theServerSwitchStoresTheTypedAddress() {
        val other = Server().start()
        try {
            val lab = Phone.open("/common/settingLab") as ChangeServiceActivity
            lab.binding.changeServiceTv.performClick()
            Phone.idle()
            val box = Phone.find(TextEditBoxPop::class.java)!!
            box.findViewById<EditText>(R.id.reason)!!.setText(other.url)
            box.findViewById<View>(R.id.submit)!!.performClick()
            Phone.idleUntil { Phone.current is LoginActivity }
            assertEquals(other.url, SPHelper.serviceUrl)
            assertEquals(other.url, Url.baseUrl)
        } finally {
            other.stop()
        }
    }

    @Test
    fun theLogScreenShowsTheLocalLogAndClearsIt() {
        SaveLog.w("添加围栏成功")
        val log = Phone.open("/app/settingTestLog") as SettingTestLogActivity
        log.binding.refresh.performClick()
        assertTrue(log.binding.log.text.endsWith(" 添加围栏成功\n"))
        log.binding.logTb.rightView.performClick()
        assertEquals("", log.binding.log.text.toString())
    }
}
