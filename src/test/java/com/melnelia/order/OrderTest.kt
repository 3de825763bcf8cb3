package com.melnelia.order

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.CancelOrderPop
import com.melnelia.base.view.popWindow.ChangeSaleRecordPop
import com.melnelia.base.view.popWindow.FinancialRejectPayPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.mineTab
import com.melnelia.mine.tap
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.OrderPaySucActivity
import com.melnelia.order.activity.UserDetailActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import com.lxj.xpopup.impl.ListPopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The customer's orders by status from the mine tab, an order's detail: its customer-service change record, paying it from the balance, cancelling it with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class OrderTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun order(orderNo: String) = server.list("orders").first { it.str("orderNo") == orderNo }

    private fun balance(id: String) = server.list("balances").first { it.str("balanceId") == id }

    private fun text(id: Int) = Phone.current!!.findViewById<TextView>(id)!!.text.toString()

    /** the list of the order tab showing */
    private fun shownList(list: OrderListActivity): RecyclerView? =
        list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.isResumed }?.binding?.commonRcv

    private fun detail(orderNo: String): UserDetailActivity {
        server.signIn("13800001001")
        val detail = Phone.open("/app/userOrder", Bundle().apply { putString("id", orderNo) }) as UserDetailActivity
        Accounts.until { text(R.id.statusTv).isNotEmpty() }
        return detail
    }

    @Test
    fun theMineTabListsTheCustomersOrdersByStatus() {
        val mine = server.mineTab("13800001001")
        Accounts.until { mine.binding.myOrderRv.childCount == 3 }
        val list = tap(mine.binding.myOrderRv.getChildAt(1)) as OrderListActivity
        Accounts.until { shownList(list)?.shown(R.id.projectName)?.isNotEmpty() == true }
        assertEquals("待付款", list.binding.commonTabLayout.run { getTabAt(selectedTabPosition)!!.text })
        assertEquals(listOf("浦口滨江路养护", "江宁大道改造工程"), shownList(list)!!.shown(R.id.projectName))
        assertEquals(listOf("待付款", "待付款"), shownList(list)!!.shown(R.id.orderStatus))

        // 全部: every order of this customer, newest first, none of another customer's
        list.binding.commonTabLayout.getTabAt(0)!!.select()
        Accounts.until { shownList(list)?.shown(R.id.orderStatus)?.size == 8 }
        assertEquals(listOf("待收货", "待收货", "待审核", "待付款", "待付款", "待收货", "完成", "完成"), shownList(list)!!.shown(R.id.orderStatus))
        assertEquals("2026-12-08 10:00:00", shownList(list)!!.shown(R.id.orderDate).first())
        // an order opens in the customer's order detail
        tap(shownList(list)!!.run { (0 until childCount).map { getChildAt(it) }.minBy { it.top } })
        Accounts.until { Phone.current is UserDetailActivity && text(R.id.statusTv) == "待收货" }
    }

    @Test
    fun anOrderIsPaidFromTheBalanceAndAnotherCancelledWithAReason() {
        detail("LC202612090009")
        assertEquals("待付款", text(R.id.statusTv))
        // the record of the order's changed customer service
        Accounts.click(R.id.changeSaleRecord)
        Accounts.until { Phone.find(ChangeSaleRecordPop::class.java) != null }
        assertEquals(listOf("服务客服由销售经理小丙更换为销售小乙"), Phone.find(ChangeSaleRecordPop::class.java)!!.findViewById<RecyclerView>(R.id.recordRcv)!!.shown(R.id.record))
        Accounts.click(R.id.payment)
        Accounts.until { Phone.current is OrderPaySucActivity }
        assertEquals("3", order("LC202612090009").str("orderStatus"))
        assertEquals(listOf("2000.00", "20000.00"), listOf("cashBalance", "creditBalance").map { balance("5001").str(it) })

        val cancelled = detail("LC202612110011")
        Accounts.click(R.id.orderMore)
        Phone.find(ListPopupView::class.java)!!.let { menu -> Phone.find(TextView::class.java, menu)!!.run { assertEquals("取消订单", text); performClick() } }
        Accounts.until { Phone.find(CancelOrderPop::class.java)?.findViewById<RecyclerView>(R.id.menuRcv)?.childCount == 3 }
        val pop = Phone.find(CancelOrderPop::class.java)!!
        pop.findViewById<RecyclerView>(R.id.menuRcv)!!.getChildAt(1).performClick()
        pop.findViewById<TextView>(R.id.cancel)!!.performClick()
        Accounts.until { cancelled.findViewById<TextView>(R.id.statusTv)!!.text == "交易关闭" }
        assertEquals(listOf("9", "项目计划有变"), listOf("orderStatus", "orderCancelReason").map { order("LC202612110011").str(it) })
        assertEquals("项目计划有变", text(R.id.closeDesTv))
    }

    @Test
    fun payingMoreThanTheBalanceIsRefusedAndFinancesRejectionShown() {
        detail("LC202612100010")
        // the order came back from finance: its reason opens at once
        assertEquals("转账凭证金额与订单不符", Phone.find(FinancialRejectPayPop::class.java)!!.findViewById<TextView>(R.id.content)!!.text.toString())
        Accounts.click(R.id.payment)
        Accounts.until { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("立即转账", dialog.getActionButton(WhichButton.POSITIVE).text.toString())
        assertEquals(listOf("2", "800.50"), listOf(order("LC202612100010").str("orderStatus"), balance("5002").str("cashBalance")))
    }
}
