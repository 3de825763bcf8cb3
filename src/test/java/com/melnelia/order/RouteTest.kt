package com.melnelia.order

import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.melnelia.Gps
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.OperateMapDialog
import com.melnelia.common.CarService
import com.melnelia.common.activity.MapRoutePlanActivity
import com.melnelia.home.row
import com.melnelia.login.Accounts
import com.melnelia.mine.fragment.CaptainMineFragment
import com.melnelia.mine.fragment.DriverMineFragment
import com.melnelia.mine.mainScreen
import com.melnelia.mine.tap
import com.melnelia.order.activity.CaptainDetailActivity
import com.melnelia.order.activity.DriverDetailActivity
import com.melnelia.order.activity.OrderPlanListActivity
import com.melnelia.order.fragment.CaptainOrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The driver's way: from his task on its way (Mine tab, the task's detail, 出站) his route opens on the map with its recommended way, the truck is tracked (CarService, AMap track) and its positions reach the server until it enters the receiving point's fence; navigation offers the map apps; the captain sees the truck where it last was. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class RouteTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDriversTaskOnItsWayIsTrackedUntilHisTruckEntersTheReceivingFence() {
        SPHelper.userCurrentRole = RoleOp.DRIVER.type // the login screen's choice for a one-role account
        Gps.allow()
        val main = server.mainScreen("13800001013")
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f0") is DriverMineFragment }
        val mine = main.supportFragmentManager.findFragmentByTag("f0") as DriverMineFragment
        mine.binding.operateRv.row(R.id.status, "运输中").performClick()
        val detail = Accounts.screen(DriverDetailActivity::class.java)
        Accounts.until { detail.binding.current.text == "运输中" && detail.binding.planNo.text == "PL202612100101" }
        Accounts.click(R.id.track)
        val map = Accounts.screen(MapRoutePlanActivity::class.java)
        Accounts.until { map.binding.titleBar.title == "苏A88888运输轨迹" && map.binding.recommendTv.text.startsWith("运输推荐距离：") }
        // tracking runs and the receiving point's fence is watched
        Accounts.until { Accounts.toast() == "定位采集开启成功！" &&
            shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction(CarService.geoFenceAction) } }

        // the truck leaves the mixing station and reaches the receiving point
        val route = map.mapRouteBean!!
        val way = listOf(route.merchantLatitude to route.merchantLongitude,
            (route.merchantLatitude + route.receiveLatitude) / 2 to (route.merchantLongitude + route.receiveLongitude) / 2,
            route.receiveLatitude to route.receiveLongitude)
        way.forEach { Gps.fix(it.first, it.second) }
        val track = { server.list("trajectories").single() }
        Accounts.until { track().getAsJsonArray("points").size() == 3 && track().str("arriveTime").isNotEmpty() }
        assertEquals(listOf("6102", "4101"), listOf(track().str("planDriverId"), track().str("driverId")))
        assertEquals(way.map { "${it.second},${it.first}" }, track().getAsJsonArray("points").map { p ->
            p.asJsonObject.str("location").split(',').joinToString(",") { it.toDouble().toString() } })

        // navigation: AMap's app isn't on this phone, its store page opens
        tap(map.binding.startGps)
        val choices = (map.supportFragmentManager.findFragmentByTag("OperateMapDialog") as OperateMapDialog).requireView().findViewById<RecyclerView>(R.id.operateMapRv)!!
        choices.getChildAt(0).performClick()
        Accounts.until { Phone.outside.any { it.data.toString().endsWith("com.autonavi.minimap") } }

        // the captain follows the truck on its way (his tasks 运输中, the dispatch, the truck's 轨迹): it stands where the driver last was
        SPHelper.userCurrentRole = RoleOp.CAPTAIN.type
        tap((server.mainTab("13800001012", 1) as CaptainMineFragment).binding.myOrderRv.getChildAt(2))
        val tasks = Accounts.screen(OrderPlanListActivity::class.java)
        Accounts.until { (tasks.supportFragmentManager.findFragmentByTag("f3") as? CaptainOrderFragment)?.view != null }
        tap((tasks.supportFragmentManager.findFragmentByTag("f3") as CaptainOrderFragment).binding.commonRcv.row(R.id.assignCar, "7101"))
        val dispatch = Accounts.screen(CaptainDetailActivity::class.java)
        tap(dispatch.binding.captainRcv.row(R.id.carStatus, "运输中").requireViewById(R.id.track))
        val follow = Accounts.screen(MapRoutePlanActivity::class.java)
        val last = LatLng(route.receiveLatitude, route.receiveLongitude)
        val truck = { follow.binding.bmapView.map.overlays.filterIsInstance<Marker>().filter { it.options.icon?.source == R.mipmap.ic_car_location } }
        Accounts.until { truck().isNotEmpty() } // the recommended way's answer moves the camera too, before or after this one
        assertEquals(listOf(last), truck().map { it.options.position })
    }
}
