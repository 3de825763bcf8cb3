package com.melnelia.base.app

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.ProtocolDialog
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun protocolDialog() = Phone.find(ProtocolDialog::class.java)

    @Test
    fun firstLaunchAsksForTheAgreementAndAgreeStoresIt() {
        val splash = Phone.launch()
        Phone.idle(2000)
        val dialog = protocolDialog()!!
        assertEquals("云帆用户协议及隐私协议", dialog.findViewById<TextView>(R.id.titleTv)!!.text.toString())
        assertFalse(splash.isFinishing)

        dialog.findViewById<TextView>(R.id.proAgree)!!.performClick()
        assertTrue(SPHelper.isAgreeAgreement)
        assertNull(protocolDialog())
        Phone.idle(1000)
        assertTrue(splash.isFinishing)
        assertTrue(Phone.current is MainActivity)
    }

    @Test
    fun refusingThenLeavingFinishesWithoutStoringTheAgreement() {
        val splash = Phone.launch()
        Phone.idle()
        protocolDialog()!!.findViewById<TextView>(R.id.proNoAgree)!!.performClick()
        val reject = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("狠心离开", reject.getActionButton(WhichButton.NEGATIVE).text.toString())

        reject.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(SPHelper.isAgreeAgreement)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aLaterLaunchSkipsTheDialog() {
        SPHelper.isAgreeAgreement = true
        val splash = Phone.launch()
        Phone.idle(500)
        assertNull(protocolDialog())
        Phone.idle(600)
        assertTrue(splash.isFinishing)
    }
}
