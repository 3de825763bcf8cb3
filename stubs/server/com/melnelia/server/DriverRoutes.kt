/* The server replacement's truck driver (司机) endpoints: the signed-in driver's tasks (the truck rows of the weighbridge data, each with its schedule's project and product), confirming a task, his profile (the truck he drives): editing it and leaving the fleet, and the signed delivery receipts of a task. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Server.driverRoutes() {
    // the driver's current tasks (待接单, 待发车, 运输中), those waiting for him first
    route("GET", "/plan/driver/user/list", auth = true) { e ->
        ok(tasks(e).filter { it.str("driverStatus") in listOf("0", "1", "2") }.sortedBy { it.str("driverStatus") })
    }
    // all his tasks or those of one status, newest first
    route("GET", "/plan/driver/user/page", auth = true) { e ->
        val status = e.param("driverStatus").orEmpty()
        page(tasks(e).filter { status.isEmpty() || it.str("driverStatus") == status }.sortedByDescending { it.str("planDriverId") }, e)
    }
    route("GET", "/plan/driver/get/{planDriverId}", auth = true) { e ->
        list("trucks").firstOrNull { it.str("planDriverId") == e.vars["planDriverId"] }?.let { ok(task(it)) } ?: fail(404, "任务不存在")
    }
    // the driver takes a task waiting for him: it waits for the weighbridge (待发车)
    route("PUT", "/plan/driver/confirm/{planDriverId}", auth = true) { e ->
        val truck = own(e, e.vars["planDriverId"]) ?: return@route fail(404, "任务不存在")
        if (truck.str("driverStatus") != "0") return@route fail(400, "该任务不在待接单状态")
        truck.addProperty("driverStatus", "1")
        ok(true)
    }
    // the signed-in driver's profile
    route("GET", "/admin/driver_config/user", auth = true) { e ->
        val me = e.user!!.str("userId")
        ok(driverProfile(list("drivers").firstOrNull { it.str("userId") == me } ?: list("trucks").lastOrNull { it.str("userId") == me } ?: return@route fail(404, "您还不是司机")))
    }
    // a new plate, load or photo of his truck, on his profile and on the tasks that haven't left yet
    route("PUT", "/admin/driver_config/update", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "司机信息为空")
        val rows = list("trucks").filter { it.str("driverId") == json.str("driverId") }
        val driver = driver(json.str("driverId"))
        val who = driver ?: rows.lastOrNull() ?: return@route fail(404, "司机不存在")
        if (who.str("userId") != e.user!!.str("userId") && who.str("fleetId") !in fleetsOf(e.user)) return@route fail(403, "无权修改该司机")
        if (json.str("carNo").isBlank()) return@route fail(400, "请输入车牌号码")
        val load = json.str("allowedLoad").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return@route fail(400, "请输入允许载重（最大）")
        (rows.filter { it === rows.last() || it.str("driverStatus") in listOf("0", "1") } + listOfNotNull(driver)).forEach {
            it.addProperty("carNo", json.str("carNo").trim())
            it.addProperty("allowedLoad", load.setScale(2).toPlainString())
            it.addProperty("carPhoto", json.str("carPhoto"))
        }
        ok(true)
    }
    // the driver leaves his fleet: his tasks waiting for him close, and his account is a driver no more
    route("PUT", "/admin/driver_config/fleet/out/{driverId}", auth = true) { e ->
        val rows = list("trucks").filter { it.str("driverId") == e.vars["driverId"] }
        val who = driver(e.vars["driverId"]) ?: rows.lastOrNull()
        if (who == null || who.str("userId") != e.user!!.str("userId")) return@route fail(404, "司机不存在")
        if (who.str("fleetId").isEmpty()) return@route fail(400, "您已不在车队中")
        (rows + listOfNotNull(driver(e.vars["driverId"]))).forEach {
            it.addProperty("fleetId", "")
            it.addProperty("fleetName", "")
            if (it.str("driverStatus") == "0") it.addProperty("driverStatus", "9")
        }
        val codes = e.user.getAsJsonArray("roleCodes")
        val names = e.user.getAsJsonArray("roleNames")
        codes.indexOfFirst { it.asString == "TEAM_MEMBER" }.takeIf { it >= 0 }?.let { i ->
            codes.remove(i)
            if (i < names.size()) names.remove(i)
        }
        if (codes.isEmpty) codes.add("GENERAL_USER")
        ok(true)
    }
    route("GET", "/plan/receipt/list/{planDriverId}", auth = true) { e ->
        ok(list("receipts").filter { it.str("planDriverId") == e.vars["planDriverId"] })
    }
    // the driver's signed delivery receipts of a task on its way: the first completes it (完成); six at most
    route("PUT", "/plan/driver/receipt/{planDriverId}", auth = true) { e ->
        val truck = own(e, e.vars["planDriverId"]) ?: return@route fail(404, "任务不存在")
        if (truck.str("driverStatus") !in listOf("2", "7")) return@route fail(400, "车辆尚未出站，不能上传回单")
        val urls = (e.json?.get("receiptList") as? JsonArray)?.map { it.asString }.orEmpty().filter { it.isNotBlank() }
        if (urls.isEmpty()) return@route fail(400, "请上传回单")
        val receipts = data.getAsJsonArray("receipts")
        if (list("receipts").count { it.str("planDriverId") == truck.str("planDriverId") } + urls.size > 6) return@route fail(400, "回单最多上传6张")
        val now = now()
        urls.forEach { url ->
            receipts.add(JsonObject().apply {
                addProperty("receiptId", nextId("receipts", "receiptId", 8101))
                addProperty("planDriverId", truck.str("planDriverId"))
                addProperty("receipt", url)
                addProperty("createBy", e.user!!.str("userId"))
                addProperty("createTime", now)
                addProperty("uploadTime", now)
            })
        }
        if (truck.str("receipt").isEmpty()) truck.addProperty("receipt", urls.first())
        truck.addProperty("driverStatus", "7")
        ok(true)
    }
}

/** the signed-in driver's truck rows, each with its schedule's project and product and its dispatch's arrival time */
private fun Server.tasks(e: Exchange) = list("trucks").filter { it.str("userId") == e.user!!.str("userId") }.map(::task)

private fun Server.task(truck: JsonObject) = truck.deepCopy().apply {
    val schedule = list("schedules").firstOrNull { it.str("schedulesId") == truck.str("schedulesId") }
    listOf("projectName", "productName", "merchantName", "orderNo", "deptId").forEach { add(it, schedule?.get(it)) }
    add("arrivalTime", dispatch(truck.str("dispatchId"))?.get("arrivalTime"))
}

/** a truck row of the signed-in driver */
private fun Server.own(e: Exchange, planDriverId: String?) =
    list("trucks").firstOrNull { it.str("planDriverId") == planDriverId && it.str("userId") == e.user!!.str("userId") }
