package com.melnelia.base.app

import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.CrashDialog
import com.melnelia.login.Accounts
import com.melnelia.mine.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J89 the crash screen: an uncaught error opens CrashActivity, its details show in CrashDialog, and restarting starts the app again. */
@RunWith(RobolectricTestRunner::class)
class CrashTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun anUncaughtErrorOpensTheCrashScreenWhichRestartsTheApp() {
        SPHelper.isAgreeAgreement = true
        Phone.launch()
        Accounts.until { Phone.current is MainActivity }
        Thread { error("秤台数据读取失败") }.apply { start(); join() }
        Accounts.until { Phone.current is CrashActivity }
        val crash = Phone.current as CrashActivity
        tap(crash.binding.crashDetail)
        assertTrue(Phone.find(CrashDialog::class.java)!!.findViewById<TextView>(R.id.crashMessage)!!.text.contains("秤台数据读取失败"))
        tap(crash.binding.crashRestart)
        Accounts.until { Phone.current is SplashActivity }
    }
}
