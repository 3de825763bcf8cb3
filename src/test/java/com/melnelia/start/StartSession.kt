package com.melnelia.start

import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.ProtocolDialog
import com.melnelia.login.Accounts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Not a test of the suite: the body of [Start]. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartSession {
    @Test
    fun run() {
        val server = Accounts.start()
        println("server replacement: ${server.url}")
        Phone.launch()
        Phone.idle(1000L * (System.getProperty("app.seconds")?.toLongOrNull() ?: 2))
        if (System.getProperty("app.agree").toBoolean()) {
            // taps "agree" on the first launch's protocol dialog, as the user would
            Phone.find(ProtocolDialog::class.java)?.findViewById<View>(R.id.proAgree)?.performClick()
            Phone.idle(3000)
        }
        System.getProperty("app.route")?.takeIf { it.isNotBlank() }?.let {
            ARouter.getInstance().build(it).navigation(Phone.current)
            Phone.idle(1000)
        }
        val shot = File(System.getProperty("app.shot", "app.png")).absoluteFile
        Phone.shot(shot)
        println("showing: ${Phone.current?.javaClass?.name}")
        println("screenshot: $shot")
        server.stop()
    }
}
