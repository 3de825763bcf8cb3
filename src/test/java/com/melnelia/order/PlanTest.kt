package com.melnelia.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.base.view.popWindow.SaleKnowScheduleRejectDialog
import com.melnelia.home.row
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.mainScreen
import com.melnelia.mine.tap
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.ReportPlanActivity
import com.melnelia.order.activity.ReportPlanDetailActivity
import com.melnelia.order.activity.ReportPlanListActivity
import com.melnelia.order.activity.SalesDetailActivity
import com.melnelia.order.activity.SalesModifyPlanActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import com.melnelia.shop.activity.TimeChooseActivity
import com.melnelia.workstation.fragment.WorkStationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Production plans: the salesman reports one for his order, he cancels one and asks to change another, a dispatcher answers the change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class PlanTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun plan(no: String) = server.list("plans").single { it.str("planNo") == no }

    private fun plans() = server.list("plans").filter { it.str("orderNo") == "LC202612080008" }

    /** the salesman's detail of his order waiting for delivery, from his mine tab's order list, once its tons are counted */
    private fun order(): SalesDetailActivity {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val main = server.mainScreen("13800001002")
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is SaleMineFragment }
        val list = tap((main.supportFragmentManager.findFragmentByTag("f1") as SaleMineFragment).binding.myOrderAll) as OrderListActivity
        val rows = { (list.supportFragmentManager.findFragmentByTag("f0") as? OrderFragment)?.binding?.commonRcv }
        Accounts.until { rows()?.shown(R.id.projectName)?.contains("禄口机场连接线") == true }
        val row = rows()!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.first { it.requireViewById<TextView>(R.id.projectName).text == "禄口机场连接线" }
        val detail = tap(row) as SalesDetailActivity
        Accounts.until { detail.binding.orderPlanView.requireViewById<View>(R.id.createLl).isShown }
        // the order's tons come from the server after the detail: 10 t of it have no plan yet
        Accounts.until { detail.binding.orderPlanView.requireViewById<TextView>(R.id.noProduction).text == "10.0吨" }
        return detail
    }

    /** the plan form of the order, once the way to the receiving point and the order's tons are answered */
    private fun form(detail: SalesDetailActivity): ReportPlanActivity {
        val form = tap(detail.binding.orderPlanView.requireViewById(R.id.reportPlan)) as ReportPlanActivity
        Accounts.until { form.binding.duration.isShown && form.binding.projectInfo.requireViewById<TextView>(R.id.projectName).text == "禄口机场连接线" }
        return form
    }

    private fun numberBox(text: String) = Phone.find(NumberEditBoxPop::class.java)!!.run {
        requireViewById<EditText>(R.id.reason).setText(text)
        requireViewById<View>(R.id.submit).performClick()
        Phone.idle()
    }

    private fun RecyclerView.row(planNo: String) = row(R.id.planNo, planNo)

    /** asks, from the plan's row of the list, to change its tons from [count] to [to] */
    private fun ReportPlanListActivity.modify(planNo: String, count: String, to: String) {
        tap(binding.commonRcv.row(planNo).requireViewById(R.id.modifyPlan))
        val modify = Accounts.screen(SalesModifyPlanActivity::class.java)
        Accounts.until { modify.binding.count.text == count }
        tap(modify.binding.countCsl)
        numberBox(to)
        tap(modify.binding.applyModifyPlan)
    }

    /** the mixture dispatcher's plan detail of the change waiting for him, from his workstation's to-do */
    private fun change(): ReportPlanDetailActivity {
        SPHelper.userCurrentRole = RoleOp.SCHEDULE_MIXTURE.type
        val station = server.mainTab("13800001007", 0) as WorkStationFragment
        Accounts.until { station.binding.workStationRv.shown(R.id.workStatus) == listOf("调度待审核") }
        station.binding.workStationRv.getChildAt(0).performClick()
        val detail = Accounts.screen(ReportPlanDetailActivity::class.java)
        Accounts.until { detail.binding.head.planApplyLl.isShown && detail.binding.head.applyStatus.text == "调度待审核" }
        return detail
    }

    /** taps agree or reject, gives the reason and waits for the dispatcher's to-do to be done */
    private fun ReportPlanDetailActivity.answer(button: View, reason: String) {
        tap(button)
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText(reason)
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { server.list("todos").single { it.str("todoId") == "7101" }.str("todoStatus") == "1" }
    }

    @Test
    fun theSalesmanReportsAPlanForWhatIsLeftOfHisOrder() {
        val detail = order()
        val form = form(detail)
        tap(form.binding.countCsl)
        numberBox("6")
        val picker = tap(form.binding.timeCsl) as TimeChooseActivity
        picker.binding.timeTitleBar.rightView.performClick()
        Phone.handBack(form, picker)
        tap(form.binding.reportPlan)

        Accounts.until { plans().size == 4 }
        val plan = plans().last()
        assertEquals(listOf("6", "0", "南京市江宁区禄口机场连接线施工现场"), listOf(plan.str("planCount"), plan.str("planStatus"), plan.str("receiveAddress")))
        assertEquals(form.binding.time.text.toString(), plan.str("arrivalTime").take(16))
        Accounts.until { Accounts.toast() == "上报计划成功" }
        Accounts.until { detail.binding.orderPlanView.requireViewById<TextView>(R.id.noProduction).text == "4.0吨" }
    }

    @Test
    fun theSalesmanCancelsAPlanNotProducedAndAsksToChangeAnother() {
        tap(order().binding.orderPlanView.requireViewById(R.id.createLl))
        Accounts.until { Phone.current is ReportPlanListActivity } // ARouter runs its interceptors on a thread of its own first
        val list = Phone.current as ReportPlanListActivity
        Accounts.until { list.binding.commonRcv.shown(R.id.planNo) == listOf("JH202612100103", "JH202612100102", "JH202612100101") }

        val detail = tap(list.binding.commonRcv.row("JH202612100102")) as ReportPlanDetailActivity
        Accounts.until { detail.binding.cancelPlan.isShown }
        tap(detail.binding.cancelPlan)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { plan("JH202612100102").str("planStatus") == "9" }
        Accounts.until { !detail.binding.cancelPlan.isShown }
        detail.finish()

        list.modify("JH202612100103", "5", "8")
        Accounts.until { plan("JH202612100103").getAsJsonArray("temps").size() == 1 }
        assertEquals("5", plan("JH202612100103").str("planCount"))
        val changed = Accounts.screen(ReportPlanDetailActivity::class.java)
        Accounts.until { changed.binding.head.applyStatus.text == "调度待审核" && changed.binding.head.planApplyLl.isShown }
    }

    @Test
    fun theMixtureDispatcherApprovesAChangeFromHisToDoAndThePlanTakesIt() {
        val detail = change()
        detail.answer(detail.binding.head.agree, "产能充足，同意加量")
        assertEquals("18", plan("JH202612100101").str("planCount"))
        assertEquals("产能充足，同意加量", plan("JH202612100101").getAsJsonArray("temps")[0].asJsonObject.getAsJsonArray("tempRecordList")[0].asJsonObject.str("record"))
        Accounts.until { !detail.binding.head.planApplyLl.isShown }
    }

    @Test
    fun theFormKeepsAPlanWithinWhatIsLeftAndAChangeWaitingForTheDispatcherCannotBeAskedAgain() {
        val detail = order()
        val form = form(detail)
        tap(form.binding.countCsl)
        numberBox("11")
        assertEquals("输入范围不能超过10.0", Accounts.toast())
        form.finish()

        val list = tap(detail.binding.orderPlanView.requireViewById(R.id.createLl)) as ReportPlanListActivity
        Accounts.until { list.binding.commonRcv.shown(R.id.planNo).size == 3 }
        list.modify("JH202612100101", "15", "16")
        Accounts.until { Accounts.toast() == "计划修改待调度审核，请勿重复提交" }
        assertEquals("15", plan("JH202612100101").str("planCount"))
        assertEquals(1, plan("JH202612100101").getAsJsonArray("temps").size())
    }

    @Test
    fun aRejectedChangeLeavesThePlanAsItWasAndTheSalesmanAcknowledgesTheReason() {
        val detail = change()
        detail.answer(detail.binding.head.reject, "当天产能已满")
        assertEquals("15", plan("JH202612100101").str("planCount"))
        Accounts.until { !detail.binding.head.planApplyLl.isShown }

        server.signIn("13800001002") // the salesman opens the plan, as his order's plans do
        SPHelper.userCurrentRole = RoleOp.SALE.type
        Phone.open("/app/reportPlanDetail", bundleOf("id" to "JH202612100101", "roleType" to RoleOp.SALE.type))
        Accounts.until { Phone.find(SaleKnowScheduleRejectDialog::class.java) != null }
        Phone.find(SaleKnowScheduleRejectDialog::class.java)!!.run {
            assertEquals("审批人：调度小庚 当天产能已满", "${requireViewById<TextView>(R.id.applyPerson).text} ${requireViewById<TextView>(R.id.record).text}")
            requireViewById<View>(R.id.makeSure).performClick()
        }
        Accounts.until { Accounts.toast() == "后续可在修改记录中查看驳回原因" }
        assertEquals(3, plan("JH202612100101").getAsJsonArray("temps")[0].asJsonObject.get("tempStatus").asInt)
    }
}
