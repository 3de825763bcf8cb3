package com.melnelia.order

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Gps
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.OperateMapDialog
import com.melnelia.common.CarService
import com.melnelia.common.activity.MapRoutePlanActivity
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.tap
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J80 the driver's way: his route opens on the map with its recommended way, the truck is tracked (CarService, AMap track) and its positions reach the server until it enters the receiving point's fence; navigation offers the map apps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class RouteTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theWayOfATaskOnItsWayIsTrackedUntilTheTruckEntersTheReceivingFence() {
        server.signIn("13800001013")
        SPHelper.userCurrentRole = RoleOp.DRIVER.type
        Gps.allow()
        // the task's way as the driver's task detail opens it (from /plan/sale/route/{planNo}, issue 17's, not served yet)
        val route = MapRouteBean("江苏省南京市江宁区拌合站路1号", 31.95, 118.84, "南京市江宁区禄口机场连接线施工现场", 31.90, 118.80,
            openNotification = true, planDriverId = "6102", driverId = "4101", planId = "JH202612100103", isDriving = true, isDriver = true)
        val map = Phone.open("/app/mapRoutePlan", bundleOf("mapRouteBean" to GsonUtil.GsonString(route))) as MapRoutePlanActivity
        Accounts.until { map.binding.titleBar.title == "苏A88888运输轨迹" && map.binding.recommendTv.text.startsWith("运输推荐距离：") }
        // tracking runs and the receiving point's fence is watched
        Accounts.until { Accounts.toast() == "定位采集开启成功！" &&
            shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction(CarService.geoFenceAction) } }

        // the truck leaves the mixing station and reaches the receiving point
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
    }
}
