package com.melnelia.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.ImmediateApplyActivity
import com.melnelia.mine.tap
import com.melnelia.order.activity.ReportPlanDetailActivity
import com.melnelia.order.activity.ReportPlanListActivity
import com.melnelia.order.activity.UserDetailActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The customer confirms a delivery plan of his order, agrees to settle a delivered order and applies for the invoice of a settled one;
 * the actions an order's status offers him. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CustomerPlanTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun order(no: String) = server.list("orders").single { it.str("orderNo") == no }

    private fun status() = Phone.current!!.findViewById<TextView>(R.id.statusTv)?.text?.toString()

    /** the customer's order detail, as his order list opens it, once its status shows */
    private fun detail(orderNo: String): UserDetailActivity {
        server.signIn("13800001016")
        val detail = Phone.open("/app/userOrder", Bundle().apply { putString("id", orderNo) }) as UserDetailActivity
        Accounts.until { !status().isNullOrEmpty() }
        return detail
    }

    private fun UserDetailActivity.plans() = binding.orderPlanView.requireViewById<RecyclerView>(R.id.planRcv)

    @Test
    fun theCustomerConfirmsAPlanFromItsDetail() {
        val detail = detail("LC202612160201")
        // the order's open plans: the one waiting for him
        Accounts.until { detail.plans().shown(R.id.planStatus) == listOf("待确认") }
        tap(detail.binding.orderPlanView.requireViewById(R.id.createLl))
        Accounts.until { Phone.current is ReportPlanListActivity } // ARouter runs its interceptors on a thread of its own first
        val list = Phone.current as ReportPlanListActivity
        Accounts.until { list.binding.commonRcv.shown(R.id.planNo) == listOf("JH202612160202", "JH202612160201") }
        assertEquals(listOf("待确认", "完成"), list.binding.commonRcv.shown(R.id.planStatus))

        val row = (0 until list.binding.commonRcv.childCount).map { list.binding.commonRcv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.planNo)?.text == "JH202612160202" }
        val plan = tap(row) as ReportPlanDetailActivity
        Accounts.until { plan.binding.makePlan.isShown }
        tap(plan.binding.makePlan)
        Accounts.until { server.list("plans").single { it.str("planNo") == "JH202612160202" }.str("planStatus") == "1" }
        Accounts.until { !plan.binding.makePlan.isShown }
        // the order's plans follow
        Accounts.until { detail.plans().shown(R.id.planStatus) == listOf("待生产") }
    }

    @Test
    fun theCustomerSettlesADeliveredOrderAndAppliesForTheInvoiceOfASettledOne() {
        val settled = detail("LC202612120202")
        assertEquals("待结算", status())
        tap(settled.binding.confirmSettle)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { order("LC202612120202").str("orderStatus") == "6" }
        Accounts.until { !settled.binding.confirmSettle.isShown }

        val completed = detail("LC202612100203")
        val apply = tap(completed.binding.applyForBilling) as ImmediateApplyActivity
        assertEquals("5600.00", apply.binding.money.text.toString())
        apply.pick(apply.binding.invoiceCsl)
        apply.pick(apply.binding.emailCsl)
        tap(apply.binding.applyImmediate)
        Accounts.until { apply.isFinishing }
        assertEquals(listOf("LC202612100203", "恒通建设集团有限公司", "周工"), server.list("invoices").single().let { i -> listOf("orderNo", "title", "receiveUser").map { i.str(it) } })
        shadowOf(completed).receiveResult(apply.intent, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        Accounts.until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        Accounts.until { !completed.binding.applyForBilling.isShown }
    }

    /** picks the first entry of the list the row opens, and hands it back as the phone would */
    private fun ImmediateApplyActivity.pick(row: View) {
        tap(row)
        Accounts.until { Phone.current !== this && Phone.find(RecyclerView::class.java)?.findViewById<View>(R.id.rootLl) != null }
        val list: Activity = Phone.current!!
        Phone.find(RecyclerView::class.java)!!.findViewById<View>(R.id.rootLl)!!.performClick()
        shadowOf(this).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        Phone.idle()
    }

    @Test
    fun eachStatusOffersTheCustomerItsActions() {
        /** the actions shown: a button's text, or its name where the layout gives it none */
        fun offered(orderNo: String): List<String> {
            val detail = detail(orderNo)
            Phone.idle(300)
            return listOf(detail.binding.replenishGoods, detail.binding.confirmSettle, detail.binding.applyForBilling, detail.binding.payment)
                .filter { it.isShown }.map { it.text.toString().ifEmpty { detail.resources.getResourceEntryName(it.id) } }
        }
        assertEquals(listOf("补货"), offered("LC202612160201"))
        assertEquals(listOf("确认结算"), offered("LC202612120202"))
        // completed: buy again, and apply for the invoice while the settled order has none
        assertEquals(listOf("再来一单", "申请开票"), offered("LC202612100203"))
        assertEquals(listOf("再来一单"), offered("LC202612090204"))
    }
}
