package com.melnelia.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.BalanceManagementActivity
import com.melnelia.mine.activity.ProjectManageActivity
import com.melnelia.mine.activity.ProjectManageDetailActivity
import com.melnelia.mine.fragment.ApplyRecordFragment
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

/** the detail of finance's newest application of this type (申请退款, 申请结算 ...), tapped in the 全部 tab of its 财务审批 */
fun Server.financeApplication(type: String): Activity {
    val frame = tap(financeMineTab().binding.financialApproval)
    val rows = { (frame as AppCompatActivity).supportFragmentManager.findFragmentByTag("f0") as? ApplyRecordFragment }
    Accounts.until { rows()?.binding?.commonRcv?.shown(R.id.applyType)?.contains(type) == true }
    return tap(rows()!!.binding.commonRcv.run { (0 until childCount).map { getChildAt(it) }.sortedBy { it.top } }
        .first { it.requireViewById<TextView>(R.id.applyType).text == type })
}

/** the reason box that [button] opens, submitted empty: the box stays, with the toast it gave */
fun emptyReason(button: View): Pair<AuditEditBoxPop, String?> {
    tap(button)
    val box = Phone.find(AuditEditBoxPop::class.java)!!
    box.requireViewById<View>(R.id.submit).performClick()
    return box to Accounts.toast()
}

/** submits the reason box with [reason] (the box lets one tap through per 500 ms) */
fun AuditEditBoxPop.submit(reason: String) {
    Thread.sleep(600)
    requireViewById<EditText>(R.id.reason).setText(reason)
    requireViewById<View>(R.id.submit).performClick()
}

/** the rows holding a view of this id, top to bottom */
fun RecyclerView.rows(id: Int) = (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(id) != null }.sortedBy { it.top }

/** the project management opened by tapping [entry], once its paying companies show */
fun projects(entry: View): ProjectManageActivity {
    entry.performClick()
    Accounts.until { Phone.current is ProjectManageActivity } // ARouter runs its interceptors on a thread of its own first
    val list = Phone.current as ProjectManageActivity
    Accounts.until { list.binding.commonRcv.shown(R.id.projectPayCompanyName).isNotEmpty() }
    return list
}

/** opens a project and waits for its merchants, each with its orders */
fun ProjectManageActivity.open(project: String): ProjectManageDetailActivity {
    binding.commonRcv.rows(R.id.projectRcv).flatMap { it.requireViewById<RecyclerView>(R.id.projectRcv).rows(R.id.projectName) }
        .first { it.requireViewById<TextView>(R.id.projectName).text == project }.performClick()
    Accounts.until { Phone.current is ProjectManageDetailActivity }
    val detail = Phone.current as ProjectManageDetailActivity
    Accounts.until { detail.binding.proRcv.shown(R.id.merchantName).isNotEmpty() }
    return detail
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
