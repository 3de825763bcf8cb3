package com.melnelia.base.app

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melnelia.Phone
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.server.Server

/** signs this seed user in, starts the app as a phone would and taps the main screen's bottom tab at [index]; returns its page */
fun Server.mainTab(phone: String, index: Int): Fragment {
    signIn(phone)
    SPHelper.isAgreeAgreement = true
    Phone.launch()
    Accounts.until { Phone.current is MainActivity }
    val main = Phone.current as MainActivity
    (main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    Accounts.until { main.supportFragmentManager.findFragmentByTag("f$index") != null }
    return main.supportFragmentManager.findFragmentByTag("f$index")!!
}
