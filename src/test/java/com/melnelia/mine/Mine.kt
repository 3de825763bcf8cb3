package com.melnelia.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.melnelia.Phone
import com.melnelia.base.app.MainActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.fragment.MineFragment
import com.melnelia.server.Server

/** the "mine" tab of the customer with this phone: signed in, the app launched, the last bottom tab tapped */
fun Server.mineTab(phone: String): MineFragment {
    signIn(phone)
    SPHelper.isAgreeAgreement = true
    Phone.launch()
    Accounts.until { Phone.current is MainActivity }
    val main = Phone.current as MainActivity
    (main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
    Accounts.until { main.supportFragmentManager.findFragmentByTag("f4") is MineFragment }
    return main.supportFragmentManager.findFragmentByTag("f4") as MineFragment
}

/** taps the view and returns the screen showing then */
fun tap(view: View): Activity {
    view.performClick()
    Phone.idle()
    return Phone.current!!
}
