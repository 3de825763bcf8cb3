package com.melnelia.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.ScrollTipDialog
import com.melnelia.home.row
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.fill
import com.melnelia.login.Accounts.screen
import com.melnelia.mine.activity.DriverApplicationActivity
import com.melnelia.mine.activity.DriverApplyDetailActivity
import com.melnelia.mine.activity.DriverInfoActivity
import com.melnelia.mine.activity.DriverInventActivity
import com.melnelia.mine.activity.DriverManageActivity
import com.melnelia.mine.activity.DriversInfoActivity
import com.melnelia.mine.activity.EditDriverInfoActivity
import com.melnelia.mine.fragment.CaptainMineFragment
import com.melnelia.order.activity.AssignCarActivity
import com.melnelia.order.activity.CaptainDetailActivity
import com.melnelia.order.activity.CarListActivity
import com.melnelia.order.activity.OrderPlanListActivity
import com.melnelia.order.fragment.CaptainOrderFragment
import com.melnelia.server.str
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The fleet captain: his tasks and a dispatch's trucks, cancelling one, assigning his drivers' trucks, his fleet, its drivers, their applications and his invitation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FleetTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun trucks(dispatchId: String) = server.list("trucks").filter { it.str("dispatchId") == dispatchId }

    private fun driver(id: String) = server.list("drivers").single { it.str("driverId") == id }

    private fun mine(): CaptainMineFragment {
        SPHelper.userCurrentRole = RoleOp.CAPTAIN.type
        val mine = server.mainTab("13800001012", 1) as CaptainMineFragment
        Accounts.until { mine.binding.myOrderRv.childCount == 4 && mine.binding.otherServiceRv.childCount == 4 }
        return mine
    }

    /** the dispatch 7003 waiting for trucks, from the captain's tasks to allocate */
    private fun task(): CaptainDetailActivity {
        tap(mine().binding.myOrderRv.getChildAt(0))
        val list = screen(OrderPlanListActivity::class.java)
        val rows = { (list.supportFragmentManager.findFragmentByTag("f1") as? CaptainOrderFragment)?.binding?.commonRcv }
        Accounts.until { rows()?.shown(R.id.assignCar) == listOf("7003") }
        assertEquals(listOf("江宁大道改造工程", "60.0吨"), listOf(R.id.projectName, R.id.productNumTv).map { rows()!!.shown(it).single() })
        tap(rows()!!.getChildAt(0))
        val detail = screen(CaptainDetailActivity::class.java)
        Accounts.until { detail.binding.assignCar.isShown && detail.binding.captainRcv.shown(R.id.assignCar) == listOf("7003") }
        return detail
    }

    /** the assigning screen of the dispatch with the free truck 苏A55555 chosen from the fleet's */
    private fun assign(detail: CaptainDetailActivity): AssignCarActivity {
        tap(detail.binding.assignCar)
        val assign = screen(AssignCarActivity::class.java)
        Accounts.until { assign.binding.action.isShown }
        tap(assign.binding.chooseCar)
        val cars = screen(CarListActivity::class.java)
        Accounts.until { cars.binding.carRcv.shown(R.id.carNo).filter { it.isNotEmpty() }.size == 5 }
        // only the free trucks can be chosen: those on a task show where they stand
        assertEquals(listOf("运输中", "待发车", "待接单", "", ""), listOf("苏A88888", "苏A66666", "苏B12345", "苏A55555", "苏A77777")
            .map { cars.binding.carRcv.row(R.id.carNo, it).requireViewById<TextView>(R.id.status).text.toString() })
        tap(cars.binding.carRcv.row(R.id.carNo, "苏A55555"))
        tap(cars.binding.carTb.rightView)
        shadowOf(assign).receiveResult(cars.intent, shadowOf(cars).resultCode, shadowOf(cars).resultIntent)
        Accounts.until { assign.binding.carRcv.shown(R.id.carNo) == listOf("苏A55555") }
        return assign
    }

    @Test
    fun theCaptainAssignsAFreeTruckToHisTaskAndCancelsIt() {
        val detail = task()
        tap(assign(detail).binding.action)
        Accounts.until { trucks("7003").size == 1 }
        val truck = trucks("7003").single()
        assertEquals(listOf("4104", "苏A55555", "0", "33.00"), listOf(truck.str("driverId"), truck.str("carNo"), truck.str("driverStatus"), truck.str("weightLimit")))
        assertEquals("2", server.list("dispatches").single { it.str("planDispatchId") == "7003" }.str("dispatchStatus"))
        Accounts.until { detail.binding.captainRcv.shown(R.id.planCarTv) == listOf("苏A55555") }

        tap(detail.binding.captainRcv.row(R.id.planCarTv, "苏A55555").requireViewById(R.id.cancel_drive))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { trucks("7003").single().str("driverStatus") == "9" }
        Accounts.until { detail.binding.captainRcv.shown(R.id.carStatus) == listOf("关闭") }
    }

    @Test
    fun aTruckAlreadyOnATaskAboutThenCannotBeAssignedAgain() {
        val assign = assign(task())
        // meanwhile 苏A55555 is put on dispatch 7001 for the same hour
        server.data.getAsJsonArray("trucks").add(JsonObject().apply {
            mapOf("planDriverId" to "6201", "dispatchId" to "7001", "schedulesId" to "3001", "driverId" to "4104", "carNo" to "苏A55555",
                "driverStatus" to "0", "inAreaTime" to "${assign.binding.time1.text}").forEach { (k, v) -> addProperty(k, v) }
        })
        tap(assign.binding.action)
        Accounts.until { Phone.find(ScrollTipDialog::class.java) != null }
        val tip = Phone.find(ScrollTipDialog::class.java)!!.requireViewById<TextView>(R.id.tv).text.toString()
        assertEquals("以下车辆在该时段已有运输任务，请重新选择：\n苏A55555（派车单7001，${assign.binding.time1.text.substring(5)}进场）", tip)
        assertEquals(0, trucks("7003").size)
    }

    @Test
    fun theCaptainSeesHisFleetItsCaptainsAndThePlantsItServes() {
        tap(mine().binding.otherServiceRv.getChildAt(1))
        val fleet = screen(DriversInfoActivity::class.java)
        // the fleet, its captains and its plants come back each on its own request
        Accounts.until { fleet.binding.carTeamName.text == "顺达运输车队" && fleet.binding.attachRcv.shown(R.id.deptName).size == 2 && fleet.binding.carTeamRcv.shown(R.id.name).isNotEmpty() }
        assertEquals(listOf("队长小丑"), fleet.binding.carTeamRcv.shown(R.id.name))
        assertEquals(listOf("路昌沥青拌合站", "江北搅拌站"), fleet.binding.attachRcv.shown(R.id.deptName))
    }

    @Test
    fun theCaptainChangesADriversTruckAndTakesAFreeDriverOffTheFleet() {
        driver("4105").addProperty("carPhoto", "/file/driver/4105.jpg")
        tap(mine().binding.otherServiceRv.getChildAt(2))
        val drivers = screen(DriverManageActivity::class.java)
        Accounts.until { drivers.binding.commonRcv.shown(R.id.driverName).size == 5 }
        assertEquals("周师傅 苏A77777", drivers.binding.commonRcv.shown(R.id.driverName).last())

        tap(drivers.binding.commonRcv.row(R.id.driverName, "周师傅 苏A77777"))
        val info = screen(DriverInfoActivity::class.java)
        Accounts.until { info.binding.carNo.text == "苏A77777" }
        tap(info.binding.edit)
        val edit = screen(EditDriverInfoActivity::class.java)
        Accounts.until { edit.binding.allowLoad.text == "31.00吨" }
        fill(R.id.allowLoadCsl, "36")
        tap(edit.binding.makeSure)
        Accounts.until { driver("4105").str("allowedLoad") == "36.00" }

        tap(info.binding.delDriver)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { driver("4105").str("fleetId") == "" }
        Accounts.until { drivers.binding.commonRcv.shown(R.id.driverName).size == 4 }

        // a driver still on a task stays
        tap(drivers.binding.commonRcv.row(R.id.driverName, "司机小寅 苏A88888"))
        val busy = screen(DriverInfoActivity::class.java)
        Accounts.until { busy.binding.carNo.text == "苏A88888" }
        tap(busy.binding.delDriver)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { Accounts.toast() == "该司机还有未完成的运输任务，不能删除" }
        assertEquals("2", driver("4101").str("fleetId"))
    }

    @Test
    fun theCaptainAnswersDriverApplicationsARefusalOnlyWithItsReasonAndSharesHisInvitation() {
        tap(mine().binding.otherServiceRv.getChildAt(3))
        val applies = screen(DriverApplicationActivity::class.java)
        Accounts.until { applies.binding.driverApplyRcv.shown(R.id.driverCar).size == 2 }

        tap(applies.binding.driverApplyRcv.getChildAt(1))
        val refused = screen(DriverApplyDetailActivity::class.java)
        Accounts.until { refused.binding.carNo.text == "苏A11111" && refused.binding.reject.isShown }
        tap(refused.binding.reject)
        Phone.find(AuditEditBoxPop::class.java)!!.requireViewById<View>(R.id.submit).performClick()
        assertEquals("请填写拒绝的理由", Accounts.toast())
        assertEquals("0", server.list("driverApplies").single { it.str("applyId") == "4301" }.str("applyStatus"))
        Thread.sleep(500) // a view takes one click each 500 ms
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText("车辆载重不符")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { refused.binding.content.text == "车辆载重不符" && !refused.binding.operateLl.isShown }
        assertEquals("2", server.list("driverApplies").single { it.str("applyId") == "4301" }.str("applyStatus"))
        refused.finish()

        Accounts.until { applies.binding.driverApplyRcv.shown(R.id.driverCar).size == 1 }
        tap(applies.binding.driverApplyRcv.getChildAt(0))
        val passed = screen(DriverApplyDetailActivity::class.java)
        Accounts.until { passed.binding.carNo.text == "苏A22222" && passed.binding.pass.isShown }
        tap(passed.binding.pass)
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText("欢迎加入")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { server.list("drivers").any { it.str("carNo") == "苏A22222" } }
        assertEquals(listOf("2", "13900003002", "28.00"), server.list("drivers").single { it.str("carNo") == "苏A22222" }.let { listOf(it.str("fleetId"), it.str("driverPhone"), it.str("allowedLoad")) })
        passed.finish()

        tap(applies.binding.invent)
        val invite = screen(DriverInventActivity::class.java)
        Accounts.until { invite.binding.link.text.toString() == "${server.url}h5/driver/apply?fleetId=2&inviter=1012" }
    }
}
