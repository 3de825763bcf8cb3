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
import com.melnelia.base.view.popWindow.DateChoosePop
import com.melnelia.base.view.popWindow.ScheduleFilterPop
import com.melnelia.base.view.popWindow.ScheduleModifyPop
import com.melnelia.base.view.popWindow.SchedulesPqCarDialog
import com.melnelia.base.view.popWindow.SchedulesPqZtDialog
import com.melnelia.home.row
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.screen
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.DailyCapacityActivity
import com.melnelia.mine.activity.DayCapacityConfigActivity
import com.melnelia.mine.activity.HistoryCapacityActivity
import com.melnelia.mine.fragment.DailyCapacityFragment
import com.melnelia.mine.fragment.LogisticsMineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.fragment.ScheduleMineFragment
import com.melnelia.mine.fragment.SchedulePqFragment
import com.melnelia.mine.tap
import com.melnelia.order.activity.AddCarZtActivity
import com.melnelia.order.activity.ChooseZTCarActivity
import com.melnelia.order.activity.FleetListActivity
import com.melnelia.order.activity.LogisticsDetailActivity
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.ReportPlanDetailActivity
import com.melnelia.order.activity.SaleZTCarActivity
import com.melnelia.order.activity.SalesDetailActivity
import com.melnelia.order.activity.ScheduleCarActivity
import com.melnelia.order.activity.ScheduleModifyPqActivity
import com.melnelia.order.activity.ScheduleZtActivity
import com.melnelia.order.adapter.SchedulePqAdapter
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.order.fragment.ScheduleFragment
import com.melnelia.order.fragment.ScheduleLogisticsFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The plant's dispatch: the dispatcher's plans, booking a schedule, completing one, capacity, the logistics' schedules, sending a fleet, self pick-up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class DispatchTest {
    private val server = Accounts.start()
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    @After
    fun tearDown() = server.stop()

    private fun plan(no: String) = server.list("plans").single { it.str("planNo") == no }

    private fun schedule(id: String) = server.list("schedules").single { it.str("schedulesId") == id }

    private fun schedules(planNo: String) = server.list("schedules").filter { it.str("planNo") == planNo }

    private fun dispatches(schedulesId: String) = server.list("dispatches").filter { it.str("schedulesId") == schedulesId }

    /** the plans of the dispatcher with this phone of the status at [at] in his mine tab (生产中 by default), their list opened on it */
    private fun producing(phone: String, role: RoleOp, at: Int = 1): OrderListActivity {
        SPHelper.userCurrentRole = role.type
        val mine = server.mainTab(phone, 1) as ScheduleMineFragment
        Accounts.until { mine.binding.myOrderRv.childCount == 3 }
        tap(mine.binding.myOrderRv.getChildAt(at))
        return screen(OrderListActivity::class.java)
    }

    /** the rows of the list's tab [tab] (behind 全部; 生产中 by default) */
    private fun OrderListActivity.rows(tab: Int = 2) = (supportFragmentManager.findFragmentByTag("f$tab") as? ScheduleFragment)?.binding?.commonRcv

    /** the mixture dispatcher's detail of plan PL202612100001, arriving tomorrow, with its schedule 3001 */
    private fun planDetail(): ReportPlanDetailActivity {
        plan("PL202612100001").addProperty("arrivalTime", "$tomorrow 08:00:00")
        val list = producing("13800001007", RoleOp.SCHEDULE_MIXTURE)
        Accounts.until { list.rows()?.shown(R.id.planNo) == listOf("PL202612100001") }
        tap(list.rows()!!.getChildAt(0))
        val detail = screen(ReportPlanDetailActivity::class.java)
        Accounts.until { detail.binding.rpdRcv.shown(R.id.pqNo) == listOf("3001") }
        return detail
    }

    /** the slot powering up at [time] on the schedule screen's tab of tomorrow */
    private fun slot(pq: ScheduleModifyPqActivity, time: String): View {
        val rows = { (pq.supportFragmentManager.findFragmentByTag("f1") as? SchedulePqFragment)?.binding?.scheduleRcv }
        Accounts.until { rows()?.shown(R.id.timeTv)?.contains(time) == true }
        return rows()!!.row(R.id.timeTv, time)
    }

    /** types [tons] into the box a tap on [button] opens, and confirms */
    private fun fill(button: View, tons: String) {
        Thread.sleep(500) // a view takes one click each 500 ms
        tap(button)
        Phone.find(ScheduleModifyPop::class.java)!!.run {
            requireViewById<EditText>(R.id.number).setText(tons)
            requireViewById<View>(R.id.submit).performClick()
        }
        Phone.idle(600)
    }

    private fun reason(text: String) {
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText(text)
            requireViewById<View>(R.id.submit).performClick()
        }
        Phone.idle()
    }

    /** a new dispatch from the add screen: the time the picker shows, [tons], and a fleet when it asks for one */
    private fun AddCarZtActivity.send(tons: String) {
        if (binding.fleetCsl.isShown) {
            tap(binding.fleetCsl)
            val fleets = screen(FleetListActivity::class.java)
            Accounts.until { fleets.binding.fleetRcv.shown(R.id.fleet) == listOf("顺达运输车队") }
            tap(fleets.binding.fleetRcv.getChildAt(0))
            shadowOf(this).receiveResult(fleets.intent, shadowOf(fleets).resultCode, shadowOf(fleets).resultIntent)
            Accounts.until { binding.fleetName.text == "顺达运输车队" }
        }
        tap(binding.timeCsl)
        Phone.find(DateChoosePop::class.java)!!.requireViewById<View>(R.id.makeSure).performClick()
        binding.count.setText(tons)
        tap(binding.submit)
    }

    @Test
    fun theAsphaltDispatcherListsHisPlansInProductionAndFiltersThoseArrivingToday() {
        plan("JH202612100113").addProperty("arrivalTime", "${LocalDate.now()} 09:00:00")
        plan("PL202612100002").addProperty("arrivalTime", "$tomorrow 14:00:00")
        val list = producing("13800001008", RoleOp.SCHEDULE_ASPHALT)
        Accounts.until { list.rows()?.shown(R.id.planNo)?.sorted() == listOf("JH202612100113", "PL202612100002") }
        list.binding.commonTb.rightView.performClick()
        Phone.idle()
        Phone.find(ScheduleFilterPop::class.java)!!.run {
            requireViewById<View>(R.id.todayTv).performClick()
            requireViewById<View>(R.id.makeSure).performClick()
        }
        Accounts.until { list.rows()?.shown(R.id.planNo) == listOf("JH202612100113") }
        assertEquals(listOf("江宁大道改造工程", "生产中", "5吨"), listOf(R.id.projectName, R.id.planStatus, R.id.planNumTv).map { list.rows()!!.shown(it).single() })
    }

    @Test
    fun theMixtureDispatcherBooksAScheduleIntoTomorrowsSlots() {
        val detail = planDetail()
        tap(detail.binding.rpdSchedule)
        val pq = screen(ScheduleModifyPqActivity::class.java)
        fill(slot(pq, "08:00").requireViewById(R.id.addLl), "60")
        Accounts.until { slot(pq, "08:00").requireViewById<TextView>(R.id.showTv).text == "0.0+60.0" }
        tap(pq.binding.save)

        Accounts.until { schedules("PL202612100001").size == 2 }
        val booked = schedules("PL202612100001").last()
        assertEquals(listOf("60", "2", "$tomorrow 08:00:00"), listOf(booked.str("productCount"), booked.str("schedulesStatus"),
            booked.getAsJsonArray("subList")[0].asJsonObject.str("powerUpTime")))
        Accounts.until { (detail.binding.rpdRcv.adapter as SchedulePqAdapter).data.map { it.schedulesId } == listOf("3001", booked.str("schedulesId")) }
    }

    @Test
    fun aScheduleOverWhatASlotHasLeftIsRefused() {
        // another schedule already takes 70 t of the 100 t an hour the plant makes of black mixture tomorrow at 08:00
        schedule("3002").add("subList", com.google.gson.JsonParser.parseString("""[{"powerUpTime":"$tomorrow 08:00:00","productCount":"70"}]"""))
        plan("PL202612100001").addProperty("arrivalTime", "$tomorrow 08:00:00")
        server.signIn("13800001007")
        SPHelper.userCurrentRole = RoleOp.SCHEDULE_MIXTURE.type
        val pq = Phone.open("/app/scheduleModifyPq", bundleOf("id" to "PL202612100001")) as ScheduleModifyPqActivity
        assertEquals("/100.0吨", slot(pq, "08:00").requireViewById<TextView>(R.id.totalTv).text)
        fill(slot(pq, "08:00").requireViewById(R.id.addLl), "40")
        tap(pq.binding.save)
        Accounts.until { Accounts.toast() == "08:00时段产能不足，剩余30吨" }
        assertEquals(1, schedules("PL202612100001").size)

        fill(slot(pq, "08:00").requireViewById(R.id.addLl), "30")
        Thread.sleep(500)
        pq.binding.save.performClick() // saved, the screen closes, and no other was open: maybe before a tap's idling ends
        Accounts.until { schedules("PL202612100001").size == 2 }
    }

    @Test
    fun theDispatcherCompletesAScheduleWithItsReason() {
        val detail = planDetail()
        tap(detail.binding.rpdRcv.row(R.id.pqNo, "3001").requireViewById(R.id.pcComplete))
        reason("原材料不足，提前完结")
        Accounts.until { schedule("3001").str("schedulesStatus") == "7" }
        assertEquals("原材料不足，提前完结", schedule("3001").str("finishReason"))
        // its dispatches are done, and the trucks not loaded yet don't come
        assertEquals(listOf("7", "7"), dispatches("3001").map { it.str("dispatchStatus") })
        assertEquals(listOf("9", "9", "9"), server.list("trucks").filter { it.str("schedulesId") == "3001" }.map { it.str("driverStatus") })
        Accounts.until { detail.binding.rpdRcv.shown(R.id.schedulesStatus) == listOf("（完成）") }
    }

    @Test
    fun theDispatcherSetsTomorrowsCapacityAndSeesThePastDays() {
        SPHelper.userCurrentRole = RoleOp.SCHEDULE_MIXTURE.type
        val mine = server.mainTab("13800001007", 1) as ScheduleMineFragment
        Accounts.until { mine.binding.otherServiceRv.childCount == 3 && mine.deptId == "10" }
        tap(mine.binding.otherServiceRv.getChildAt(1))
        val daily = screen(DailyCapacityActivity::class.java)
        val days = { (daily.supportFragmentManager.findFragmentByTag("f0") as? DailyCapacityFragment)?.binding?.dailyList }
        Accounts.until { days()?.shown(R.id.dateTv)?.take(2) == listOf(LocalDate.now().toString(), tomorrow) }
        assertEquals("1200吨", days()!!.shown(R.id.capacityTv)[1])

        tap(days()!!.row(R.id.dateTv, tomorrow))
        val day = screen(DayCapacityConfigActivity::class.java)
        Accounts.until { day.binding.unit.text == "1200吨" && day.binding.dayCapacityRcv.shown(R.id.totalTv).firstOrNull() == "/100.0吨" }
        fill(day.binding.dayCsl, "2400")
        Accounts.until { day.binding.unit.text == "2400吨" && day.binding.dayCapacityRcv.shown(R.id.totalTv).first() == "/200.0吨" }
        assertEquals("2400", server.list("dayCapacities").single().str("currentCapacity"))
        day.finish()
        Accounts.until { days()!!.shown(R.id.capacityTv)[1] == "2400吨" }

        tap((daily.supportFragmentManager.findFragmentByTag("f0") as DailyCapacityFragment).binding.historyLayout)
        val history = screen(HistoryCapacityActivity::class.java)
        val first = LocalDate.now().withDayOfMonth(1)
        if (first.isBefore(LocalDate.now())) Accounts.until { history.binding.dailyRcv.shown(R.id.dateTv).firstOrNull() == first.toString() }
    }

    @Test
    fun theLogisticsSeeTheSchedulesWaitingForTrucksAndTheirDispatches() {
        SPHelper.userCurrentRole = RoleOp.LOGISTICS.type
        val mine = server.mainTab("13800001010", 1) as LogisticsMineFragment
        Accounts.until { mine.binding.myOrderRv.childCount == 3 }
        tap(mine.binding.myOrderRv.getChildAt(1))
        val list = screen(OrderListActivity::class.java)
        val rows = { (list.supportFragmentManager.findFragmentByTag("f2") as? ScheduleLogisticsFragment)?.binding?.commonRcv }
        Accounts.until { rows()?.shown(R.id.pqNo) == listOf("3001", "3002") }
        assertEquals(listOf("160", "140"), listOf(R.id.dispatchCount, R.id.surplusCount).map { rows()!!.shown(it).first() })

        tap(rows()!!.row(R.id.pqNo, "3001"))
        val detail = screen(LogisticsDetailActivity::class.java)
        Accounts.until { detail.binding.commonRcv.shown(R.id.no) == listOf("7003", "7001") }
        assertEquals(listOf("60吨", "100吨"), detail.binding.commonRcv.shown(R.id.count))
    }

    @Test
    fun theDispatcherSendsTheFleetForPartOfAScheduleAndSeesItsTrucks() {
        val detail = planDetail()
        tap(detail.binding.rpdRcv.row(R.id.pqNo, "3001").requireViewById(R.id.pcLl))
        val cars = screen(ScheduleCarActivity::class.java)
        Accounts.until { cars.binding.commonRcv.shown(R.id.no) == listOf("7003", "7001") && cars.binding.commonRcv.shown(R.id.pqNo) == listOf("3001") }
        tap(cars.binding.action)
        screen(AddCarZtActivity::class.java).send("50")

        Accounts.until { dispatches("3001").size == 3 }
        val sent = dispatches("3001").last()
        assertEquals(listOf("2", "0", "50", "0"), listOf(sent.str("fleetId"), sent.str("logisticsType"), sent.str("transportCount"), sent.str("dispatchStatus")))
        Accounts.until { cars.binding.commonRcv.shown(R.id.no) == listOf(sent.str("planDispatchId"), "7003", "7001") }

        // more than the schedule has left to send is refused
        Thread.sleep(500)
        tap(cars.binding.action)
        screen(AddCarZtActivity::class.java).send("100")
        Accounts.until { Accounts.toast() == "运输数量超出排期未派数量90吨" }
        assertEquals(3, dispatches("3001").size)
        Phone.current!!.finish()
        cars.finish()

        tap(detail.binding.rpdRcv.row(R.id.pqNo, "3001").requireViewById(R.id.scheduleScanLl))
        val trucks = { (detail.supportFragmentManager.findFragmentByTag(SchedulesPqCarDialog.Tag) as? SchedulesPqCarDialog)?.fragment?.binding?.pqCarRcv }
        Accounts.until { trucks()?.shown(R.id.planCarTv) == listOf("苏A88888", "苏A66666", "苏B12345") }
    }

    @Test
    fun theAsphaltDispatcherConfirmsASelfPickUpPlanAndOpensAPickUpOnWhichTheSalesmanPutsHisCustomersTruck() {
        // the plan as its salesman reported it, before its dispatcher confirmed it; its order paid, waiting for delivery
        plan("JH202612100113").addProperty("planStatus", "0")
        server.data.getAsJsonArray("schedules").remove(schedule("3003"))
        server.list("orders").single { it.str("orderNo") == "LC202612090009" }.addProperty("orderStatus", "4")
        val list = producing("13800001008", RoleOp.SCHEDULE_ASPHALT, 0) // 待确认
        Accounts.until { list.rows(1)?.shown(R.id.planNo) == listOf("JH202612100113") }
        tap(list.rows(1)!!.getChildAt(0))
        val pending = screen(ReportPlanDetailActivity::class.java)
        Accounts.until { pending.binding.makePlan.isShown }
        tap(pending.binding.makePlan)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { schedules("JH202612100113").size == 1 }
        val made = schedules("JH202612100113").single()
        assertEquals(listOf("2", "5", "1", "2"), listOf(plan("JH202612100113").str("planStatus"), made.str("productCount"), made.str("logisticsType"), made.str("schedulesStatus")))
        // an asphalt plan's detail shows no schedule list: its 自提 button opens its one schedule's pick-ups, once loaded
        Accounts.until { pending.binding.asphaltPc.isShown && (pending.binding.rpdRcv.adapter as SchedulePqAdapter).data.map { it.schedulesId } == listOf(made.str("schedulesId")) }
        assertEquals("自提", pending.binding.asphaltPc.text.trim())
        tap(pending.binding.asphaltPc)
        val pickUps = screen(ScheduleZtActivity::class.java)
        Accounts.until { pickUps.binding.commonRcv.shown(R.id.pqNo) == listOf(made.str("schedulesId")) }
        tap(pickUps.binding.action)
        screen(AddCarZtActivity::class.java).send("5")
        Accounts.until { dispatches(made.str("schedulesId")).size == 1 }
        val opened = dispatches(made.str("schedulesId")).single()
        assertEquals(listOf("", "1", "5"), listOf(opened.str("fleetId"), opened.str("logisticsType"), opened.str("transportCount")))
        Accounts.until { pickUps.binding.commonRcv.shown(R.id.no) == listOf(opened.str("planDispatchId")) }

        // the plan's salesman, from his order's plans, sees the pick-up under 车辆信息 and puts the customer's truck on it
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val orders = tap((server.mainTab("13800001014", 1) as SaleMineFragment).binding.myOrderAll) as OrderListActivity
        Accounts.until { orders.binding.commonTabLayout.tabCount == 4 }
        orders.binding.commonTabLayout.getTabAt(3)!!.view.performClick() // 待收货
        Accounts.until { orders.supportFragmentManager.findFragmentByTag("f3")?.view != null }
        val order = tap((orders.supportFragmentManager.findFragmentByTag("f3") as OrderFragment).binding.commonRcv.row(R.id.projectName, "江宁大道改造工程")) as SalesDetailActivity
        val planRows = order.binding.orderPlanView.requireViewById<RecyclerView>(R.id.planRcv)
        Accounts.until { planRows.shown(R.id.planNo) == listOf("JH202612100113") }
        tap(planRows.getChildAt(0))
        val detail = screen(ReportPlanDetailActivity::class.java)
        Accounts.until { detail.binding.asphaltCarInfoCsl.isShown && (detail.binding.rpdRcv.adapter as SchedulePqAdapter).data.isNotEmpty() }
        tap(detail.binding.asphaltCarInfoCsl)
        val pickUpRows = { (detail.supportFragmentManager.findFragmentByTag(SchedulesPqZtDialog.Tag) as? SchedulesPqZtDialog)?.fragment?.binding?.pqZtRcv }
        Accounts.until { pickUpRows()?.shown(R.id.no) == listOf(opened.str("planDispatchId")) }
        tap(pickUpRows()!!.getChildAt(0).requireViewById(R.id.saleZTOperateLl))
        val trucks = screen(SaleZTCarActivity::class.java)
        Accounts.until { trucks.binding.planNo.text == "JH202612100113" }
        tap(trucks.binding.chooseZTCar)
        val choose = screen(ChooseZTCarActivity::class.java)
        tap(choose.binding.zTRcv.row(R.id.carNo, "苏A12345").requireViewById(R.id.chooseLl)) // past the list's head
        tap(choose.binding.zTTb.rightView)

        Accounts.until { server.list("trucks").any { it.str("dispatchId") == opened.str("planDispatchId") } }
        val truck = server.list("trucks").single { it.str("dispatchId") == opened.str("planDispatchId") }
        assertEquals(listOf("苏A12345", "李师傅", "30.00", "0"), listOf(truck.str("carNo"), truck.str("driverName"), truck.str("weightLimit"), truck.str("driverStatus")))
        Accounts.until { trucks.binding.saleZTRcv.shown(R.id.carNo) == listOf("苏A12345") }
    }
}
