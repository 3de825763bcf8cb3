/* The server replacement's fleets (车队): the captain's fleet, its captains and the plants it serves, its drivers (with their current task) and removing one, the applications to join answered by the captain and his invitation link; the dispatches sent to the fleet: assigning its drivers' trucks (refused for a truck already on a task about then), seeing and cancelling them; a salesman's self pick-up trucks for a dispatch. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.time.format.DateTimeFormatter

/** the fleets a user captains or drives in */
internal fun Server.fleetsOf(user: JsonObject) = (list("captains") + list("drivers")).filter { it.str("userId") == user.str("userId") }.map { it.str("fleetId") }.filter { it.isNotEmpty() }

internal fun Server.driver(driverId: String?) = list("drivers").firstOrNull { it.str("driverId") == driverId }

private fun Server.captainOf(user: JsonObject) = list("captains").firstOrNull { it.str("userId") == user.str("userId") }

private fun Server.fleet(fleetId: String?) = list("fleets").firstOrNull { it.str("fleetId") == fleetId }

/** a plant bound to a fleet (商圈) */
private fun Server.binding(fleet: JsonObject, deptId: String) = mapOf("mfbindId" to "${fleet.str("fleetId")}-$deptId", "deptId" to deptId, "fleetId" to fleet.str("fleetId"),
    "fleetName" to fleet.str("fleetName"), "merchantName" to list("merchants").firstOrNull { it.str("deptId") == deptId }?.str("name").orEmpty())

/** a truck still on its task: waiting for its driver, in the plant, or on its way */
private fun JsonObject.busy() = str("driverStatus") in listOf("0", "1", "2")

/** the trucks of [cars] already on a task within two hours of [at], as the tip names them */
private fun Server.clashes(cars: List<String>, at: String): List<String> {
    val start = time(at) ?: return emptyList()
    return list("trucks").filter { t -> t.str("carNo") in cars && t.busy() && time(t.str("inAreaTime"))?.let { Duration.between(it, start).abs().toMinutes() < 120 } == true }
        .map { "${it.str("carNo")}（派车单${it.str("dispatchId")}，${time(it.str("inAreaTime"))!!.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"))}进场）" }
}

/** the trucks asked for in the body's driverList (a JSON array, or its text) */
private fun Exchange.drivers(): List<JsonObject> = when (val list = json?.get("driverList")) {
    is JsonArray -> list.map { it.asJsonObject }
    null -> emptyList()
    else -> JsonParser.parseString(list.asString).asJsonArray.map { it.asJsonObject }
}

/** puts the trucks on the dispatch, each from its driver [who] */
private fun Server.load(dispatch: JsonObject, asked: List<Pair<JsonObject, JsonObject>>, e: Exchange): Reply {
    val at = { it: JsonObject -> it.str("inAreaTime").ifEmpty { dispatch.str("arrivalTime") } }
    val clashes = asked.flatMap { (ask, who) -> clashes(listOf(who.str("carNo")), at(ask)) }
    if (clashes.isNotEmpty()) return Reply(200, mapOf("code" to 505, "msg" to "以下车辆在该时段已有运输任务，请重新选择：\n" + clashes.joinToString("\n")))
    val trucks = data.getAsJsonArray("trucks")
    asked.forEach { (ask, who) ->
        trucks.add(JsonObject().apply {
            addProperty("planDriverId", nextId("trucks", "planDriverId", 6001))
            listOf("schedulesId", "planNo", "productType").forEach { addProperty(it, dispatch.str(it)) }
            addProperty("dispatchId", dispatch.str("planDispatchId"))
            listOf("driverId", "userId", "carNo", "driverName", "driverPhone", "fleetId", "fleetName", "allowedLoad", "carPhoto").forEach { addProperty(it, who.str(it)) }
            addProperty("weightLimit", ask.str("weightLimit").ifEmpty { who.str("allowedLoad") })
            addProperty("driverStatus", "0")
            listOf("netWeight", "outAreaTime", "receipt").forEach { addProperty(it, "") }
            addProperty("inAreaTime", time(at(ask))?.format(TIME).orEmpty())
            addProperty("createBy", e.user!!.str("userId"))
            addProperty("createTime", now())
        })
    }
    if (dispatch.str("dispatchStatus") == "0") dispatch.addProperty("dispatchStatus", "2")
    return ok(true)
}

