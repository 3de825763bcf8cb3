package com.melnelia.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.home.row
import com.melnelia.login.Accounts
import com.melnelia.mine.fragment.BossMineFragment
import com.melnelia.mine.fragment.CeoMineFragment
import com.melnelia.mine.tap
import com.melnelia.order.activity.BossDetailActivity
import com.melnelia.order.activity.CeoDetailActivity
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CEO and the chairman oversee their merchant's orders from their mine tabs; the chairman answers those below the cost price. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class OversightTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the detail of this project's order, tapped in the list's tab [tab] once it shows */
    private fun OrderListActivity.open(project: String, tab: Int = 0): android.app.Activity {
        Accounts.until { supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
        return tap((supportFragmentManager.findFragmentByTag("f$tab") as OrderFragment).binding.commonRcv.row(R.id.projectName, project))
    }

    @Test
    fun theCeoSeesAnOrderOfHisMerchantAndWhoServesIt() {
        SPHelper.userCurrentRole = RoleOp.CEO.type
        val list = tap((server.mainTab("13800001004", 1) as CeoMineFragment).binding.myOrderAll) as OrderListActivity
        val detail = list.open("栖霞大道罩面") as CeoDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == "栖霞大道罩面" }
        assertEquals("销售兼财务小王", detail.binding.orderCServiceView.requireViewById<TextView>(R.id.saleName).text.toString())
    }

    @Test
    fun theChairmanPassesAnOrderBelowTheCostPriceWaitingForHim() {
        SPHelper.userCurrentRole = RoleOp.BOSS.type
        val mine = server.mainTab("13800001005", 1) as BossMineFragment
        Accounts.until { mine.binding.bossUnRed.text.toString() == "1" }
        val list = tap(mine.binding.orderAudit) as OrderListActivity
        val detail = list.open("宁丹路沥青摊铺", 1) as BossDetailActivity
        Accounts.until { detail.binding.pass.isShown }
        tap(detail.binding.pass)
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText("战略客户，同意")
            requireViewById<View>(R.id.submit).performClick()
        }
        val order = server.list("orders").single { it.str("orderNo") == "LC202612100104" }
        Accounts.until { order.str("orderStatus") == "2" }
        assertEquals(listOf("1" to "1", "2" to "1"), order.getAsJsonArray("approvalList").map { it.asJsonObject.let { a -> a.str("processType") to a.str("processStatus") } })
        Accounts.until { !detail.binding.pass.isShown }
    }
}
