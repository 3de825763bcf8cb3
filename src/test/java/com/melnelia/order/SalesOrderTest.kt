package com.melnelia.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.CancelOrderPop
import com.melnelia.base.view.popWindow.OrderFilterPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.mainScreen
import com.melnelia.mine.tap
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.SalesDetailActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The salesman's orders from his mine tab: J43 the list with the cost filter and the detail, J44 approving, J47 cancelling with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SalesOrderTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the 销售订单 list of the salesman "sale" (his only role, as the login screen stores it), from his mine tab */
    private fun orders(): OrderListActivity {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val main = server.mainScreen("13800001002")
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is SaleMineFragment }
        return tap((main.supportFragmentManager.findFragmentByTag("f1") as SaleMineFragment).binding.myOrderAll) as OrderListActivity
    }

    /** the list's 全部 tab once it shows this many orders */
    private fun OrderListActivity.all(count: Int): RecyclerView {
        Accounts.until { (supportFragmentManager.findFragmentByTag("f0") as? OrderFragment)?.binding?.commonRcv?.shown(R.id.projectName)?.size == count }
        return (supportFragmentManager.findFragmentByTag("f0") as OrderFragment).binding.commonRcv
    }

    /** the detail of the order of this project, tapped in the 全部 tab */
    private fun detail(project: String): SalesDetailActivity {
        val rows = orders().all(4)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.projectName).text == project }
        val detail = tap(row) as SalesDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == project }
        return detail
    }

    private fun order(no: String) = server.list("orders").single { it.str("orderNo") == no }

    private fun <T : View> popup(cls: Class<T>) = Phone.find(cls)!!

    private fun shown(id: Int, root: View) = root.requireViewById<TextView>(id).text.toString()

    @Test
    fun theSalesmansOrdersAreFilteredByCostAndOpenTheirDetail() {
        val list = orders()
        assertEquals("订单列表", list.binding.commonTb.getTitle().toString())
        assertEquals(listOf("禄口机场连接线", "双龙大道修补", "将军大道养护", "秣陵路拓宽工程"), list.all(4).shown(R.id.projectName))

        tap(list.binding.commonTb.getRightView())
        popup(OrderFilterPop::class.java).run { requireViewById<View>(R.id.lessThanTv).performClick(); requireViewById<View>(R.id.makeSure).performClick() }
        Phone.idle()
        assertEquals(listOf("将军大道养护"), list.all(1).shown(R.id.projectName))
        assertEquals("已筛选", list.binding.commonTb.getRightView().text.toString())

        val detail = tap(list.all(1).getChildAt(0)) as SalesDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == "将军大道养护" }
        assertEquals("鼎盛路桥工程有限公司 丨 13800001015", shown(R.id.customerName, detail.binding.orderCustomView))
        assertEquals(View.VISIBLE, detail.binding.agree.visibility)
    }

    @Test
    fun theSalesmanApprovesAnOrderWithHisReasonAndItWaitsForPayment() {
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.agree)
        popup(AuditEditBoxPop::class.java).run {
            requireViewById<EditText>(R.id.reason).setText("产能充足，地址在配送范围内")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { order("LC202612050005").str("orderStatus") == "2" }
        assertEquals("产能充足，地址在配送范围内", order("LC202612050005").getAsJsonArray("approvalList")[0].asJsonObject
            .getAsJsonArray("recordList")[0].asJsonObject.str("processRecord"))
        Accounts.until { detail.binding.agree.visibility == View.GONE }
    }

    @Test
    fun theSellerCancelsAnOrderWithTheReasonPicked() {
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.orderMore)
        Accounts.until { textView("取消订单") != null }
        tap(textView("取消订单")!!)
        Accounts.until { Phone.find(CancelOrderPop::class.java) != null }
        val reasons = popup(CancelOrderPop::class.java).requireViewById<RecyclerView>(R.id.menuRcv)
        Accounts.until { reasons.shown(R.id.desTv).size == 3 }
        reasons.getChildAt(1).performClick()
        popup(CancelOrderPop::class.java).requireViewById<View>(R.id.cancel).performClick()
        Accounts.until { order("LC202612050005").str("orderStatus") == "9" }
        assertEquals("超出配送范围", order("LC202612050005").str("orderCancelReason"))
        Accounts.until { shown(R.id.closeDesTv, detail.binding.orderStatusView) == "超出配送范围" }
    }

    @Test
    fun anApprovalWithoutAReasonIsRefusedAndOneBelowTheCostPriceGoesToTheChairman() {
        val detail = detail("将军大道养护")
        tap(detail.binding.agree)
        popup(AuditEditBoxPop::class.java).requireViewById<View>(R.id.submit).performClick()
        assertEquals("请填写同意的理由", Accounts.toast())
        assertEquals("0", order("LC202612060006").str("orderStatus"))

        Thread.sleep(600) // the box lets one tap through per 500 ms
        popup(AuditEditBoxPop::class.java).run {
            requireViewById<EditText>(R.id.reason).setText("老客户，同意")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { order("LC202612060006").str("orderStatus") == "1" }
        assertEquals(listOf("1", "2"), order("LC202612060006").getAsJsonArray("approvalList").map { it.asJsonObject.str("processType") })
    }

    /** the showing text view with this text, on the screen or in a popup over it */
    private fun textView(text: String, root: View? = Phone.current?.window?.decorView): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
        return null
    }
}
