package com.melnelia.base.app

import android.content.ContentProvider
import android.content.pm.PackageManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The crash screen: an uncaught error opens CrashActivity, its details show in CrashDialog, and restarting starts the app again. */
@RunWith(RobolectricTestRunner::class)
class CrashTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @After
    fun noHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun anUncaughtErrorOpensTheCrashScreenWhichRestartsTheApp() {
        SPHelper.isAgreeAgreement = true
        // the system creates the app's content providers as its process starts (Robolectric leaves them out): the crash
        // handler installs itself from its provider, for this app (the handler of an earlier test's app goes first)
        val app = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler(null)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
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
