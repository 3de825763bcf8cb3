package com.melnelia.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.BalanceManagementActivity
import com.melnelia.mine.fragment.FinancialMineFragment
import com.melnelia.mine.fragment.MineFragment
import com.melnelia.server.Server

/** the main screen of the user with this phone: signed in, the app launched */
fun Server.mainScreen(phone: String): MainActivity {
    signIn(phone)
    SPHelper.isAgreeAgreement = true
    Phone.launch()
    Accounts.until { Phone.current is MainActivity }
    return Phone.current as MainActivity
}

/** the "mine" tab of the customer with this phone: signed in, the app launched, the last bottom tab tapped */
fun Server.mineTab(phone: String): MineFragment {
    val main = mainScreen(phone)
    (main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
    Accounts.until { main.supportFragmentManager.findFragmentByTag("f4") is MineFragment }
    return main.supportFragmentManager.findFragmentByTag("f4") as MineFragment
}

/** the "mine" tab of finance ("financial", its only role, as the login screen stores it) */
fun Server.financeMineTab(): FinancialMineFragment {
    SPHelper.userCurrentRole = RoleOp.FINANCIAL.type
    val main = mainScreen("13800001006")
    Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is FinancialMineFragment }
    return main.supportFragmentManager.findFragmentByTag("f1") as FinancialMineFragment
}

/** taps the view and returns the screen showing then */
fun tap(view: View): Activity {
    view.performClick()
    Phone.idle()
    return Phone.current!!
}

/** the customer's wallet, reached from the "mine" tab, once its balances show; returns it with the balances' cards from the top */
fun Server.wallet(phone: String): Pair<BalanceManagementActivity, List<View>> {
    val wallet = tap(mineTab(phone).binding.userBalance) as BalanceManagementActivity
    val balances = wallet.binding.balanceRecordRcv
    Accounts.until { balances.shown(R.id.merchantName).isNotEmpty() }
    return wallet to (0 until balances.childCount).map { balances.getChildAt(it) }.sortedBy { it.top }
}