internal fun Server.fleetRoutes() {
    route("GET", "/admin/captain_config/user", auth = true) { e -> captainOf(e.user!!)?.let { ok(it) } ?: fail(404, "您还不是车队队长") }
    route("GET", "/admin/fleet_config/info/{fleetId}", auth = true) { e ->
        fleet(e.vars["fleetId"])?.let { ok(it.deepCopy().apply { remove("deptIds") }) } ?: fail(404, "车队不存在")
    }
    // the fleet's captains with their accounts' names
    route("GET", "/admin/captain_config/fleet/{fleetId}", auth = true) { e ->
        ok(list("captains").filter { it.str("fleetId") == e.vars["fleetId"] }.map { c ->
            val user = list("users").firstOrNull { it.str("userId") == c.str("userId") }
            c.deepCopy().apply { addProperty("userName", user?.str("username")); addProperty("userNickname", user?.str("nickname")); addProperty("phone", user?.str("phone")) }
        })
    }
    // the captain's link for drivers to apply to his fleet
    route("GET", "/admin/captain_config/invite/{fleetId}", auth = true) { e ->
        val captain = captainOf(e.user!!)?.takeIf { it.str("fleetId") == e.vars["fleetId"] } ?: return@route fail(403, "您不是该车队的队长")
        ok("${url}h5/driver/apply?fleetId=${captain.str("fleetId")}&inviter=${captain.str("userId")}")
    }
    route("GET", "/mall/mall_mfbind/fleet/{fleetId}", auth = true) { e ->
        val fleet = fleet(e.vars["fleetId"]) ?: return@route fail(404, "车队不存在")
        ok(fleet.getAsJsonArray("deptIds").map { binding(fleet, it.asString) })
    }
    route("GET", "/mall/mall_mfbind/dept/{deptId}", auth = true) { e ->
        ok(list("fleets").filter { f -> f.getAsJsonArray("deptIds").any { it.asString == e.vars["deptId"] } }.map { binding(it, e.vars["deptId"]!!) })
    }
    // the fleet's drivers, each with the state of his latest task ("" for none)
    route("GET", "/admin/driver_config/fleet/{fleetId}", auth = true) { e ->
        ok(list("drivers").filter { it.str("fleetId") == e.vars["fleetId"] }.map { d ->
            driverProfile(d).apply { addProperty("driverStatus", list("trucks").lastOrNull { it.str("driverId") == d.str("driverId") }?.str("driverStatus").orEmpty()) }
        })
    }
    // the captain takes a driver off his fleet, unless he is on a task
    route("DELETE", "/admin/driver_config/del/{driverId}", auth = true) { e ->
        val driver = driver(e.vars["driverId"])?.takeIf { it.str("fleetId") == captainOf(e.user!!)?.str("fleetId") } ?: return@route fail(404, "司机不存在")
        if (list("trucks").any { it.str("driverId") == driver.str("driverId") && it.busy() }) return@route fail(400, "该司机还有未完成的运输任务，不能删除")
        driver.addProperty("fleetId", "")
        driver.addProperty("fleetName", "")
        ok(true)
    }
    // applications to join the captain's fleet: of a state, newest first; one; the captain's answer (a refusal needs its reason)
    route("GET", "/admin/driver_apply/page", auth = true) { e ->
        val fleetId = captainOf(e.user!!)?.str("fleetId") ?: return@route fail(403, "您还不是车队队长")
        val status = e.param("applyStatus").orEmpty()
        page(list("driverApplies").filter { it.str("fleetId") == fleetId && (status.isEmpty() || it.str("applyStatus") == status) }.sortedByDescending { it.str("createTime") }, e)
    }
    route("GET", "/admin/driver_apply/get/{applyId}", auth = true) { e ->
        list("driverApplies").firstOrNull { it.str("applyId") == e.vars["applyId"] && it.str("fleetId") == captainOf(e.user!!)?.str("fleetId") }?.let { ok(it) }
            ?: fail(404, "申请不存在")
    }
    route("PUT", "/admin/driver_apply/approve/{applyId}", auth = true) { e ->
        val apply = list("driverApplies").firstOrNull { it.str("applyId") == e.vars["applyId"] && it.str("fleetId") == captainOf(e.user!!)?.str("fleetId") }
            ?: return@route fail(404, "申请不存在")
        if (apply.str("applyStatus") != "0") return@route fail(400, "该申请已处理")
        val status = e.param("applyStatus")?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: return@route fail(400, "审核结果有误")
        val reason = e.param("reason")?.trim().orEmpty()
        if (status == 2 && reason.isEmpty()) return@route fail(400, "请填写拒绝的理由")
        if (status == 1) {
            if (list("drivers").any { it.str("driverPhone") == apply.str("phone") && it.str("fleetId").isNotEmpty() }) return@route fail(400, "该司机已加入车队")
            val user = list("users").firstOrNull { it.str("phone") == apply.str("phone") }
            val fleet = fleet(apply.str("fleetId"))!!
            data.getAsJsonArray("drivers").add(JsonObject().apply {
                addProperty("driverId", nextId("drivers", "driverId", 4101))
                addProperty("userId", user?.str("userId").orEmpty())
                addProperty("fleetId", fleet.str("fleetId")); addProperty("fleetName", fleet.str("fleetName"))
                listOf("carNo", "carPhoto", "allowedLoad").forEach { addProperty(it, apply.str(it)) }
                addProperty("driverName", user?.str("nickname") ?: apply.str("phone")); addProperty("driverPhone", apply.str("phone"))
                addProperty("createTime", now())
            })
            user?.getAsJsonArray("roleCodes")?.takeIf { codes -> codes.none { it.asString == "TEAM_MEMBER" } }?.let {
                it.add("TEAM_MEMBER")
                user.getAsJsonArray("roleNames").add("司机")
            }
        }
        apply.addProperty("applyStatus", status)
        apply.addProperty("reason", reason)
        apply.addProperty("updateTime", now())
        ok(true)
    }
    // the dispatches sent to the captain's fleet, of a state, newest first
    route("GET", "/plan/captain/user/page", auth = true) { e ->
        val fleetId = captainOf(e.user!!)?.str("fleetId") ?: return@route fail(403, "您还不是车队队长")
        val status = e.param("dispatchStatus").orEmpty()
        page(list("dispatches").filter { it.str("fleetId") == fleetId && (status.isEmpty() || it.str("dispatchStatus") == status) }
            .sortedByDescending { it.str("planDispatchId").toInt() }, e)
    }
    route("GET", "/plan/captain/dispatch/{dispatchId}", auth = true) { e -> ok(list("trucks").filter { it.str("dispatchId") == e.vars["dispatchId"] }) }
    // the captain puts his fleet's drivers' trucks on a dispatch of his fleet
    route("POST", "/plan/captain/save", auth = true) { e ->
        val fleetId = captainOf(e.user!!)?.str("fleetId") ?: return@route fail(403, "您还不是车队队长")
        val asked = e.drivers()
        if (asked.isEmpty()) return@route fail(400, "请选择车辆")
        val dispatch = dispatch(asked.first().str("dispatchId"))?.takeIf { it.str("fleetId") == fleetId } ?: return@route fail(404, "派车单不存在")
        if (dispatch.str("dispatchStatus") == "7") return@route fail(400, "派车单已完成")
        val drivers = asked.map { a -> a to (driver(a.str("driverId"))?.takeIf { it.str("fleetId") == fleetId } ?: return@route fail(400, "司机不在本车队")) }
        load(dispatch, drivers, e)
    }
    // the captain takes back a truck that has not left the plant
    route("PUT", "/plan/captain/cancel/{planDriverId}", auth = true) { e ->
        val fleetId = captainOf(e.user!!)?.str("fleetId")
        val truck = list("trucks").firstOrNull { it.str("planDriverId") == e.vars["planDriverId"] && it.str("fleetId") == fleetId } ?: return@route fail(404, "车辆不存在")
        if (truck.str("driverStatus") !in listOf("0", "1")) return@route fail(400, "车辆已出站，不能取消")
        truck.addProperty("driverStatus", "9")
        ok(true)
    }
    // the salesman puts his customer's own trucks on a self pick-up dispatch of his plan
    route("POST", "/plan/captain/sale/save", auth = true) { e ->
        val asked = e.drivers()
        if (asked.isEmpty()) return@route fail(400, "请选择车辆")
        val dispatch = dispatch(asked.first().str("dispatchId"))?.takeIf { it.str("logisticsType") == "1" && plan(it.str("planNo"))?.str("saleUserId") == e.user!!.str("userId") }
            ?: return@route fail(404, "派车单不存在")
        if (dispatch.str("dispatchStatus") == "7") return@route fail(400, "派车单已完成")
        val customer = plan(dispatch.str("planNo"))!!.str("userId")
        val cars = asked.map { a ->
            val car = list("userDrivers").firstOrNull { it.str("driverId") == a.str("driverId") && it.str("userId") == customer } ?: return@route fail(400, "车辆不存在")
            a to car.deepCopy().apply { addProperty("userId", "") }
        }
        load(dispatch, cars, e)
    }
    route("GET", "/plan/driver/dispatch/{dispatchId}", auth = true) { e -> page(list("trucks").filter { it.str("dispatchId") == e.vars["dispatchId"] }, e) }
    // the salesman removes a self pick-up truck not loaded yet, or sets what it carries
    route("DELETE", "/plan/driver/del/{planDriverId}", auth = true) { e ->
        val truck = selfPickUp(e) ?: return@route fail(404, "车辆不存在")
        if (truck.str("driverStatus") !in listOf("0", "1")) return@route fail(400, "车辆已装车，不能删除")
        data.getAsJsonArray("trucks").remove(truck)
        ok(true)
    }
    route("PUT", "/plan/driver/weight/{planDriverId}", auth = true) { e ->
        val truck = selfPickUp(e) ?: return@route fail(404, "车辆不存在")
        val weight = e.param("weightLimit")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "请输入每车运输吨数")
        truck.addProperty("weightLimit", weight.shown())
        ok(true)
    }
}

/** a self pick-up truck of a plan the signed-in salesman sells */
private fun Server.selfPickUp(e: Exchange) = list("trucks").firstOrNull { t ->
    t.str("planDriverId") == e.vars["planDriverId"] && dispatch(t.str("dispatchId"))?.str("logisticsType") == "1" && plan(t.str("planNo"))?.str("saleUserId") == e.user!!.str("userId")
}
